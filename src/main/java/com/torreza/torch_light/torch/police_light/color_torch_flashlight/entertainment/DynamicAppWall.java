/*
 * Hub screen around the main menu. It attaches a banner ad and, when a connection exists, loads a
 * web page into the WebView; it also offers three buttons. Rate and more-apps open store pages
 * through ACTION_VIEW intents, while enter shows an interstitial and then opens MainActivity.
 * adHelper.init runs before the layout and banner setup, and the click animation is built before
 * any listener can use it. Back finishes this screen and opens Exit.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.LinearLayout;

import unnamed.AdHelper;
import unnamed.AppWall;
import unnamed.ConnectionDetector;

public class DynamicAppWall extends Activity {
	LinearLayout adContainer , adBanner;
	AdHelper adHelper = new AdHelper();
	/**
	 * Fades a tapped view from full to 20 percent opacity as click feedback. All three buttons
	 * share this one instance.
	 */
	private AlphaAnimation clickAnimation;
	
	WebView webView;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adHelper.init(this);
		setContentView(R.layout.activity_dynamic_app_wall);
		adContainer = (LinearLayout) findViewById(R.id.AdMobAd);
		adBanner = adHelper.createBannerLayout(this);
		adContainer.addView(adBanner);
		adHelper.loadAds(this);
		
		webView = (WebView) findViewById(R.id.webView);
		LinearLayout linearlayout = (LinearLayout) findViewById(R.id.linearLayout1);
		ConnectionDetector connectionDetector = ConnectionDetector.getInstance(this);
		// Without a connection, both the WebView and its container are hidden instead of being
		// left empty. The string passed to getPage selects the page; the exit screen passes a
		// different one.
		if (connectionDetector.isConnected()) {
			new AppWall.PageLoader(webView).execute(AppWall.getPage("htmlstartappwall"));
		} else {
			linearlayout.setVisibility(View.GONE);
			webView.setVisibility(View.GONE);
		}
		
		clickAnimation = new AlphaAnimation(1.0F, 0.2F);
		
		LinearLayout rateme = (LinearLayout) findViewById(R.id.action_bar_rateme);
		rateme.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				v.startAnimation(clickAnimation);
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment"));
				startActivity(i);				
			}
		});
				
		LinearLayout moreapps = (LinearLayout) findViewById(R.id.action_bar_moreapps);
		moreapps.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				v.startAnimation(clickAnimation);
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
				startActivity(i);				
			}
		});
			
		findViewById(R.id.Enter_button).setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View v) {
				v.startAnimation(clickAnimation);
				// The interstitial call comes before MainActivity is started in the same click.
				// The flags bring back an existing MainActivity rather than stacking a new one.
				adHelper.showInterstitial(DynamicAppWall.this);		
				Intent intent = new Intent(getApplicationContext(), MainActivity.class)
	    		.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); 
	    		startActivity(intent);	
			}
		});
		
}
	@Override
	public void onBackPressed() {		
		super.onBackPressed();
		// super.onBackPressed has already finished this activity, so Exit opens in its place
		// instead of the previous screen showing.
		Intent intent = new Intent (getApplicationContext(), Exit.class)
		.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}
	}
