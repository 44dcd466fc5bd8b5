// Stand-in for the ad SDK, which cannot be had here: a plain, empty banner view that loads nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad {
    /**
     * Ignores the size and the ad unit id, which the SDK's banner uses.
     */
    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
    }

    public void loadAd(AdRequest request) {
    }
}
