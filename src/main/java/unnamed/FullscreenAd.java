package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A full-screen ad that is shown when it has loaded and loaded anew on request.
 */
public class FullscreenAd {

	private final Context context;
	private final String adUnitId;
	private InterstitialAd interstitialAd;

	public FullscreenAd(Context context, String adUnitId) {
		this.context = context;
		this.adUnitId = adUnitId;
	}

	public void loadAd() {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(adUnitId);
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public void showAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
}
