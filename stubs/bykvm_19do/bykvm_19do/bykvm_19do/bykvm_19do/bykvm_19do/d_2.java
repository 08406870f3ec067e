package bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do;

import com.bytedance.msdk.core.corelogic.d;

/**
 * Stand-in for GroMore 2.9.1.1's obfuscated unified-native load core (not served): held in field a of the
 * unified-native ad, its filled slots in the inherited field n.
 */
public class d_2 extends d {
}
