/*
 * Holds a comment-feed reply: MSG, STATUS and an untyped OBJECT around a LIST of posts. Each post
 * has an author, text, images, like data and nested replies. All members are plain
 * store-and-return accessors with no checks, so absent values read as null. Lists are handed out
 * as the same objects the bean holds, so callers can change them in place.
 */
package com.ixlelin.zfw.ui.model;

import java.util.List;

public class CommentModel {
    private String MSG;
    /**
     * Untyped; whoever reads it must cast it.
     */
    private Object OBJECT;
    private String STATUS;
    private List<LISTBean> LIST;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public Object getOBJECT() {
        return OBJECT;
    }

    public void setOBJECT(Object OBJECT) {
        this.OBJECT = OBJECT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    /**
     * One post. Counts such as commentNum and likeNum and flags such as isLiked, ifIsSelf,
     * isShowAll and hasInvestorsTag are all Strings, so readers must parse or compare text.
     * Nothing keeps commentNum in step with the size of userCommentList, or likeNum with
     * likedPeople.
     */
    public static class LISTBean {
        private String commentNum;
        private String content;
        private String hasInvestorsTag;
        private String headURL;
        private String id;
        private String ifIsSelf;
        /**
         * Held as one String, not a list; any splitting is left to the reader.
         */
        private String images;
        private String isLiked;
        private String isShowAll;
        /**
         * Names as plain strings. getLikedPeople returns this list itself, so adding to the
         * returned list changes the bean.
         */
        private List<String> likedPeople;
        private String likeNum;
        private String postTime;
        /**
         * Nested replies, each a UserCommentListBean; null when the reply omits them.
         */
        private List<UserCommentListBean> userCommentList;
        /**
         * Author name; the avatar address is the separate headURL string.
         */
        private String userName;

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHasInvestorsTag() {
            return hasInvestorsTag;
        }

        public void setHasInvestorsTag(String hasInvestorsTag) {
            this.hasInvestorsTag = hasInvestorsTag;
        }

        public String getHeadURL() {
            return headURL;
        }

        public void setHeadURL(String headURL) {
            this.headURL = headURL;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIfIsSelf() {
            return ifIsSelf;
        }

        public void setIfIsSelf(String ifIsSelf) {
            this.ifIsSelf = ifIsSelf;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(String isLiked) {
            this.isLiked = isLiked;
        }

        public String getIsShowAll() {
            return isShowAll;
        }

        public void setIsShowAll(String isShowAll) {
            this.isShowAll = isShowAll;
        }

        public List<String> getLikedPeople() {
            return likedPeople;
        }

        public void setLikedPeople(List<String> likedPeople) {
            this.likedPeople = likedPeople;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getPostTime() {
            return postTime;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public List<UserCommentListBean> getUserCommentList() {
            return userCommentList;
        }

        public void setUserCommentList(List<UserCommentListBean> userCommentList) {
            this.userCommentList = userCommentList;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * One reply under a post. It has its own evaId, a parentEvaId, the replying user's userId
         * and userName, a replayUserName string, and the same text-valued hasInvestorsTag flag
         * that posts have.
         */
        public static class UserCommentListBean {
            private String content;
            private String evaId;
            private String hasInvestorsTag;
            /**
             * Kept as text like evaId; nothing checks that it matches an evaId present in the
             * list.
             */
            private String parentEvaId;
            private String replayUserName;
            private String userId;
            private String userName;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getEvaId() {
                return evaId;
            }

            public void setEvaId(String evaId) {
                this.evaId = evaId;
            }

            public String getHasInvestorsTag() {
                return hasInvestorsTag;
            }

            public void setHasInvestorsTag(String hasInvestorsTag) {
                this.hasInvestorsTag = hasInvestorsTag;
            }

            public String getParentEvaId() {
                return parentEvaId;
            }

            public void setParentEvaId(String parentEvaId) {
                this.parentEvaId = parentEvaId;
            }

            public String getReplayUserName() {
                return replayUserName;
            }

            public void setReplayUserName(String replayUserName) {
                this.replayUserName = replayUserName;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
