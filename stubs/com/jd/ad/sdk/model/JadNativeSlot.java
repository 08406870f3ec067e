package com.jd.ad.sdk.model;

/**
 * Stand-in for the JD ad SDK's self-render slot: placement id and wanted image size.
 */
public class JadNativeSlot {

    private final String placementId;
    private final float imageWidth;
    private final float imageHeight;
    private final boolean supportDeepLink;

    private JadNativeSlot(Builder b) {
        placementId = b.placementId;
        imageWidth = b.imageWidth;
        imageHeight = b.imageHeight;
        supportDeepLink = b.supportDeepLink;
    }

    public String getPlacementId() {
        return placementId;
    }

    public float getImageWidth() {
        return imageWidth;
    }

    public float getImageHeight() {
        return imageHeight;
    }

    public boolean isSupportDeepLink() {
        return supportDeepLink;
    }

    public static class Builder {
        private String placementId;
        private float imageWidth;
        private float imageHeight;
        private boolean supportDeepLink;

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setImageSize(float width, float height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public JadNativeSlot build() {
            return new JadNativeSlot(this);
        }
    }
}
