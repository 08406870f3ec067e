package com.bytedance.msdk.api.splash;

/**
 * Stand-in for the GroMore mediation SDK's splash mini-window listener (com.bytedance.msdk, not
 * served): no implementer in the tree names a callback of it, so it has none.
 */
public interface TTSplashMinWindowListener {
}
