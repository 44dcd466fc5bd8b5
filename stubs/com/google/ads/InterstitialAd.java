// Stand-in for the ad SDK, which cannot be had here. loadAd reaches no network: it marks the ad
// ready and hands it to the listener's onReceiveAd. show() shows nothing.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener before returning, whereas the SDK calls it later, once an ad has been
     * fetched.
     */
    public void loadAd(AdRequest request) {
        ready = true;
        if (listener != null)
            listener.onReceiveAd(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
    }
}
