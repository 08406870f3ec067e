package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore mediation SDK's constants (com.bytedance.msdk, not served): the key type
 * of the extra map a full-screen video may be shown with, and the native ad's image modes and
 * interaction type.
 */
public class TTAdConstant {

    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int IMAGE_MODE_VIDEO = 5;
    public static final int INTERACTION_TYPE_BROWSER = 3;

    public enum GroMoreExtraKey {
        SCENARIO_ID
    }
}
