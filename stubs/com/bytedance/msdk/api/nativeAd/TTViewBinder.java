package com.bytedance.msdk.api.nativeAd;

/**
 * Stand-in for the GroMore mediation SDK's view binder of a self-rendered native ad
 * (com.bytedance.msdk, not served): a type in signatures only; the tree reads nothing of it.
 */
public class TTViewBinder {
}
