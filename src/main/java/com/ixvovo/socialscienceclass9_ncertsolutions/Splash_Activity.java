/*
 * Shows the splash layout, then a background thread waits about two seconds before starting
 * MainActivity and finishing the splash screen.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class Splash_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);

		Thread timerThread = new Thread() {
			public void run() {
				try {
					int waited = 0;
					// Splash screen pause time
					while (waited < 2000) {
						// The thread sleeps 20 times for 100 ms each, totalling 2000 ms.
						sleep(100);
						waited += 100;
					}

				} catch (InterruptedException e) {
					// do nothing
				} finally {

					// Because this is in finally, an interrupted wait still opens the main screen.
					Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
					startActivity(mainIntent);
					finish();
				}
			}
		};
		timerThread.start();
	}
}
