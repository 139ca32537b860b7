// Stand-in for Umeng's analytics SDK (com.umeng.commonsdk, not served here): keeps what preInit is given.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static Context context;
    public static String appKey;
    public static String channel;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.context = context.getApplicationContext();
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
