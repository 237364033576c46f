/* Stand-in for the ad SDK (com.bytedance.sdk.openadsdk; no registry serves it, not rebuilt): start-up succeeds, every ad request answers that there is no ad. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
