// Stand-in for the ad SDK's AdRequest: fetches and shows no ad.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
