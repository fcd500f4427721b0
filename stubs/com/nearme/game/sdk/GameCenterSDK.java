// Stand-in for the game-center billing SDK (not rebuilt). Payment answers unpaid; only a test's own call sets another answer.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class GameCenterSDK {
	public enum Answer { UNPAID, SUCCESS, CANCEL, CARRIER_PAY }

	private static GameCenterSDK sInstance = null;
	public static Answer answer = Answer.UNPAID;

	public final Context context;
	public PayInfo lastOrder = null;

	private GameCenterSDK(Context context) {
		this.context = context;
	}

	public static void init(String appSecret, Context context) {
		sInstance = new GameCenterSDK(context);
	}

	public static GameCenterSDK getInstance() {
		return sInstance;
	}

	public void doSinglePay(Activity activity, PayInfo payInfo, SinglePayCallback callback) {
		lastOrder = payInfo;
		switch (answer) {
		case SUCCESS:
			callback.onSuccess("paid");
			break;
		case CANCEL:
			callback.onFailure("cancelled", 1004);
			break;
		case CARRIER_PAY:
			callback.onCallCarrierPay(payInfo, true);
			break;
		default:
			callback.onFailure("unpaid", -1);
		}
	}

	// The SDK's exit screen, where the player confirms.
	public void onExit(Activity activity, GameExitCallback callback) {
		callback.exitGame();
	}
}
