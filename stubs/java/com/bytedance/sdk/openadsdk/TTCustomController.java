// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): it never delivers an ad.
package com.bytedance.sdk.openadsdk;

public interface TTCustomController {
    boolean isCanUseAndroidId();

    boolean alist();
}
