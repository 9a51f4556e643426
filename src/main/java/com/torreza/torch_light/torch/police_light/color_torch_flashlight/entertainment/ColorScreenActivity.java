/*
 * Shows a full-screen layout whose background jumps to a random palette color on each touch event,
 * with a banner ad attached by adHelper. onCreate inflates the layout, adds the banner, and
 * registers this activity as the touch listener of the touch layout. onTouch then picks and
 * applies the color. Back finishes the screen and returns to MainActivity.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Random;

import unnamed.AdHelper;

@SuppressLint("NewApi")
public class ColorScreenActivity extends Activity implements View.OnTouchListener{

	/**
	 * Eleven entries, one of them TRANSPARENT, so a touch can leave the layout showing the window
	 * beneath instead of a solid color.
	 */
	private int[] colorPalette = {Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE, Color.GRAY, Color.TRANSPARENT,Color.WHITE,Color.CYAN,Color.DKGRAY,Color.LTGRAY, Color.MAGENTA};
	LinearLayout adContainer , adBanner;
AdHelper adHelper = new AdHelper();
	
	RelativeLayout touchLayout;
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
	  setContentView(R.layout.pol);
	  adContainer = (LinearLayout) findViewById(R.id.AdMobAd);
		adBanner = adHelper.createBannerLayout(this);
		adContainer.addView(adBanner);
		adHelper.loadAds(this);
	    touchLayout=(RelativeLayout) findViewById(R.id.LayoutTouch);
	    touchLayout.setOnTouchListener(this);
	    
	    Toast.makeText(getApplicationContext(), "Touch To Change Screen Color..", Toast.LENGTH_LONG).show();	
		
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		Random rand = new Random();
		 // nextInt(length) yields 0 to length-1, so with 11 entries the index is 0..10 and always
		 // in range. The same color can come up twice in a row. A drag fires down, move and up
		 // events, so it changes the color many times.
		 int randomNum = rand.nextInt(colorPalette.length);
		int color= colorPalette[randomNum];
		touchLayout.setBackgroundColor(color);
		// Returning true consumes the event, so later move and up events of the same gesture keep
		// arriving here.
		return true;
	
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the back stack and removes
		// what sits above it, rather than creating another copy.
		Intent intent = new Intent (getApplicationContext(), MainActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);	
	}

}
