// Stand-in for Google Mobile Ads: only named as a field type.
package com.google.android.gms.ads;

public class InterstitialAd {
}
