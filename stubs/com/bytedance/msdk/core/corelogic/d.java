package com.bytedance.msdk.core.corelogic;

import com.bytedance.msdk.base.TTBaseAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GroMore 2.9.1.1's obfuscated load core (com.bytedance.msdk.core.corelogic.d, not
 * served), as the tree reads it by reflection: field n lists the slots that filled on the last load.
 */
public class d {
    public List<TTBaseAd> n = new ArrayList<>();
}
