/*
 * Builds the ad-config request URL from the shared common query parameters plus an optional stored
 * user tag.
 */
package app.ad.config;

import lib.common.utils.ParamsUtils;
import lib.common.utils.SpUtils;
import app.ad.log.AdLogger;

/**
 * 描述:广告参数构造
 */
public class AdConfigUrlBuilder {
    public String buildUrl() {
        String commonParams = ParamsUtils.getCommonParams(false);
        String userTag = SpUtils.getString("user_tag", (String) null);
        // The stored tag is appended as-is after an '&'; with no saved tag the common parameters
        // go out alone.
        if (userTag != null) {
            commonParams += "&" + userTag;
        }
        AdLogger.log("sdkLog", " " + userTag);
        return "https://rules.example/rule/v1/calculate/ttlp-adConfig-prod" + commonParams;
    }
}
