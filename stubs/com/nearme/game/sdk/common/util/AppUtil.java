// Stand-in for the game-center SDK's AppUtil (the SDK is not rebuilt): ends the game by finishing its activity, not the JVM that hosts it.
package com.nearme.game.sdk.common.util;

import android.app.Activity;

public class AppUtil {
	public static void exitGameProcess(Activity activity) {
		activity.finish();
	}
}
