/*
 * Starts the game-center SDK with an app secret when the application process is created.
 */
package com.nortator.PetGame;

import android.app.Application;

import com.nearme.game.sdk.GameCenterSDK;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		
		String appSecret = "YOUR_APP_SECRET";
		GameCenterSDK.init(appSecret, this);
	}
}
