package com.kwad.sdk.api;

/** Stand-in for the Kuaishou SDK's load request (see KsAdSDK): position id and ad count. */
public class KsScene {

    long posId;
    int adNum = 1;
    boolean needShowMiniWindow;

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public Builder needShowMiniWindow(boolean show) {
            scene.needShowMiniWindow = show;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
