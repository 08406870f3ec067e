package com.jd.ad.sdk.work;

/**
 * Stand-in for the JD ad SDK's placement parameters: placement id and the size (dp) of the ad.
 */
public class JadPlacementParams {

    private final String placementId;
    private final float width;
    private final float height;
    private final boolean supportDeepLink;
    private final int skipTime;
    private final float tolerateTime;
    private final boolean closeHide;

    private JadPlacementParams(Builder b) {
        placementId = b.placementId;
        width = b.width;
        height = b.height;
        supportDeepLink = b.supportDeepLink;
        skipTime = b.skipTime;
        tolerateTime = b.tolerateTime;
        closeHide = b.closeHide;
    }

    public String getPlacementId() {
        return placementId;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public boolean isSupportDeepLink() {
        return supportDeepLink;
    }

    public int getSkipTime() {
        return skipTime;
    }

    public float getTolerateTime() {
        return tolerateTime;
    }

    /** True: the ad has no close button. */
    public boolean isCloseHide() {
        return closeHide;
    }

    public static class Builder {
        private String placementId;
        private float width;
        private float height;
        private boolean supportDeepLink;
        private int skipTime;
        private float tolerateTime;
        private boolean closeHide;

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setSkipTime(int skipTime) {
            this.skipTime = skipTime;
            return this;
        }

        public Builder setTolerateTime(float tolerateTime) {
            this.tolerateTime = tolerateTime;
            return this;
        }

        public Builder setCloseHide(boolean closeHide) {
            this.closeHide = closeHide;
            return this;
        }

        public JadPlacementParams build() {
            return new JadPlacementParams(this);
        }
    }
}
