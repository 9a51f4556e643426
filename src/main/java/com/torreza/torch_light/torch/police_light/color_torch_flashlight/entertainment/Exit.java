/*
 * Exit screen that may first ask for a rating, then shows a web page, a banner and rate/exit
 * buttons. A RATEME flag in the default shared preferences controls the dialog. While the flag is
 * true, a non-cancelable dialog appears on every visit, and only YES writes false, so choosing NO
 * brings it back next time. YES and the rate button both open the store page and finish this
 * activity; the exit button just finishes. Back finishes this screen and opens DynamicAppWall.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.LinearLayout;

import unnamed.AdHelper;
import unnamed.AppWall;
import unnamed.ConnectionDetector;

public class Exit extends Activity {
	
	boolean rateMe = true;
	SharedPreferences preferences;
	
	AdHelper adHelper = new AdHelper();
	LinearLayout adContainer , adBanner;
	private AlphaAnimation clickAnimation;
	
	WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		adHelper.init(this);
		setContentView(R.layout.exit);
		
		clickAnimation = new AlphaAnimation(1.0F, 0.2F);
		
		preferences = PreferenceManager.getDefaultSharedPreferences(this);	
		// A missing key defaults to true, so a first run shows the dialog.
		rateMe = preferences.getBoolean("RATEME", true);

		if (rateMe) {
			final Dialog dialog = new Dialog(this);
			// On a dialog's window, requestFeature must come before setContentView, otherwise the
			// platform throws.
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialogbox);	
			
			dialog.findViewById(R.id.NO_button).setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.findViewById(R.id.YES_button).setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					SharedPreferences.Editor editor = preferences.edit();
					editor.putBoolean("RATEME", false);
					// commit writes synchronously, so the false flag is stored before the store
					// intent takes the user out of the app.
					editor.commit();
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment"));
					startActivity(i);
					finish();
					dialog.dismiss();
				}
			});
			

			// Not cancelable, so neither back nor an outside tap dismisses it; the user has to
			// press YES or NO.
			dialog.setCancelable(false);
			dialog.show();
		}
		
		webView = (WebView) findViewById(R.id.webView);

		LinearLayout linearlayout = (LinearLayout) findViewById(R.id.linearLayout1);

		ConnectionDetector connectionDetector = ConnectionDetector.getInstance(this);
		if (connectionDetector.isConnected()) {
			// Same connectivity check as the app wall screen, with this screen's own page key.
			// Offline, the web area and its container are hidden.
			new AppWall.PageLoader(webView).execute(AppWall.getPage("htmlexitappwall"));
		} else {
			linearlayout.setVisibility(View.GONE);
			webView.setVisibility(View.GONE);
		}
		
		adContainer = (LinearLayout) findViewById(R.id.AdMobAd);
		adBanner = adHelper.createBannerLayout(this);
		adContainer.addView(adBanner);
		adHelper.loadAds(this);
		
		findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				v.startAnimation( clickAnimation );
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment"));
				startActivity(i);
				// Finishing after opening the store means that returning to the app does not land
				// on this exit screen again.
				finish();
			}
		});

		findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				v.startAnimation( clickAnimation );
				finish();
			}
		});
	}
	
	@Override
	public void onBackPressed() {		
		super.onBackPressed();
		Intent intent = new Intent (getApplicationContext(), DynamicAppWall.class)
		.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}
}
