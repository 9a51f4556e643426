/*
 * Traffic-signal toy with red, orange and green lights drawn as three views that share one touch
 * listener. While a light is pressed, it shows its off drawable and the other two show their on
 * drawables. On release it plays a click sound, and every light returns to its off drawable. No
 * state is kept between touches, because each handled event sets all three backgrounds from
 * scratch. Back finishes this screen and returns to MainActivity.
 */
package com.torreza.torch_light.torch.police_light.color_torch_flashlight.entertainment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SignalLights extends Activity implements View.OnTouchListener {
	
	TextView redLight, orangeLight, greenLight;
	MediaPlayer clickSound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.signals);
		
		redLight = (TextView) findViewById(R.id.redlight);
		redLight.setOnTouchListener(this);		
		
		orangeLight = (TextView) findViewById(R.id.orangelight);
		orangeLight.setOnTouchListener(this);

		greenLight = (TextView) findViewById(R.id.greenlight);
		greenLight.setOnTouchListener(this);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Example: pressing orange shows red_on, orange_off and green_on; lifting the finger then
		// sets all three to off.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (v == redLight) {				
				redLight.setBackgroundResource(R.drawable.red_off);
				orangeLight.setBackgroundResource(R.drawable.orange_on);
				greenLight.setBackgroundResource(R.drawable.green_on);
			}
			if (v == orangeLight) {
				redLight.setBackgroundResource(R.drawable.red_on);
				orangeLight.setBackgroundResource(R.drawable.orange_off);
				greenLight.setBackgroundResource(R.drawable.green_on);
			}
			if (v == greenLight) {
				redLight.setBackgroundResource(R.drawable.red_on);
				orangeLight.setBackgroundResource(R.drawable.orange_on);
				greenLight.setBackgroundResource(R.drawable.green_off);
			}
		}
		
		// The three UP branches differ only in which view they test, and each ends with all lights
		// off.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (v == redLight) {
				// A new player per release, freed when its sound completes.
				clickSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
				clickSound.setOnCompletionListener(MediaPlayer::release);
				clickSound.start();
				redLight.setBackgroundResource(R.drawable.red_off);
				orangeLight.setBackgroundResource(R.drawable.orange_off);
				greenLight.setBackgroundResource(R.drawable.green_off);
			}
			if (v == orangeLight) {
				clickSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
				clickSound.setOnCompletionListener(MediaPlayer::release);
				clickSound.start();
				redLight.setBackgroundResource(R.drawable.red_off);
				orangeLight.setBackgroundResource(R.drawable.orange_off);
				greenLight.setBackgroundResource(R.drawable.green_off);
			}
			if (v == greenLight) {
				clickSound = MediaPlayer.create(getApplicationContext(), R.raw.button);
				clickSound.setOnCompletionListener(MediaPlayer::release);
				clickSound.start();
				redLight.setBackgroundResource(R.drawable.red_off);
				orangeLight.setBackgroundResource(R.drawable.orange_off);
				greenLight.setBackgroundResource(R.drawable.green_off);
			}
		}

		// Consuming every event makes sure the gesture's UP comes back here after its DOWN.
		return true;
	}
	
	@Override
	public void onBackPressed() {

		super.onBackPressed();

		// CLEAR_TOP with SINGLE_TOP returns to the existing MainActivity instead of opening a
		// second one.
		Intent intent = new Intent (getApplicationContext(), MainActivity.class)
		.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	startActivity(intent);
		
	} 
	}
