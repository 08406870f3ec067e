/*
 * Mutable static settings shared by the reporter and the initializer: report endpoints, SDK
 * version and Pangle app ID.
 */
package com.obvadex.ads.config;

public class AdConfig {
    public static String pangleAppId = "";
    public static String adLogUrl = "https://adlog.example/ad-behavior/v1/p2n4n7osvqsgttuw";
    public static String sdkVersion = "2.9.1.1";
    public static String statUrl = "https://g1.example/v3/stat/union/collection";
}
