// Stand-in for the Facebook Audience Network SDK start-up: initialising succeeds at once.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public interface InitResult {
        String getMessage();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            // Succeeds at once on the caller's thread here; the real SDK initialises in the
            // background and calls back later.
            initialized = true;
            if (listener != null) {
                listener.onInitialized(new InitResult() {
                    public String getMessage() {
                        return "initialized";
                    }
                });
            }
        }
    }
}
