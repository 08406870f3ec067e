package com.dn.sdk.bean;

/**
 * Reply of the ad-config rule (ttlp-adConfig-prod). AdConfigLoader logs it and keeps it in
 * AdConfigStore; no code reads a field of it yet.
 */
public class AdConfigBean {
}
