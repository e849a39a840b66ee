package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.log.DeviceLog;

/**
 * Logs every Unity Ads event. Only an error does more: it falls back to a StartApp ad.
 */
public class UnityAdsListener implements IUnityAdsListener {
     Context mcontext;
    /**
     * UnityAds calls this method when the ad is ready to show.
     *
     * @param s Placement ID
     */
    @Override
    public void onUnityAdsReady(String s) {
        DeviceLog.debug("onUnityAdsReady: " + s);
    }

    /**
     * UnityAds calls this method when an ad starts to show. This is a good place to show
     * a progress spinner, if necessary.
     *
     * @param s Placement ID
     */
    @Override
    public void onUnityAdsStart(String s) {
        DeviceLog.debug("onUnityAdsStart: " + s);
    }

    /**
     * UnityAds calls this method when the ad finishes showing. This is a good place to stop
     * and hide a progress spinner and possibly have some rewards to the user.
     *
     * Check the `FinishState` parameter to see if the ad was completed, skipped or if it
     * errored out.
     *
     * @param s           Placement ID
     * @param finishState Enum of type {@link com.unity3d.ads.UnityAds.FinishState} to indicate
     *                    status of the ad
     */
    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        DeviceLog.debug("onUnityAdsFinish: " + s + " - " + finishState);
    }

    /**
     * UnityAds calls this method if the ad fails to start.
     *
     * @param error        The error
     * @param errorMessage More details about the error
     */
    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String errorMessage) {
        // Fallback ad shown before the error is logged, using mcontext as the context.
        StartAppAd.showAd(mcontext);
        DeviceLog.debug("onUnityAdsError: " + error + " - " + errorMessage);
    }

    private void UnityInterstitial() {
    }
}
