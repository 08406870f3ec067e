package com.dn.sdk.adswitch.bean;

/**
 * Reply of the ad-switch rule (ttlp-adSwitch-prod): which ad channel to use and whether the open
 * and splash ads are on. AdSwitchLoader copies the three values into AdSwitchConfig.
 */
public class AdSwitchDto {

    public String channel;
    public boolean openAD;
    public boolean splashADSwitch;
}
