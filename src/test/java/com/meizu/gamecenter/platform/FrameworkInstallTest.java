/*
 * Runs a login while the service app is missing, then checks the two ways the install session
 * ends: an install arriving, or the user cancelling the wait and confirming the failure. The
 * assertions treat GameHost.loopUntil's result as whether its condition came true.
 */
package com.meizu.gamecenter.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.meizu.gamecenter.sdk.MzGameCenterPlatform;
import com.meizu.gamecenter.service.GameCenterServiceApp;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.GameHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FrameworkInstallTest {
	private Activity activity;
	private final List<Integer> codes = new ArrayList<Integer>();

	@Before
	public void loginWithoutTheServiceApp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		MzGameCenterPlatform.init(activity, "app1", "key1");
		MzGameCenterPlatform.login(activity, (code, account, msg) -> codes.add(code));
		assertTrue(GameHost.loopUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		// Exactly one report is expected: the login fails with CODE_SERVICE_UNAVAILABLE, and no
		// second code follows once the install starts.
		assertEquals(List.of(MzGameCenterPlatform.CODE_SERVICE_UNAVAILABLE), codes);
		Intent installer = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=" + GameCenterServiceApp.PACKAGE, installer.getDataString());
		assertTrue(receiverRegistered());
	}

	private boolean receiverRegistered() {
		return shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(AppInstaller.ACTION_INSTALL_RESULT));
	}

	@Test
	public void installedInTimeEndsTheSession() throws Exception {
		// An arriving install should end the session quietly: the receiver is gone, the wait
		// dialog is closed and the activity stays open.
		GameCenterServiceApp.install(28);
		assertTrue(GameHost.loopUntil(() -> !receiverRegistered()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void cancelledInstallShowsFailureWhoseOkFinishes() throws Exception {
		Dialog wait = ShadowDialog.getLatestDialog();
		// Cancelling the wait dialog must bring up a different alert, the failure prompt.
		wait.cancel();
		assertTrue(GameHost.loopUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != wait));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Drains the main looper so that any work posted by the OK click runs before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertFalse(receiverRegistered());
	}
}
