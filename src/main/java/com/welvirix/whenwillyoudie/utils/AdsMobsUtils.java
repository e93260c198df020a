/*
 * Keeps one shared helper that places Google Mobile Ads banners. getInstance creates it on the
 * first call, and loadAds then builds a banner, adds it to the given container and requests an ad.
 */
package com.welvirix.whenwillyoudie.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.welvirix.whenwillyoudie.R;

public class AdsMobsUtils {
    private static AdsMobsUtils instance;
    private final Context context;

    public enum AdType {
        BANNER
    }

    private AdsMobsUtils(Context context) {
        // The instance lives in a static field, so it keeps the application context rather than a
        // screen it could hold in memory.
        this.context = context.getApplicationContext();
    }

    public static AdsMobsUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AdsMobsUtils(context);
        }
        return instance;
    }

    /**
     * Loads an ad of the given type into the container view; a banner goes in with the ad unit
     * R.string.ads_banner_id.
     */
    public void loadAds(AdType type, View view) {
        if (type == AdType.BANNER) {
            AdView adView = new AdView(view.getContext());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(context.getString(R.string.ads_banner_id));
            ((ViewGroup) view).addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
