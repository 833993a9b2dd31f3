// Stand-in for the Google Mobile Ads SDK's AdListener: told when a shown interstitial is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
