// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no real ads.
// A load tells the listener, on the main looper, that the video loaded.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd
{
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener)
    {
        this.listener = listener;
    }

    /**
     * Always reports loaded; there is no show or isLoaded, unlike the SDK.
     */
    public void loadAd(String adUnitId, AdRequest adRequest)
    {
        Log.i("Ads", "rewarded video load " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public void pause(Context context) {}

    public void resume(Context context) {}

    public void destroy(Context context) {}
}
