package bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do;

import com.bytedance.msdk.core.corelogic.d;

/**
 * Stand-in for GroMore 2.9.1.1's obfuscated splash load core (not served): held in field a of the
 * splash ad, its filled slots in the inherited field n.
 */
public class f_2 extends d {
}
