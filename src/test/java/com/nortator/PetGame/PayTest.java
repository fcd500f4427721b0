/*
 * Checks the purchase flow: nortatorCandyGame.pay builds an order for a catalog item,
 * GameCenterSDK answers through its callback, and the activity reacts with a toast, a payResult
 * call or finishing. The shadow swaps the static payResult for a counter so successes are counted
 * without running its real body. Before each test the activity is launched and both the counter
 * and the SDK answer are reset, because both are static and would otherwise carry over between
 * tests.
 */
package com.nortator.PetGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PayTest.ShadowGame.class)
public class PayTest {
	@Implements(nortatorCandyGame.class)
	public static class ShadowGame extends ShadowActivity {
		static int payResults;

		@Implementation
		protected static void payResult() {
			payResults++;
		}
	}

	private Activity game;

	@Before
	public void startGame() throws Exception {
		game = Start.launch();
		ShadowGame.payResults = 0;
		GameCenterSDK.answer = GameCenterSDK.Answer.UNPAID;
	}

	/**
	 * Idling the main looper runs callback work posted to it; lastOrder is the order the SDK was
	 * handed last.
	 */
	private PayInfo pay(int type) {
		nortatorCandyGame.pay(type, false);
		shadowOf(Looper.getMainLooper()).idle();
		return GameCenterSDK.getInstance().lastOrder;
	}

	@Test
	public void buyingSendsTheItemsOrderAndFailsUnpaid() {
		PayInfo order = pay(3);
		// The amount is the catalog price times 100, so item 3 sends 2500.
		assertEquals(2500, order.getAmount());
		assertEquals("豪华礼包", order.getProductName());
		assertEquals("豪华礼包", order.getProductDesc());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ShadowGame.payResults);
		assertFalse(game.isFinishing());
	}

	@Test
	public void exitGiftPaysThenExits() {
		// Item 9 costs 20 in the catalog, so 2000 is sent; the answer is still unpaid here, yet
		// the activity must finish.
		PayInfo order = pay(9);
		assertEquals(2000, order.getAmount());
		assertEquals("退出礼包", order.getProductName());
		assertEquals("退出礼包", order.getProductDesc());
		assertTrue(game.isFinishing());
	}

	@Test
	public void eachPayAnswerHasItsOutcome() {
		GameCenterSDK.answer = GameCenterSDK.Answer.SUCCESS;
		pay(1);
		assertEquals(1, ShadowGame.payResults);
		GameCenterSDK.answer = GameCenterSDK.Answer.CANCEL;
		pay(1);
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		GameCenterSDK.answer = GameCenterSDK.Answer.CARRIER_PAY;
		pay(1);
		assertEquals("运营商支付", ShadowToast.getTextOfLatestToast());
		// Still 1, because cancel and carrier pay must only show a toast and never call payResult.
		assertEquals(1, ShadowGame.payResults);
		assertFalse(game.isFinishing());
	}
}
