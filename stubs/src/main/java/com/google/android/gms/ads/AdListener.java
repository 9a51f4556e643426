// Stand-in for the ad SDK's AdListener: fetches and shows no ad.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
