package com.kwad.sdk.api;

/** Stand-in for one image of a Kuaishou native ad (see KsAdSDK). */
public class KsImage {

    private final String url;

    public KsImage(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return url;
    }
}
