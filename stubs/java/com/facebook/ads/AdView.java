// Stand-in for the Facebook Audience Network SDK: a banner view of its size that stays empty,
// since no ad network is reachable here.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {

    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                Math.round(adSize.heightDp * getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
        Log.i("FacebookAds", "no ad network: banner " + placementId + " stays empty");
    }

    /** Nothing was ever loaded into the banner, so there is nothing to release. */
    public void destroy() {
    }
}
