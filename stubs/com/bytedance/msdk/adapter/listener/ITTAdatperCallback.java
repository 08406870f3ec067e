package com.bytedance.msdk.adapter.listener;

/**
 * Stand-in for the GroMore mediation SDK's adapter callback (com.bytedance.msdk, not served): a
 * type in signatures only; the tree calls nothing on it.
 */
public interface ITTAdatperCallback {
}
