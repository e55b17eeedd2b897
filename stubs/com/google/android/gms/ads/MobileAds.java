// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: it starts no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Both arguments are ignored; the SDK would start its ad service here.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
