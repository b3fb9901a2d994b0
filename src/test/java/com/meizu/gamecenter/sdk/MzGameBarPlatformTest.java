/*
 * Checks, against a fake service app, what the game bar SDK sends and how it reacts. It covers the
 * gravity each position becomes, the order of lifecycle and open calls, and that calls made just
 * before destroy still arrive. It also checks that nothing reaches a missing service or one
 * installed with 27, and how the service's callbacks behave on this side. Every test starts with a
 * fresh activity and the fake installed with 28.
 */
package com.meizu.gamecenter.sdk;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.meizu.common.util.system.SystemUtils;
import com.meizu.gamecenter.platform.GameBarPlatform;
import com.meizu.gamecenter.service.GameCenterServiceApp;

import org.cocos2dx.cpp.GameHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MzGameBarPlatformTest {
	private Activity activity;
	private GameCenterServiceApp service;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		service = GameCenterServiceApp.install(28);
	}

	@Test
	public void positionsReachTheServiceAsGravity() throws Exception {
		int[] gravity = { 51, 83, 53, 85 };
		// Indexing gravity with position - 1 works only while the four position constants run from
		// 1 to 4 in this order.
		for (int position = MzGameBarPlatform.GRAVITY_LEFT_TOP; position <= MzGameBarPlatform.GRAVITY_RIGHT_BOTTOM; position++) {
			new MzGameBarPlatform(activity, position).onActivityCreate();
			String init = "init " + gravity[position - 1];
			assertTrue(init, GameHost.loopUntil(() -> service.gameBarCalls.contains(init)));
		}
	}

	@Test
	public void lifecycleAndOpenReachTheServiceInOrder() throws Exception {
		MzGameBarPlatform bar = new MzGameBarPlatform(activity);
		bar.onActivityCreate();
		bar.onActivityResume();
		bar.onActivityPause();
		bar.showGameBar();
		bar.hideGameBar();
		// Create sends init and registerCallback, resume sends show, pause sends hide, and then
		// come the explicit show and hide, six calls in all. The result of this wait is not
		// asserted, and the final assertEquals decides.
		GameHost.loopUntil(() -> service.gameBarCalls.size() == 6);
		// This second platform adds only open to the list and sends no init of its own.
		new GameBarPlatform(activity, 53).open();
		GameHost.loopUntil(() -> service.gameBarCalls.size() == 7);
		assertEquals(asList("init 51", "registerCallback", "show", "hide", "show", "hide", "open"), service.gameBarCalls);
	}

	@Test
	public void destroyLetsTheCallsBeforeItReachTheService() throws Exception {
		MzGameBarPlatform bar = new MzGameBarPlatform(activity);
		bar.onActivityCreate();
		bar.onActivityPause();
		// Destroying right after the pause must not stop the pause's hide from reaching the
		// service.
		bar.onActivityDestroy();
		assertTrue(GameHost.loopUntil(() -> service.gameBarCalls.contains("hide")));
	}

	@Test
	public void nothingIsSentToAMissingOrOldService() throws Exception {
		// With the service reinstalled with 27, create sends it nothing. After the package is
		// removed, a show sends nothing either.
		service = GameCenterServiceApp.install(27);
		new MzGameBarPlatform(activity).onActivityCreate();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(GameCenterServiceApp.PACKAGE);
		new MzGameBarPlatform(activity).showGameBar();
		// The whole wait must pass with the call list still empty, which is why the result is
		// asserted false.
		assertFalse(GameHost.loopUntil(() -> !service.gameBarCalls.isEmpty()));
	}

	@Test
	public void callbacksWaitForTheMainThreadAndStartTheBackground() throws Exception {
		new MzGameBarPlatform(activity).onActivityCreate();
		assertTrue(GameHost.loopUntil(() -> service.gameBarCallback != null));
		// The state stays at 1 only around the onPrepare check and is put back to 0 afterwards.
		SystemUtils.setState(1);
		Thread binder = new Thread(() -> {
			try {
				service.gameBarCallback.onPrepare();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		binder.start();
		// After 300 ms the thread must still be inside onPrepare, blocked until the main looper
		// runs the task that releases it.
		binder.join(300);
		assertTrue(binder.isAlive());
		assertTrue(GameHost.loopUntil(() -> !binder.isAlive()));
		SystemUtils.setState(0);

		Bundle bundle = new Bundle();
		bundle.putParcelable("intentBackgroud", new Intent("background"));
		service.gameBarCallback.onStartBackground(bundle);
		// Each getBooleanExtra default is the opposite of the expected value, so a missing
		// bFullScreem extra fails the check. The extra should be false without FLAG_FULLSCREEN and
		// true with it.
		assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("bFullScreem", true));
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		service.gameBarCallback.onStartBackground(bundle);
		assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("bFullScreem", false));
	}
}
