// Stand-in for the StartApp ads SDK: an ad with no network behind it, so there is nothing to show.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void showAd() {
    }
}
