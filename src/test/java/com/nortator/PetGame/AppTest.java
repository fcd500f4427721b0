/*
 * Checks, under Robolectric, that the app from the manifest is MyApplication and has handed itself
 * to GameCenterSDK, and that the launched game activity is the nortatorCandyGame singleton, shows
 * a Cocos2dxGLSurfaceView, keeps the screen on and has a pay handler ready.
 */
package com.nortator.PetGame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.nearme.game.sdk.GameCenterSDK;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void appStartInitialisesTheSdk() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		// getInstance returns what the last init call built, so this holds only if application
		// start called GameCenterSDK.init with the application object itself.
		assertSame(RuntimeEnvironment.getApplication(), GameCenterSDK.getInstance().context);
	}

	@Test
	public void launcherActivityShowsTheGameView() throws Exception {
		Activity game = Start.launch();
		assertSame(game, nortatorCandyGame.getInstance());
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// Masking with the one flag means any other window flags set alongside it do not matter.
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertNotNull(nortatorCandyGame.payHandler);
	}
}
