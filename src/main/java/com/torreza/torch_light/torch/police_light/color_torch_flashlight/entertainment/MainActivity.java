/*
 * Main menu whose five image buttons each open one light feature. One touch listener handles all
 * five. On ACTION_DOWN it swaps the touched button to its pressed drawable; on ACTION_UP it plays
 * a click sound, restores the normal drawable and starts the matching activity. Some buttons
 * trigger ads first: the color screen shows an interstitial, the police light builds and loads a
 * new interstitial on adHelper, and the traffic light shows and reloads a full-screen ad.
 * adHelper.init runs in onCreate before any of these. Back finishes the menu and opens
 * DynamicAppWall.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.AdHelper;
import unnamed.InterstitialLoadListener;

public class MainActivity extends Activity implements View.OnTouchListener {

	LinearLayout adContainer, adBanner;
	AdHelper adHelper = new AdHelper();
	
	MediaPlayer clickSound;
	/**
	 * colorScreenButton is bound to R.id.police and opens ColorScreenActivity, while
	 * policeLightButton is bound to R.id.policeLight and opens PoliceLightActivity.
	 */
	TextView flashLightButton, screenLightButton, colorScreenButton, policeLightButton, trafficButton;

		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adHelper.init(this);
		setContentView(R.layout.activity_main);
		adContainer = (LinearLayout) findViewById(R.id.AdMobAd);
		adBanner = adHelper.createBannerLayout(this);
		adContainer.addView(adBanner);
		adHelper.loadAds(this);
		
		flashLightButton = (TextView) findViewById(R.id.Flight);
		flashLightButton.setOnTouchListener(this);		

		screenLightButton = (TextView) findViewById(R.id.ScreenLight);
        screenLightButton.setOnTouchListener(this);

		colorScreenButton = (TextView) findViewById(R.id.police);
		colorScreenButton.setOnTouchListener(this);	

		policeLightButton = (TextView) findViewById(R.id.policeLight);
		policeLightButton.setOnTouchListener(this);

		trafficButton = (TextView) findViewById(R.id.traficLight);
		trafficButton.setOnTouchListener(this);	
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only DOWN and UP are handled. Every other action, MOVE included, changes nothing here
		// but is still consumed by the final return.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// These are separate ifs, not else-ifs, but v is a single view, so at most one of them
			// matches.
			if (v == flashLightButton) {
				flashLightButton.setBackgroundResource(R.drawable.flash_light1);
			}
			if (v == screenLightButton) {
				screenLightButton.setBackgroundResource(R.drawable.screen_light1);
			}
			if (v == colorScreenButton) {
				colorScreenButton.setBackgroundResource(R.drawable.multi_light1);
			}
			if (v == policeLightButton) {
				policeLightButton.setBackgroundResource(R.drawable.police_light1);
			}
			if (v == trafficButton) {
				trafficButton.setBackgroundResource(R.drawable.trafic_light1);
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (v == flashLightButton) {
				// A new player is created per tap and released on completion, so overlapping taps
				// do not share one player.
				clickSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
				clickSound.setOnCompletionListener(MediaPlayer::release);
				clickSound.start();
				flashLightButton.setBackgroundResource(R.drawable.flash_light);
				startActivity(new Intent(MainActivity.this, FlashLightActivity.class)
				.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.addFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}
			if (v == screenLightButton) {
				clickSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
				clickSound.setOnCompletionListener(MediaPlayer::release);
				clickSound.start();
				screenLightButton.setBackgroundResource(R.drawable.screen_light);
				startActivity(new Intent(MainActivity.this, ScreenLightActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}
			if (v == colorScreenButton) {
				clickSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
				clickSound.setOnCompletionListener(MediaPlayer::release);
				clickSound.start();
				colorScreenButton.setBackgroundResource(R.drawable.multi_light);
				// The interstitial is requested through adHelper before the color screen is
				// started in the same tap.
				adHelper.showInterstitial(MainActivity.this);		
				Intent intent = new Intent(getApplicationContext(), ColorScreenActivity.class)
			    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); 
			    startActivity(intent);	
			}
			if (v == policeLightButton) {
				clickSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
				clickSound.setOnCompletionListener(MediaPlayer::release);
				clickSound.start();
				policeLightButton.setBackgroundResource(R.drawable.police_light);
				// Unlike the color-screen branch, this one replaces adHelper.interstitialAd with a
				// newly built ad for the configured unit id and starts loading it. The listener
				// receives adHelper. PoliceLightActivity starts right away, without waiting for
				// the load.
				adHelper.interstitialAd = new InterstitialAd(this);
				adHelper.interstitialAd.setAdUnitId(adHelper.interstitialAdUnitId);
				AdRequest request = new AdRequest.Builder().build();
				adHelper.interstitialAd.loadAd(request);
				adHelper.interstitialAd.setAdListener(new InterstitialLoadListener(adHelper));
				Intent intent = new Intent(getApplicationContext(), PoliceLightActivity.class)
			  	.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); 
				startActivity(intent);	
			}
			if (v == trafficButton) {
				clickSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
				clickSound.setOnCompletionListener(MediaPlayer::release);
				clickSound.start();
				
				trafficButton.setBackgroundResource(R.drawable.trafic_light);
				// Order is show, then load, then start SignalLights, all within the same UP event.
				adHelper.fullscreenAd.showAd();
				adHelper.fullscreenAd.loadAd();
				startActivity(new Intent(MainActivity.this, SignalLights.class)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

			}
		}
		// Returning true for every event consumes DOWN, so the matching UP is delivered here, and
		// the views' own click handling is bypassed.
		return true;
	}
	@Override
	public void onBackPressed() {		
		super.onBackPressed();
		// super.onBackPressed finishes the menu first, then DynamicAppWall is brought up, reusing
		// an existing instance if one is in the stack.
		Intent intent = new Intent (getApplicationContext(), DynamicAppWall.class)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}
}
