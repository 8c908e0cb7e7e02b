// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no real ads.
// A load tells the listener, on the main looper, that the ad loaded; show() logs and tells it that
// the ad opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd
{
    private AdListener adListener;
    private String adUnitId;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener)
    {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest)
    {
        Log.i("Ads", "interstitial load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    /**
     * Opens and closes at once, loaded or not; the SDK shows only a loaded ad, closed on
     * dismissal.
     */
    public void show()
    {
        Log.i("Ads", "interstitial shown " + adUnitId);
        if (adListener == null) return;
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
