package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore mediation SDK's dislike dialog (com.bytedance.msdk, not served): a type
 * in signatures only; the tree calls nothing on it.
 */
public interface TTAdDislike {
}
