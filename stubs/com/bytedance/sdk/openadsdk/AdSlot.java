package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle SDK's ad request (see TTAdSdk).
 */
public class AdSlot {

    private String codeId;
    /**
     * Stored but never read in this stub; the Pangle AdSlot exposes it through a getter.
     */
    private boolean supportDeepLink;
    private int imageWidth;
    private int imageHeight;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
