// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): AdMob native options of a slot (they have no effect on the stand-in's ads).
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdmobNativeAdOptions {
}
