// A stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves: ad services
// are not rebuilt. It keeps what it is given and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private boolean loading;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** With no ad service to answer, a banner that was asked for stays loading. */
    public void loadAd(AdRequest request) {
        // The request is ignored, whereas the SDK's AdView sends it to fetch an ad.
        loading = true;
    }

    public boolean isLoading() {
        return loading;
    }
}
