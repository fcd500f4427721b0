/*
 * Tests the static helpers of the game activity and of the Helper singleton: the double back-press
 * timer, the external storage check and its path, the ten-entry pay catalog, and reading strings
 * from the application's manifest metadata, which the test injects through the package manager
 * shadow.
 */
package com.nortator.PetGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	@Test
	public void backTwiceWithinTwoSecondsExits() {
		SystemClock.setCurrentTimeMillis(1_800_000_000_000L); // a device's wall clock, far from the first press's 0
		// The first press is far more than two seconds after 0, so it gives 0; 1500 ms later the
		// press falls inside the window and gives 1; a further 2001 ms later it is outside again
		// and gives 0.
		assertEquals(0, nortatorCandyGame.isAppExit());
		ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
		assertEquals(1, nortatorCandyGame.isAppExit());
		ShadowSystemClock.advanceBy(Duration.ofMillis(2001));
		assertEquals(0, nortatorCandyGame.isAppExit());
	}

	@Test
	public void sdCardFollowsTheStorageState() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertEquals(1, nortatorCandyGame.isSDExist());
		assertEquals(Environment.getExternalStorageDirectory().toString(), nortatorCandyGame.getSDPath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertEquals(0, nortatorCandyGame.isSDExist());
	}

	@Test
	public void payCatalogHoldsTheTenItems() {
		// Positions run from 0 to 9; the first entry's price of 20 matches the price written in
		// its description.
		PayInfo first = Helper.Instance().getPayInfo(0);
		assertEquals(20, first.getPrice());
		assertEquals("点击购买,支付20元,购买畅玩礼包", first.getDesc());
		PayInfo last = Helper.Instance().getPayInfo(9);
		assertEquals(9, last.getPayPosition());
		assertEquals("点击购买,支付20元,购买退出礼包", last.getDesc());
	}

	@Test
	public void metaDataComesFromTheManifest() {
		Context app = RuntimeEnvironment.getApplication();
		Bundle metaData = new Bundle();
		metaData.putString("channel", "gamecenter");
		// The mutable package info stands for the installed package, so metadata set here is what
		// AppMetaData reads back as the manifest's.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
		// An empty key gives null while an unknown key gives the string "None", so callers must
		// handle both results.
		assertNull(Helper.Instance().AppMetaData(app, ""));
		assertEquals("None", Helper.Instance().AppMetaData(app, "version"));
		assertEquals("gamecenter", Helper.Instance().AppMetaData(app, "channel"));
	}
}
