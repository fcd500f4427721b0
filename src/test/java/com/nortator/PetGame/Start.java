/*
 * Gives the other tests one way to start the game: launch reads the package's launcher intent,
 * loads the activity class it names by reflection and runs it through Robolectric's setup, so
 * tests follow the manifest rather than a fixed class.
 */
package com.nortator.PetGame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start: under Robolectric, the application from the manifest, then the activity its launcher intent names, up to resumed.
@RunWith(RobolectricTestRunner.class)
public class Start {
	static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// A package with no launcher intent leaves launcher null and fails here, and asSubclass
		// throws if the named class is not an Activity.
		Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// The launcher intent is passed on so the activity's getIntent() returns it.
		return Robolectric.buildActivity(activity, launcher).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity game = launch();
		System.out.println("Started " + game.getApplication().getClass().getName() + ", then " + game.getClass().getName()
				+ " showing " + ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
	}
}
