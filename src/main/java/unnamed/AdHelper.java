/*
 * Builds and drives one screen's ads. init creates a FullscreenAd on interstitialAdUnitId and
 * starts loading it. createBannerLayout wraps a new banner AdView in a LinearLayout. loadAds loads
 * that banner and also builds and loads a second, separate InterstitialAd on the same id, which
 * showInterstitial shows once its load has finished. createBannerLayout must run before loadAds,
 * because loadAds uses adView.
 */
package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The ads of one screen: its banner, its interstitial and the full-screen ad.
 */
public class AdHelper {

	/** The ad SDK's published test unit ids. */
	private static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
	/**
	 * Read when init and loadAds run, so changing it later leaves the ads already created on the
	 * old id.
	 */
	public String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";

	public InterstitialAd interstitialAd;
	public FullscreenAd fullscreenAd;
	private AdView adView;

	public void init(Activity activity) {
		fullscreenAd = new FullscreenAd(activity, interstitialAdUnitId);
		fullscreenAd.loadAd();
	}

	public LinearLayout createBannerLayout(Activity activity) {
		adView = new AdView(activity);
		adView.setAdUnitId(BANNER_AD_UNIT_ID);
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = new LinearLayout(activity);
		layout.addView(adView);
		return layout;
	}

	public void loadAds(Activity activity) {
		adView.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(interstitialAdUnitId);
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public void showInterstitial(Activity activity) {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
}
