// Stand-in for Google's ad service (not rebuilt here): the callbacks AdsController overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() { }
    public void onAdOpened() { }
    public void onAdClosed() { }
    public void onAdFailedToLoad(int errorCode) { }
    public void onAdLeftApplication() { }
}
