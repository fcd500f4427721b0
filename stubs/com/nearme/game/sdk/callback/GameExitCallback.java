// Stand-in for the game-center SDK's exit callback (the SDK is not rebuilt).
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
	void exitGame();
}
