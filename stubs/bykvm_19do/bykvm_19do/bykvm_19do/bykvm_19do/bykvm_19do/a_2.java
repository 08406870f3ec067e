package bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do;

import com.bytedance.msdk.core.corelogic.d;

/**
 * Stand-in for GroMore 2.9.1.1's obfuscated interstitial load core (not served): held in field a of the
 * interstitial ad, its filled slots in the inherited field n.
 */
public class a_2 extends d {
}
