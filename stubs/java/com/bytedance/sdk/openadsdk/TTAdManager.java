// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): it never delivers an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
