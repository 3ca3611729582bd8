package com.ixlelin.zfw.api;

import com.orhanobut.logger.LogLevel;

/**
 * Addresses and keys of the backend. The base address comes from the system property "zfw.api"
 * and defaults to the backend stand-in on loopback.
 */
public class ApiConstants {

    /**
     * Override with -Dzfw.api=...; keep the trailing slash, since Retrofit needs a base URL ending
     * in "/" and page paths such as the share page are appended straight to it.
     */
    public static final String BASE = System.getProperty("zfw.api", "http://127.0.0.1:8686/");

    /** Base URLs of the three Retrofit services (ApiService2). */
    public static final String apiBaseUrl = BASE;
    /**
     * All three services use the same base, so the one property moves them together.
     */
    public static final String secondApiUrl = BASE;
    public static final String apiUrl = BASE;

    /** Base of the web pages (rules, agreements, share pages). */
    public static final String BASE_URL = BASE;
    /** Prefix of the image paths the backend hands out. */
    public static final String baseImageUrl = BASE;
    /** Appended to avatar image addresses. */
    public static final String AVATAR_SUFFIX = "";
    /** The red-packet share page; callers append the red packet's id and "&channel=N". */
    public static final String baseShareUrl = BASE + "redPacket/share.html?redId=";

    /** Chat message attribute holding the red packet (a JSON object with red_id, red_note, red_head). */
    public static final String redKeyParam = "red_packet";
    /**
     * Keys inside the JSON object stored under redKeyParam.
     */
    public static final String redIdParam = "red_id";
    public static final String redNoteKey = "red_note";
    public static final String redHeadKey = "red_head";

    /** Read and cleared by the red-packet send screen. */
    public static boolean showRedDetail = false;

    /** The chat account of customer service. */
    public static final String customerServiceId = "customer";

    /** Height to width ratio of the picture crop frame; the crop screen sets it. */
    public static float imageRatio = 1;

    public static final String appKey = "";
    public static final String appSecret = "";
    public static final LogLevel cacheStrategy = LogLevel.FULL;
}
