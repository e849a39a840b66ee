// Stand-in for the Facebook Audience Network SDK: the error every load reports here.
package com.facebook.ads;

public class AdError {

    public static final AdError NETWORK_ERROR = new AdError();
}
