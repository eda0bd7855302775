// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): it never delivers an ad.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) { return this; }

        public AdSlot build() { return new AdSlot(); }
    }
}
