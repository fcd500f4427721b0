/*
 * Drives the two ways out of the game activity: the back key, which must be consumed and finish
 * the activity while other keys are left alone, and the exit dialog, whose title and message are
 * checked before one of its buttons is pressed.
 */
package com.nortator.PetGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	@Test
	public void backKeyExitsThroughTheSdkExitScreen() throws Exception {
		Activity game = Start.launch();
		// False means the activity did not consume the key, so the A key must neither be handled
		// nor start an exit.
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertFalse(game.isFinishing());
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(game.isFinishing());
	}

	/**
	 * Each call opens a fresh dialog and takes the newest one Robolectric recorded; idling the
	 * main looper after the click runs posted dismiss or finish work before the caller checks the
	 * state.
	 */
	private static AlertDialog click(nortatorCandyGame game, int button) {
		game.ShowExitDialog();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("系统提示", shadowOf(dialog).getTitle());
		assertEquals("是否退出游戏", shadowOf(dialog).getMessage());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void exitDialogConfirmExitsAndCancelCloses() throws Exception {
		nortatorCandyGame game = (nortatorCandyGame) Start.launch();
		// Cancel must only close the dialog, so the same activity can then take the confirm press.
		assertFalse(click(game, DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertFalse(game.isFinishing());
		click(game, DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}
}
