package com.ixlelin.zfw.widget;

/**
 * 用于标识View可以上拉或下拉刷新
 */
public interface Pullable
{
    /**
     * 判断是否可以下拉，如果不需要下拉刷新可以返回false
     */
    boolean canPullDown();

    /**
     * 判断是否可以上拉，如果不需要上拉加载更多可以返回false
     */
    boolean canPullUp();
}
