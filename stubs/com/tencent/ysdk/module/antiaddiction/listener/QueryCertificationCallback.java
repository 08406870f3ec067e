package com.tencent.ysdk.module.antiaddiction.listener;

import com.tencent.ysdk.module.antiaddiction.model.CertificationRect;

/**
 * Stands in for Tencent YSDK (vendor AAR, not served), a sign-in service with anti-addiction: answers a real-name query.
 */
public interface QueryCertificationCallback {
    void onQueryCertification(CertificationRect certificationRect);
}
