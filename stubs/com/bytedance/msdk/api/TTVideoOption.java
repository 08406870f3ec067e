package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore mediation SDK's video option (com.bytedance.msdk, not served): the mute
 * and volume settings a slot carries; the placeholder ads play no sound.
 */
public class TTVideoOption {

    public final boolean muted;
    public final float admobAppVolume;

    private TTVideoOption(Builder builder) {
        this.muted = builder.muted;
        this.admobAppVolume = builder.admobAppVolume;
    }

    public static class Builder {
        private boolean muted = true;
        private float admobAppVolume;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setAdmobAppVolume(float volume) {
            this.admobAppVolume = volume;
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption(this);
        }
    }
}
