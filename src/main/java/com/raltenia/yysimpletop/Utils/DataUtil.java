package com.raltenia.yysimpletop.Utils;

import com.youyi.yyhttplibrary.Bean.AppInfoBean;

public class DataUtil {
    // The last app settings fetched by ADSDK.
    public static AppInfoBean nowNoicBean;
}
