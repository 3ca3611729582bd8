// Stand-in for the app's backend server: red packets, comments, paid chat and notices, chat groups, bookings, referrals and uploads.
package server;

import static server.BackendServer.expired;
import static server.BackendServer.fail;
import static server.BackendServer.m;
import static server.BackendServer.ok;
import static server.BackendServer.okList;
import static server.BackendServer.page;
import static server.BackendServer.reply;
import static server.Store.money;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class SocialApi {

    private SocialApi() {
    }

    static final long RED_LIFE = 24 * 3600 * 1000L;

    // ---- red packets ----

    static String redCode(Store.RedPacket p, Store.User u) {
        if (u != null) for (String[] g : p.grabs) if (g[0].equals(u.id)) return "1";
        if (p.grabs.size() >= p.count) return "2";
        if (System.currentTimeMillis() - p.time > RED_LIFE) return "3";
        return "0";
    }

    static String grabbedBy(Store.RedPacket p, Store.User u) {
        if (u != null) for (String[] g : p.grabs) if (g[0].equals(u.id)) return g[1];
        return "";
    }

    static Map<String, Object> redHead(Store s, Store.RedPacket p) {
        Store.User sender = s.users.get(p.senderId);
        Store.House h = s.houses.get(p.investorsCode);
        int used = 0;
        for (String[] g : p.grabs) used += Integer.parseInt(g[1]);
        return m("childrens", String.valueOf(p.count), "childrensUsed", String.valueOf(p.grabs.size()),
                "amount", String.valueOf((int) p.amount), "amountUsed", String.valueOf(used), "type", p.type,
                "userId", sender.id, "userName", sender.name, "userAvatar", sender.avatar, "title", p.title,
                "totalPrice", money(p.amount * (h == null ? 0 : s.lastPrice(h))),
                "investorsName", h == null ? "" : h.name, "investorsCode", p.investorsCode);
    }

    /** Returns the unclaimed part of expired packets to their senders. */
    static void expireReds(Store s) {
        for (Store.RedPacket p : s.reds.values()) {
            if (p.shares.isEmpty() || System.currentTimeMillis() - p.time <= RED_LIFE) continue;
            int back = 0;
            for (Double d : p.shares) back += d.intValue();
            p.shares.clear();
            Store.User u = s.users.get(p.senderId);
            Store.Position pos = s.pos(u, p.investorsCode);
            pos.frozen -= back;
            s.record(u, "红包", "红包过期退还 " + back + "晚", 0, "退还" + back + "晚");
        }
    }

    static Map<String, Object> redRow(Store s, Store.RedPacket p, String amount, String time, Store.User who, boolean best) {
        String state = redCode(p, null);
        // The rows' states: "1" still open, "2" all taken, "3" expired.
        return m("envelopId", p.id, "amount", amount, "isBest", best ? "1" : "0", "state", "0".equals(state) ? "1" : state,
                "stateTime", time, "userAvatar", who.avatar, "userName", who.name);
    }

    // ---- comments ----

    static Map<String, Object> comment(Store s, Store.Comment c, Store.User me) {
        Store.User u = s.users.get(c.userId);
        Store.House h = s.houses.get(c.code);
        List<String> likers = new ArrayList<String>();
        for (String id : c.likes) likers.add(s.users.get(id).name);
        List<Map<String, Object>> replies = new ArrayList<Map<String, Object>>();
        for (Store.Comment r : s.comments) {
            if (!c.id.equals(r.parentId)) continue;
            Store.User ru = s.users.get(r.userId);
            replies.add(m("content", r.content, "evaId", r.id, "hasInvestorsTag", "1".equals(ru.issuerFlag) ? "1" : "0",
                    "parentEvaId", c.id, "replayUserName", r.replyToName, "userId", ru.id, "userName", ru.name));
        }
        return m("id", c.id, "content", c.content, "images", c.images, "postTime", c.time, "userName", u.name,
                "headURL", u.avatar, "hasInvestorsTag", "1".equals(u.issuerFlag) ? "1" : "0",
                "ifIsSelf", me != null && me.id.equals(u.id) ? "1" : "0",
                "isLiked", me != null && c.likes.contains(me.id) ? "1" : "0", "isShowAll", "0",
                "likedPeople", likers, "likeNum", String.valueOf(c.likes.size()),
                "commentNum", String.valueOf(replies.size()), "userCommentList", replies,
                "investorsCode", c.code, "investorsName", h == null ? "" : h.name);
    }

    static Store.Comment findComment(Store s, String id) {
        for (Store.Comment c : s.comments) if (c.id.equals(id)) return c;
        return null;
    }

    static Store.Comment addComment(Store s, Store.User u, String code, String content, String images) {
        Store.Comment c = new Store.Comment();
        c.id = s.nextId();
        c.code = code;
        c.userId = u.id;
        c.content = content;
        c.images = images == null ? "" : images;
        c.time = Store.now("yyyy-MM-dd HH:mm:ss");
        s.comments.add(0, c);
        return c;
    }

    // ---- bookings ----

    static Map<String, Object> booking(Store s, Store.Booking b) {
        Store.House h = s.houses.get(b.code);
        boolean started = b.start != null && b.start.replace('.', '-').compareTo(Store.now("yyyy-MM-dd")) <= 0;
        return m("bookingId", b.id, "bookingUserId", b.userId, "bookingInvestorsId", b.code, "bookingStatus", b.status,
                "bookingTimesSecondsLong", b.nights, "bookingTimeValue", b.price, "bookingOrderNo", b.orderNo,
                "houseName", h.name, "houseAvatar", h.avatar, "userName", b.name, "userTel", b.tel,
                "houseAddress", h.address, "orderType", b.orderType, "checkInStartDate", b.start,
                "checkInEndDate", b.end, "flag", started, "completionFlag", "2".equals(b.status) && started,
                "bookingAuditingTime", b.auditTime, "hotelGuestsNames", b.guests, "extraChange", b.extra,
                "evaluated", b.evaluated);
    }

    static List<String> days(String start, String end) {
        List<String> out = new ArrayList<String>();
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
            Calendar c = Calendar.getInstance();
            // The booking form sends its dates as yyyy.MM.dd.
            c.setTime(f.parse(start.replace('.', '-')));
            java.util.Date last = f.parse(end.replace('.', '-'));
            while (c.getTime().before(last) && out.size() < 366) {
                out.add(f.format(c.getTime()));
                c.add(Calendar.DATE, 1);
            }
        } catch (Exception e) {
            // unreadable dates book nothing
        }
        return out;
    }

    static Store.Booking findBooking(Store s, Store.User u, String id) {
        Store.Booking b = s.bookings.get(id);
        return b != null && b.userId.equals(u.id) ? b : null;
    }

    // ---- referrals ----

    static List<Store.User> referred(Store s, List<Store.User> parents) {
        List<Store.User> out = new ArrayList<Store.User>();
        for (Store.User u : s.users.values()) {
            for (Store.User p : parents) if (p.id.equals(u.referrerId)) out.add(u);
        }
        return out;
    }

    static List<Map<String, Object>> branchRows(Store.User me, List<Store.User> us) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Store.User u : us) {
            Double from = me.rewardFrom.get(u.id);
            list.add(m("userAvatar", u.avatar, "userName", u.name, "userTel", u.tel, "brokerNo", u.brokerNo,
                    "aReward", money(from == null ? 0 : from), "tReward", money(from == null ? 0 : from)));
        }
        return list;
    }

    static void register(final BackendServer srv) {
        final Store s = srv.store;

        // ---- red packets ----

        srv.on("getRedEnvelopTitle.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                return ok(m("title", s.redTitles.get(0)[1], "image", "", "result", "", "evaId", ""));
            }
        });

        srv.on("getRedEnvelopImage.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                return ok(m("image", s.img("red_share"), "title", "", "result", "", "evaId", ""));
            }
        });

        srv.on("getRedEnvelopTitleByChannel.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                // The app numbers the share channels: 2 Wechat, 3 SinaWeibo, 4 WechatMoments, 5 QQ; "0" asks for all.
                List<String> numbers = java.util.Arrays.asList("", "", "Wechat", "SinaWeibo", "WechatMoments", "QQ");
                String want = r.p("channel");
                for (String[] t : s.redTitles) {
                    String channel = String.valueOf(numbers.indexOf(t[0]));
                    if (!want.isEmpty() && !"0".equals(want) && !want.equals(channel) && !want.equals(t[0])) continue;
                    list.add(m("channel", channel, "title", t[1], "img", t[2], "url", t[3] + "?envelopId=" + r.p("envelopId")));
                }
                return okList(list);
            }
        });

        srv.on("showRedEnvelop.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                int total = r.i("amount", 0), count = r.i("childrens", 0);
                String code = r.p("investorsCode");
                if (total <= 0 || count <= 0) return fail("请输入红包时长和个数");
                if (total < count) return fail("每个红包至少1晚");
                Store.Position pos = u.positions.get(code);
                if (pos == null || pos.num - pos.frozen - pos.voteNum < total) return fail("可用时长不足");
                Map<String, Object> bad = MarketApi.payCheck(u, r.p("userPayWord"), MarketApi.PAY_OK);
                if (bad != null) return bad;
                Store.RedPacket p = new Store.RedPacket();
                p.id = s.nextId();
                p.senderId = u.id;
                p.title = r.p("title").isEmpty() ? s.redTitles.get(0)[1] : r.p("title");
                p.type = r.p("type").isEmpty() ? "1" : r.p("type");
                p.amount = total;
                p.count = count;
                p.investorsCode = code;
                p.time = System.currentTimeMillis();
                // "2": equal shares; otherwise random shares of at least one night each.
                int left = total;
                for (int i = 0; i < count; i++) {
                    int share;
                    if (i == count - 1) share = left;
                    else if ("2".equals(p.type)) share = total / count;
                    else share = 1 + s.random.nextInt(Math.max(1, left - (count - i - 1)));
                    share = Math.min(share, left - (count - i - 1));
                    p.shares.add((double) share);
                    left -= share;
                }
                pos.frozen += total;
                s.reds.put(p.id, p);
                s.record(u, "红包", "发红包 " + total + "晚", 0, "发出" + total + "晚");
                return ok(m("envelopId", p.id));
            }
        });

        srv.on("getRedEnvelop.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                expireReds(s);
                Store.RedPacket p = s.reds.get(r.p("envelopId"));
                if (p == null) return fail("红包不存在");
                String mine = grabbedBy(p, r.user());
                return ok(m("amount", mine, "seconds", mine, "code", redCode(p, r.user()), "head", redHead(s, p)));
            }
        });

        srv.on("snatchRedEnvelop.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                expireReds(s);
                Store.RedPacket p = s.reds.get(r.p("envelopId"));
                if (p == null) return fail("红包不存在");
                String code = redCode(p, u);
                if (!"0".equals(code)) return ok(m("amount", grabbedBy(p, u), "code", code));
                int share = p.shares.remove(0).intValue();
                p.grabs.add(new String[]{u.id, String.valueOf(share), Store.now("yyyy-MM-dd HH:mm:ss")});
                Store.User sender = s.users.get(p.senderId);
                Store.Position from = s.pos(sender, p.investorsCode);
                from.frozen -= share;
                from.num -= share;
                Store.Position to = s.pos(u, p.investorsCode);
                to.num += share;
                s.joinHolderGroup(u, s.houses.get(p.investorsCode));
                s.record(u, "红包", "抢到红包 " + share + "晚", 0, "获得" + share + "晚");
                // "0": grabbed now (the app's "1" is grabbed before, "2" all taken, "3" expired).
                return ok(m("amount", String.valueOf(share), "code", "0"));
            }
        });

        srv.on("getRedEnvelopWiners.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.RedPacket p = s.reds.get(r.p("envelopId"));
                if (p == null) return fail("红包不存在");
                int best = -1, bestAmount = -1;
                for (int i = 0; i < p.grabs.size(); i++) {
                    int a = Integer.parseInt(p.grabs.get(i)[1]);
                    if (a > bestAmount) {
                        bestAmount = a;
                        best = i;
                    }
                }
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (int i = 0; i < p.grabs.size(); i++) {
                    String[] g = p.grabs.get(i);
                    list.add(redRow(s, p, g[1], g[2], s.users.get(g[0]), p.grabs.size() == p.count && i == best));
                }
                return okList(page(list, r.i("pageNo", 1), r.i("pageSize", 15)));
            }
        });

        srv.on("queryRedEnvelopShowHis.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.RedPacket p : s.reds.values()) {
                    if (p.senderId.equals(u.id)) {
                        list.add(0, redRow(s, p, String.valueOf((int) p.amount), Store.fmt(p.time, "yyyy-MM-dd HH:mm:ss"), u, false));
                    }
                }
                return okList(page(list, r.i("pageNo", 1), r.i("pageSize", 15)));
            }
        });

        srv.on("queryRedEnvelopSantchHis.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.RedPacket p : s.reds.values()) {
                    for (String[] g : p.grabs) {
                        if (g[0].equals(u.id)) list.add(0, redRow(s, p, g[1], g[2], s.users.get(p.senderId), false));
                    }
                }
                return okList(page(list, r.i("pageNo", 1), r.i("pageSize", 15)));
            }
        });

        srv.on("getRedEnvelopAnalyze.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                int times = 0, sum = 0, best = 0;
                for (Store.RedPacket p : s.reds.values()) {
                    if ("1".equals(r.p("type"))) {
                        if (!p.senderId.equals(u.id)) continue;
                        times++;
                        sum += (int) p.amount;
                    } else {
                        int top = 0;
                        for (String[] g : p.grabs) top = Math.max(top, Integer.parseInt(g[1]));
                        for (String[] g : p.grabs) {
                            if (!g[0].equals(u.id)) continue;
                            times++;
                            sum += Integer.parseInt(g[1]);
                            if (p.grabs.size() == p.count && Integer.parseInt(g[1]) == top) best++;
                        }
                    }
                }
                return ok(m("times", String.valueOf(times), "sum", String.valueOf(sum), "best", String.valueOf(best)));
            }
        });

        // ---- comments ----

        srv.on("queryInvestorsEva.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.Comment c : s.comments) {
                    if (c.parentId.isEmpty() && c.code.equals(r.p("investorsCode"))) list.add(comment(s, c, r.user()));
                }
                return okList(page(list, r.i("currentPage", 1), r.i("pageSize", 10)));
            }
        });

        srv.on("getInvestorsEvaById.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.Comment c = findComment(s, r.p("evaId"));
                if (c == null) return fail("评论已删除");
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                list.add(comment(s, c, r.user()));
                return okList(list);
            }
        });

        srv.on("likeInvestorsEvaluate.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Store.Comment c = findComment(s, r.p("evaId"));
                if (c == null) return fail("评论已删除");
                if ("n".equalsIgnoreCase(r.p("type")) || "0".equals(r.p("type"))) {
                    int i = new ArrayList<String>(c.likes).indexOf(u.id);
                    if (i >= 0) c.likeTimes.remove(i);
                    c.likes.remove(u.id);
                } else if (c.likes.add(u.id)) {
                    c.likeTimes.add(Store.now("yyyy-MM-dd HH:mm:ss"));
                }
                return ok();
            }
        });

        srv.on("deleteInvestorsEvaluate.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Store.Comment c = findComment(s, r.p("evaId"));
                if (c == null) return fail("评论已删除");
                if (!c.userId.equals(u.id)) return fail("只能删除自己的评论");
                List<Store.Comment> gone = new ArrayList<Store.Comment>();
                for (Store.Comment x : s.comments) if (x == c || c.id.equals(x.parentId)) gone.add(x);
                s.comments.removeAll(gone);
                return ok();
            }
        });

        srv.on("InvestorsEvaluate.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                if (r.p("content").trim().isEmpty() && r.p("images").isEmpty()) return fail("请输入评论内容");
                String code = r.p("investorsCode");
                Store.Comment parent = findComment(s, r.p("parentId"));
                if (parent != null && !parent.parentId.isEmpty()) parent = findComment(s, parent.parentId);
                if (parent != null) code = parent.code;
                if (!s.houses.containsKey(code)) return fail("房源不存在");
                Store.Comment c = addComment(s, u, code, r.p("content"), r.p("images"));
                if (parent != null) {
                    c.parentId = parent.id;
                    // replyTo: the user answered (a reply in the thread); replyToId is the answered reply's id.
                    c.replyToId = s.users.containsKey(r.p("replyTo")) ? r.p("replyTo") : parent.userId;
                    c.replyToName = r.p("replyToName");
                }
                return ok(m("evaId", c.id, "image", "", "result", "", "title", ""));
            }
        });

        srv.on("investorsEvaluate.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                if (r.p("content").trim().isEmpty()) return fail("请输入评价内容");
                Store.Booking b = findBooking(s, u, r.p("bookingId"));
                String code = b != null ? b.code : r.p("investorsCode");
                if (!s.houses.containsKey(code)) return fail("房源不存在");
                if (b != null && b.evaluated) return fail("已评价");
                Store.Comment c = addComment(s, u, code, r.p("content"), r.p("images"));
                if (b != null) {
                    c.bookingId = b.id;
                    b.evaluated = true;
                }
                return ok();
            }
        });

        srv.on("queryMyEvaReply.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.Comment c : s.comments) {
                    if (c.parentId.isEmpty() || c.userId.equals(u.id) || !u.id.equals(c.replyToId)) continue;
                    Store.Comment parent = findComment(s, c.parentId);
                    Store.User from = s.users.get(c.userId);
                    list.add(m("content", c.content, "evaId", c.id, "headURL", from.avatar, "images", c.images,
                            "investorsCode", c.code, "investorsName", s.houses.get(c.code).name,
                            "myContent", parent == null ? "" : parent.content, "parentEvaId", c.parentId,
                            "postTime", c.time, "userId", from.id, "userName", from.name));
                }
                return okList(page(list, r.i("currentPage", 1), r.i("pageSize", 15)));
            }
        });

        srv.on("queryMyEvaLiked.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.Comment c : s.comments) {
                    if (!c.userId.equals(u.id)) continue;
                    List<String> likers = new ArrayList<String>(c.likes);
                    for (int i = likers.size() - 1; i >= 0; i--) {
                        Store.User from = s.users.get(likers.get(i));
                        list.add(m("headURL", from.avatar, "images", c.images, "investorsCode", c.code,
                                "investorsName", s.houses.get(c.code).name, "myContent", c.content,
                                "parentEvaId", c.parentId.isEmpty() ? c.id : c.parentId,
                                "postTime", i < c.likeTimes.size() ? c.likeTimes.get(i) : c.time, "userName", from.name));
                    }
                }
                return okList(page(list, r.i("currentPage", 1), r.i("pageSize", 15)));
            }
        });

        // ---- paid chat ("秒说") with an issuer, and notices ----

        srv.on("miaochatSend.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Store.User to = s.users.get(r.p("accepter"));
                if (to == null) to = s.userByEasemob(r.p("accepter"));
                if (to == null) return fail("对方不存在");
                return sendPaid(s, u, to, r.p("messageId"), r.p("content"), r.p("type"), r.i("length", 0));
            }
        });

        srv.on("getMiaochatLog.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Store.User other = s.users.get(r.p("investors_user_id"));
                if (other == null) return fail("对方不存在");
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (int i = s.chat.size() - 1; i >= 0; i--) {
                    Store.ChatMsg c = s.chat.get(i);
                    boolean mine = c.sender.equals(u.id) && c.accepter.equals(other.id);
                    boolean theirs = c.sender.equals(other.id) && c.accepter.equals(u.id);
                    if (!mine && !theirs) continue;
                    Store.User issuer = "1".equals(other.issuerFlag) ? other : u;
                    Store.House h = s.houses.get(c.code);
                    list.add(m("miaochatId", c.id, "miaochatContent", mine || c.read ? c.content : "",
                            "miaochatStatus", c.read ? 2 : 1, "miaochatType", 1, "miaochatTime", c.time,
                            "investorsAvatar", h == null ? issuer.avatar : h.avatar,
                            "investorsName", h == null ? issuer.name : h.name,
                            "userAvatar", s.users.get(c.sender).avatar, "miaochatSender", c.sender,
                            "miaochatAccepter", c.accepter, "consumeOrderId", c.orderId, "speechLength", c.length,
                            "msgType", c.msgType, "miaochatSeat", mine ? 1 : 2, "incomeStatus", "0", "investorsCode", c.code));
                }
                List<Map<String, Object>> pageList = page(list, r.i("currentPage", 1), r.i("pageSize", 20));
                java.util.Collections.reverse(pageList);
                return okList(pageList);
            }
        });

        srv.on("miaochatRead.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                for (Store.ChatMsg c : s.chat) {
                    if (!c.id.equals(r.p("messageId")) || !c.accepter.equals(u.id)) continue;
                    if (houseBetween(s, u, s.users.get(c.sender)) == null) return reply("7", "您的时间不足", null, null);
                    c.read = true;
                    return ok(m("investorsCode", c.code, "miaochatContent", c.content, "miaochatType", "1",
                            "msgType", c.msgType));
                }
                return fail("消息不存在");
            }
        });

        srv.on("getMiaochatList.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Map<String, Map<String, Object>> rows = new java.util.LinkedHashMap<String, Map<String, Object>>();
                int totalUnread = 0;
                for (int i = s.chat.size() - 1; i >= 0; i--) {
                    Store.ChatMsg c = s.chat.get(i);
                    if (!c.sender.equals(u.id) && !c.accepter.equals(u.id)) continue;
                    String other = c.sender.equals(u.id) ? c.accepter : c.sender;
                    boolean unread = c.accepter.equals(u.id) && !c.read;
                    if (unread) totalUnread++;
                    Map<String, Object> row = rows.get(other);
                    if (row == null) {
                        Store.House h = s.houses.get(c.code);
                        rows.put(other, row = m("miaochatListId", other, "miaochatListAccepter", other,
                                "miaochatLastContent", c.content, "miaochatListReadMark", "1", "miaochatListTopMark", "0",
                                "unreadNum", "0", "investorsName", h == null ? "" : h.name,
                                "investorsAvatar", h == null ? "" : h.avatar, "miaochatTime", c.time,
                                "msgType", c.msgType, "investorsCode", c.code));
                    }
                    if (unread) {
                        row.put("unreadNum", String.valueOf(Integer.parseInt((String) row.get("unreadNum")) + 1));
                        row.put("miaochatListReadMark", "0");
                    }
                }
                Map<String, Object> last = u.notices.isEmpty() ? null : u.notices.get(0);
                Map<String, Object> o = m("totalUnreadNum", String.valueOf(totalUnread),
                        "noticeId", last == null ? "" : last.get("id"), "miaochatTime", last == null ? "" : last.get("miaochatTime"),
                        "noticeType", "1", "noticeTitle", last == null ? "" : last.get("noticeTitle"),
                        "noticeReadMark", "1", "unreadNum", "0", "noticeContent", last == null ? "" : last.get("noticeContent"));
                return reply("0", "成功", o, new ArrayList<Map<String, Object>>(rows.values()));
            }
        });

        srv.on("getMiaoNoticeLog.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                return okList(page(r.user().notices, r.i("currentPage", 1), r.i("pageSize", 10)));
            }
        });

        // ---- chat groups ----

        srv.on("queryGroupMember.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User me = r.user();
                if (me == null) return expired();
                String gid = r.p("groupId");
                Map<String, Object> g = s.groups.get(gid);
                if (g == null) return fail("群不存在");
                Store.House h = s.houses.get(gid.substring(1));
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.User u : s.users.values()) {
                    if (!u.groups.contains(gid)) continue;
                    boolean owner = h != null && u.id.equals(h.issuerId);
                    list.add(m("sortLetters", "#", "nickName", nick(s, gid, u), "groupMemberLevel", owner ? "1" : "3",
                            "isOwner", owner ? 1 : 0, "groupMemberAvatar", u.avatar, "userEasemobId", u.easemobId));
                }
                boolean owner = h != null && me.id.equals(h.issuerId);
                return reply("0", "成功", m("isOwner", owner ? 1 : 0, "noticeTime", g.get("noticeTime"),
                        "groupNotice", g.get("notice"), "nickName", nick(s, gid, me)), list);
            }
        });

        srv.on("updateGroupInfo.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User me = r.user();
                if (me == null) return expired();
                Map<String, Object> g = s.groups.get(r.p("groupId"));
                if (g == null || !me.groups.contains(r.p("groupId"))) return fail("您不在该群");
                if ("0".equals(r.p("type"))) {
                    if (r.p("content").trim().isEmpty()) return fail("昵称不能为空");
                    g.put("nick" + me.id, r.p("content").trim());
                } else {
                    Store.House h = s.houses.get(r.p("groupId").substring(1));
                    if (h == null || !me.id.equals(h.issuerId)) return fail("只有群主可以发布公告");
                    g.put("notice", r.p("content"));
                    g.put("noticeTime", Store.now("yyyy-MM-dd HH:mm"));
                }
                return ok();
            }
        });

        srv.on("groupMute.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User me = r.user();
                if (me == null) return expired();
                String gid = r.p("groupId");
                Store.House h = s.houses.get(gid.length() > 1 ? gid.substring(1) : "");
                if (h == null || !me.id.equals(h.issuerId)) return fail("只有群主可以禁言");
                Map<String, Long> muted = s.mutes.get(gid);
                if (muted == null) s.mutes.put(gid, muted = new java.util.HashMap<String, Long>());
                if ("2".equals(r.p("type"))) muted.remove(r.p("userEasemobId"));
                else muted.put(r.p("userEasemobId"), System.currentTimeMillis() + r.i("muteDuration", 0));
                BackendServer.chatMute(gid, r.p("userEasemobId"), "2".equals(r.p("type")) ? 0 : Math.max(1, r.i("muteDuration", 0)));
                return ok();
            }
        });

        srv.on("transGroupActive.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User me = r.user();
                if (me == null) return expired();
                String gid = r.p("groupId");
                if (!s.groups.containsKey(gid)) return fail("群不存在");
                if ("0".equals(r.p("type"))) me.groups.remove(gid);
                else me.groups.add(gid);
                s.groupChanged(gid);
                return ok();
            }
        });

        srv.on("queryBlockGroups.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User me = r.user();
                if (me == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.Position p : me.positions.values()) {
                    Store.House h = s.houses.get(p.code);
                    if (p.num <= 0 || me.groups.contains(h.groupId)) continue;
                    Map<String, Object> g = s.groups.get(h.groupId);
                    List<String> avatars = new ArrayList<String>();
                    for (Store.User x : s.users.values()) {
                        if (x.groups.contains(h.groupId) && avatars.size() < 4) avatars.add(x.avatar);
                    }
                    list.add(m("groupId", h.groupId, "groupName", g.get("groupName"), "groupClass", g.get("groupClass"),
                            "groupAvatar", avatars));
                }
                return okList(list);
            }
        });

        // ---- bookings ----

        srv.on("fastBookPublish.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.House h = s.houses.get(r.p("pcode"));
                if (h == null) return fail("房源不存在");
                List<Map<String, Object>> platforms = new ArrayList<Map<String, Object>>();
                String[] names = {"携程", "去哪儿", "Airbnb"};
                for (int i = 0; i < names.length; i++) {
                    platforms.add(m("bookPlatformName", names[i], "bookPlatformPrice", money(h.bookPrice * (1.1 + i * 0.05)),
                            "bookPriceId", i + 1, "fastBookId", Integer.parseInt(h.code)));
                }
                return ok(m("bedSubTitle", "1.8米大床", "bedTitle", "床型", "bookPrice", money(h.bookPrice),
                        "createTime", h.publishDate, "fastBookId", Integer.parseInt(h.code), "houserSubTitle", "整套",
                        "houserTitle", "房型", "investorsAvatar", h.avatar, "investorsCode", h.code,
                        "investorsDescription", h.description, "investorsId", h.code, "investorsName", h.name,
                        "investorsPcImg", h.image, "leastBookDay", "1", "leastBookDay_Str", "1晚起订",
                        "peopleSubTitle", h.peopleLimit + "人", "peopleTitle", "可住", "releaseTag", "",
                        "bookPlatform", platforms, "houseLat", h.lat, "houseLon", h.lon, "houseDevice", "wifi-WiFi,aircon-空调,water-热水",
                        "houseDescription", h.description, "peopleLimit", String.valueOf(h.peopleLimit),
                        "extraChange", money(h.extraPrice), "houseBuildingSummary", "民居", "houseAddress", h.address));
            }
        });

        srv.on("queryInvestorsInfo.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.House h = s.houses.get(r.p("investorsCode"));
                if (h == null) return fail("房源不存在");
                return ok(m("extraChange", money(h.extraPrice), "fastExtraChange", money(h.extraPrice),
                        "investorsPcImg", h.image, "investorsName", h.name, "fastBookPrice", money(h.bookPrice),
                        "peopleLimit", h.peopleLimit, "investorsDescription", h.description,
                        "price", money(s.lastPrice(h))));
            }
        });

        srv.on("queryBookingCalendar.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.House h = s.houses.get(r.p("investorsCode"));
                if (h == null) return fail("房源不存在");
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (String d : h.bookedDays) list.add(m("day", d.substring(8), "yearMonth", d.substring(0, 7)));
                return reply("0", "成功", m("publishDate", h.publishDate), list);
            }
        });

        srv.on("queryUserGuest.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                for (Store.Guest g : r.user().guests) list.add(m("guestId", g.id, "guestName", g.name, "guestCard", g.card));
                return okList(list);
            }
        });

        srv.on("addUserGuest.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                if (r.p("guestName").trim().isEmpty() || !r.p("guestCard").trim().matches("\\d{17}[\\dXx]")) {
                    return fail("请输入正确的姓名和身份证号");
                }
                Store.Guest g = new Store.Guest();
                g.id = s.nextId();
                g.name = r.p("guestName").trim();
                g.card = r.p("guestCard").trim();
                r.user().guests.add(g);
                return ok();
            }
        });

        srv.on("modifyUserGuest.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                for (Store.Guest g : r.user().guests) {
                    if (!g.id.equals(r.p("guestId"))) continue;
                    if (r.has("guestName")) g.name = r.p("guestName").trim();
                    if (r.has("guestCard")) g.card = r.p("guestCard").trim();
                    return ok();
                }
                return fail("入住人不存在");
            }
        });

        srv.on("newBookingInvestors.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Store.House h = s.houses.get(r.p("investorsCode"));
                if (h == null) return fail("房源不存在");
                List<String> nights = days(r.p("checkInStartDate"), r.p("checkInEndDate"));
                if (nights.isEmpty()) return fail("请选择入住日期");
                for (String d : nights) if (h.bookedDays.contains(d)) return fail(d + " 已被预订");
                if (r.p("userName").trim().isEmpty() || r.p("userTel").trim().isEmpty()) return fail("请填写入住人信息");
                Store.Booking b = new Store.Booking();
                b.id = s.nextId();
                b.userId = u.id;
                b.code = h.code;
                b.price = r.p("positionPrice");
                b.nights = String.valueOf(nights.size());
                b.start = r.p("checkInStartDate");
                b.end = r.p("checkInEndDate");
                b.name = r.p("userName");
                b.tel = r.p("userTel");
                b.guests = r.p("hotelGuestsNames");
                b.calendar = r.p("bookingCalendarDate");
                b.orderType = r.p("orderType").isEmpty() ? "1" : r.p("orderType");
                b.extra = r.has("extraPrice") ? r.p("extraPrice") : money(h.extraPrice);
                b.orderNo = "BK" + Store.now("yyyyMMdd") + b.id;
                b.time = Store.now("yyyy-MM-dd HH:mm:ss");
                h.bookedDays.addAll(nights);
                s.bookings.put(b.id, b);
                return ok(m("bookingId", b.id));
            }
        });

        srv.on("fastPaymentBooking.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Store.Booking b = findBooking(s, u, r.p("bookingId"));
                if (b == null) return fail("订单不存在");
                if (!"1".equals(b.status)) return fail("订单状态已变更");
                Map<String, Object> bad = MarketApi.payCheck(u, r.p("userPayWord"), MarketApi.PAY_OK);
                if (bad != null) return bad;
                int n = Integer.parseInt(b.nights);
                Store.Position p = u.positions.get(b.code);
                double extra = parse(b.extra);
                // Nights held of this house pay for the stay; otherwise the booking price is paid from the balance.
                if (p != null && p.num - p.frozen - p.voteNum >= n) {
                    if (u.balance < extra) return fail("余额不足,请充值");
                    p.num -= n;
                    u.balance -= extra;
                    b.orderType = "1";
                    s.record(u, "1", "预约 " + s.houses.get(b.code).name + " 使用" + n + "晚", -extra, "2");
                } else {
                    double cost = parse(b.price) + extra;
                    if (u.balance < cost) return fail("余额不足,请充值");
                    u.balance -= cost;
                    b.orderType = "0";
                    s.record(u, "1", "预约 " + s.houses.get(b.code).name + " " + n + "晚", -cost, "2");
                }
                b.status = "2";
                b.auditTime = Store.now("yyyy-MM-dd HH:mm:ss");
                return ok();
            }
        });

        srv.on("queryBookings.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                List<Store.Booking> all = new ArrayList<Store.Booking>(s.bookings.values());
                for (int i = all.size() - 1; i >= 0; i--) {
                    Store.Booking b = all.get(i);
                    if (b.userId.equals(u.id) && !"5".equals(b.status)) list.add(booking(s, b));
                }
                return okList(page(list, r.i("currentPage", 1), r.i("pageSize", 10)));
            }
        });

        srv.on("queryBookingDetails.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Store.Booking b = findBooking(s, u, r.p("bookingId"));
                return b == null ? fail("订单不存在") : ok(booking(s, b));
            }
        });

        srv.on("cancelBooking.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Store.Booking b = findBooking(s, u, r.p("bookingId"));
                if (b == null) return fail("订单不存在");
                if ("1".equals(r.p("type"))) {
                    if ("1".equals(b.status) || "2".equals(b.status)) return fail("请先取消订单");
                    b.status = "5";
                    return ok();
                }
                if ("1".equals(b.status)) {
                    b.status = "31";
                } else if ("2".equals(b.status)) {
                    boolean started = b.start.replace('.', '-').compareTo(Store.now("yyyy-MM-dd")) <= 0;
                    if (!started) {
                        int n = Integer.parseInt(b.nights);
                        if ("1".equals(b.orderType)) {
                            s.pos(u, b.code).num += n;
                            u.balance += parse(b.extra);
                            s.record(u, "1", "取消预约 退还" + n + "晚", parse(b.extra), "退还");
                        } else {
                            double back = parse(b.price) + parse(b.extra);
                            u.balance += back;
                            s.record(u, "1", "取消预约", back, "退还");
                        }
                    }
                    b.status = "33";
                } else {
                    return fail("订单不能取消");
                }
                s.houses.get(b.code).bookedDays.removeAll(days(b.start, b.end));
                return ok();
            }
        });

        srv.on("completeBooking.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                Store.Booking b = findBooking(s, u, r.p("bookingId"));
                if (b == null) return fail("订单不存在");
                if (!"2".equals(b.status)) return fail("订单状态已变更");
                b.status = "3";
                return ok();
            }
        });

        // ---- referrals ----

        srv.on("queryUserBranchs.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                List<Store.User> one = referred(s, java.util.Collections.singletonList(u));
                List<Store.User> two = referred(s, one);
                return ok(m("brokerNo", u.brokerNo, "aCount", String.valueOf(one.size()), "sCount", String.valueOf(two.size()),
                        "hCount", String.valueOf(one.size() + two.size()), "rewardPurse", money(u.reward),
                        "userAvatar", u.avatar, "userName", u.name, "userTel", u.tel, "aReward", "0.00",
                        "tReward", money(u.reward)));
            }
        });

        srv.on("queryUserBranchOne.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                List<Store.User> one = referred(s, java.util.Collections.singletonList(u));
                return okList(page(branchRows(u, one), r.i("currentPage", 1), r.i("pageSize", 100)));
            }
        });

        srv.on("queryUserBranchTwo.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                Store.User u = r.user();
                if (u == null) return expired();
                List<Store.User> two = referred(s, referred(s, java.util.Collections.singletonList(u)));
                return okList(page(branchRows(u, two), r.i("currentPage", 1), r.i("pageSize", 100)));
            }
        });

        // ---- uploads ----

        srv.on("fileupload.do", new BackendServer.Handler() {
            public Object handle(BackendServer.Req r) {
                if (r.user() == null) return expired();
                if (r.files.isEmpty()) return fail("请选择文件");
                String key = r.files.keySet().iterator().next();
                String name = r.fileNames.get(key).replaceAll("[^A-Za-z0-9._-]", "_");
                String id = s.nextId() + "_" + (name.isEmpty() ? "file" : name);
                s.uploads.put(id, r.files.get(key));
                return ok(m("imageURL", "files/" + id));
            }
        });
    }

    static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (Exception e) {
            return 0;
        }
    }

    static String nick(Store s, String gid, Store.User u) {
        Object n = s.groups.get(gid).get("nick" + u.id);
        return n == null ? u.name : String.valueOf(n);
    }

    /** A house the two parties share for the paid chat: the issuer's house the other one holds. */
    /**
     * Stores a paid chat message and, as the chat server does, delivers it to the accepter's chat
     * account from the sender's user id with its "MessageID".
     */
    static Object sendPaid(Store s, Store.User u, Store.User to, String messageId, String content, String type, int length) {
        Store.House h = houseBetween(s, u, to);
        if (h == null) return reply("7", "您的时间不足,消息不能发送", null, null);
        Store.ChatMsg c = new Store.ChatMsg();
        c.id = messageId.isEmpty() ? s.nextId() : messageId;
        c.sender = u.id;
        c.accepter = to.id;
        c.content = content;
        c.msgType = type.isEmpty() ? "txt" : type;
        c.length = length;
        c.code = h.code;
        c.time = Store.now("yyyy-MM-dd HH:mm:ss");
        c.orderId = s.nextId();
        s.chat.add(c);
        BackendServer.chatPaidMessage(u.id, to.easemobId, c);
        return ok(m("investorsCode", h.code));
    }

    static Store.House houseBetween(Store s, Store.User a, Store.User b) {
        Store.User issuer = "1".equals(a.issuerFlag) ? a : b;
        Store.User holder = issuer == a ? b : a;
        if (issuer == null || holder == null || !"1".equals(issuer.issuerFlag)) return null;
        for (Store.Position p : holder.positions.values()) {
            Store.House h = s.houses.get(p.code);
            if (p.num > 0 && h != null && issuer.id.equals(h.issuerId)) return h;
        }
        return null;
    }
}
