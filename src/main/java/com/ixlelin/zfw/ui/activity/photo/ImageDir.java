/*
 * Describes one picture folder: its path, the name taken from that path, its first picture and its
 * picture count.
 */
package com.ixlelin.zfw.ui.activity.photo;

public class ImageDir {

    /**
     * 图片的文件夹路径
     */
    private String path;

    /**
     * 第一张图片的路径
     */
    private String firstImagePath;

    /**
     * 文件夹的名称
     */
    private String name;

    /**
     * 图片的数量
     */
    private int count;

    public String getPath() {
        return path;
    }

    //设置文件夹的路径，并取出文件夹名称
    public void setPath(String path) {
        this.path = path;
        // The name is the part after the last slash, e.g. a/b/Camera gives Camera; a path with no
        // slash is used whole.
        int lastIndexOf = this.path.lastIndexOf("/");
        this.name = this.path.substring(lastIndexOf + 1);
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    //第一张图片的路径
    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    //文件夹下图片的数量
    public void setCount(int count) {
        this.count = count;
    }
}
