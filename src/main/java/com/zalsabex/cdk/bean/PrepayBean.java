package com.zalsabex.cdk.bean;

/**
 * 微信预支付结果: the prepay id the pay server made for the order.
 */
public class PrepayBean {

    public String prepay_id;
}
