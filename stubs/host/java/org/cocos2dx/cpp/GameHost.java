/*
 * The host run (stubs/, host side), README's start command: installs the game center service app
 * stand-in at version 28, signs an account in, and starts AppActivity through its lifecycle under
 * Robolectric, with the app's log printed.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meizu.gamecenter.service.GameCenterServiceApp;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameHost {
	/** Runs the main looper, as the device does, until done holds or five seconds pass. */
	public static boolean loopUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return done.getAsBoolean();
	}

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		GameCenterServiceApp service = GameCenterServiceApp.install(28);
		service.signIn("player", "10001", "session-1");
		ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
		loopUntil(() -> service.gameBarCalls.contains("show"));
		game.pause();
		loopUntil(() -> service.gameBarCalls.contains("hide"));
		game.stop().destroy();
	}
}
