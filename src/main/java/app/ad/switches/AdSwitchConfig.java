/*
 * Exposes the ad switches: the latest switch DTO in memory, and three values persisted through
 * SpUtils (open-ad flag, splash flag, channel). Until a DTO is stored, getSwitchDto hands out a
 * fresh empty one on each call.
 */
package app.ad.switches;

import com.dn.sdk.adswitch.bean.AdSwitchDto;

import lib.common.utils.SpUtils;

public class AdSwitchConfig {
    public AdSwitchDto switchDto;

    public static AdSwitchConfig getInstance() {
        return AdSwitchConfig.Holder.getInstance();
    }

    public static class Holder {
        /**
         * Created when Holder is first initialized, giving one shared instance.
         */
        public static AdSwitchConfig instance = new AdSwitchConfig();

        public static AdSwitchConfig getInstance() {
            return instance;
        }
    }

    public void setSwitchDto(AdSwitchDto switchDto) {
        this.switchDto = switchDto;
    }

    public AdSwitchDto getSwitchDto() {
        return switchDto == null ? new AdSwitchDto() : switchDto;
    }

    public void setOpenAdSwitch(boolean isOpen) {
        SpUtils.putBoolean("open_ad_switch", isOpen);
    }

    public boolean isOpenAdSwitch() {
        // Reads false until a value has been saved.
        return SpUtils.getBoolean("open_ad_switch", false);
    }

    public void setSplashAdSwitch(boolean isOpen) {
        SpUtils.putBoolean("splash_ad_switch", isOpen);
    }

    public boolean isSplashAdSwitch() {
        // Unlike the open-ad switch, this defaults to true when nothing was saved.
        return SpUtils.getBoolean("splash_ad_switch", true);
    }

    public String getAdSwitchChannel() {
        // Falls back to "base" when no channel was saved.
        return SpUtils.getString("ad_switch_channel", "base");
    }

    public void setAdSwitchChannel(String channel) {
        SpUtils.putString("ad_switch_channel", channel);
    }
}
