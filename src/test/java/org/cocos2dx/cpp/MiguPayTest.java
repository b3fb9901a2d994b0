/*
 * Drives MiguPay and AppActivity under Robolectric, with the service app installed at version 28
 * and billing SDK classes whose setPaid decides each payment's outcome. Each MiguPay action is
 * judged by the native order* callbacks it triggers, which the shadow logs under its tag. answer()
 * clears the log, runs the action, loops until a callback appears, and joins the logged callbacks
 * with commas. After every test, unpay puts the SDKs' paid flags and MiguPay's static fields back
 * to their starting values.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.meizu.gamecenter.service.GameCenterServiceApp;
import com.unicom.dcLoader.Utils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MiguPayTest {
	private GameCenterServiceApp service;
	private AppActivity activity;

	@Before
	public void startGame() {
		service = GameCenterServiceApp.install(28);
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void unpay() {
		GameInterface.setPaid(false);
		Utils.setPaid(false);
		EgamePay.setPaid(false);
		MiguPay.nsanwangtype = 0;
		MiguPay.mLoginState = 0;
		MiguPay.mUid = null;
	}

	/**
	 * Gives only the message text of each entry for the tag, in the order it was logged.
	 */
	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	// Clears the native calls, runs the call and waits for the game's C++ side to hear one
	private static String answer(Runnable call) throws InterruptedException {
		ShadowLog.clear();
		call.run();
		// The loop's result is ignored. If nothing arrives in time, the joined answer is an empty
		// string and the caller's assertEquals fails. Callbacks logged after the loop stops are
		// not seen.
		GameHost.loopUntil(() -> !logs(MiguPayNativeShadow.TAG).isEmpty());
		return String.join(",", logs(MiguPayNativeShadow.TAG));
	}

	@Test
	public void startInitialisesBillingAndShowsTheGameBar() throws Exception {
		// Asserted straight after setup with no looping, so AppActivity must initialise both
		// billing SDKs during setup itself.
		assertEquals(asList("billing SDK initialised"), logs("GameInterface"));
		assertEquals(asList("billing SDK initialised"), logs("OBilling"));
		// The game bar calls arrive later, hence the wait. They come in order: init with its
		// gravity, then registerCallback, then show.
		GameHost.loopUntil(() -> service.gameBarCalls.size() == 3);
		assertEquals(asList("init 51", "registerCallback", "show"), service.gameBarCalls);
	}

	@Test
	public void callPayGoesThroughTheBillingSdkOfItsType() throws Exception {
		// nsanwangtype picks the SDK that callPay goes through. Types 0, 1 and 2 pair with
		// GameInterface, Utils and EgamePay in this order.
		Runnable[] setPaid = { () -> GameInterface.setPaid(true), () -> Utils.setPaid(true), () -> EgamePay.setPaid(true) };
		for (int type = 0; type < setPaid.length; type++) {
			MiguPay.nsanwangtype = type;
			// While unpaid, each SDK reports orderFaild. Once only that type's SDK is set paid,
			// the same call reports orderSuccess.
			assertEquals("type " + type, "orderFaild", answer(() -> MiguPay.callPay("item")));
			setPaid[type].run();
			assertEquals("type " + type, "orderSuccess", answer(() -> MiguPay.callPay("item")));
		}
	}

	@Test
	public void loginThenPaySendsASignedOrder() throws Exception {
		service.signIn("player", "10001", "s1");
		// The signed-in account answers at once, so login reports success and the login state
		// becomes 1.
		assertEquals("orderLoginSuccess", answer(MiguPay::login));
		assertEquals(1, MiguPay.getLoginstate());
		// Logged in but unpaid, pay reports orderMeiZuFaild, not callPay's orderFaild. The order
		// has still reached the service.
		assertEquals("orderMeiZuFaild", answer(() -> MiguPay.pay("Gold", "6", "gold01", "100 gold")));
		Bundle order = service.lastOrder;
		// The order carries the app id, the signed-in uid, the product id, the price as given, and
		// md5 as the sign type.
		assertEquals(asList(AppActivity.APP_ID, "10001", "gold01", "6", "md5"), asList(order.getString("app_id"),
				order.getString("uid"), order.getString("product_id"), order.getString("total_price"), order.getString("sign_type")));
		// The sign is 32 lowercase hex digits, the shape of an MD5 hex digest.
		assertTrue(order.getString("sign").matches("[0-9a-f]{32}"));
		service.setPaid(true);
		assertEquals("orderSuccess", answer(() -> MiguPay.pay("Gold", "6", "gold01", "100 gold")));
	}

	@Test
	public void loginFailureAnswersWithItsText() throws Exception {
		// Starts as logged in, so the test can show that a failed login resets the state to 0.
		MiguPay.mLoginState = 1;
		// No account is signed in and no screen can start, so login fails. The failure text
		// follows the callback name after a space.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertEquals("orderLoginFaild start activity failed", answer(MiguPay::login));
		assertEquals(0, MiguPay.getLoginstate());
	}

	@Test
	public void exitPhoneAndType() {
		MiguPay.nsanwangtype = 2;
		assertEquals(7, MiguPay.MiguGetType());
		MiguPay.callPhone();
		// Read without looping, so callPhone starts the dial intent synchronously.
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL + " tel:5550100", dial.getAction() + " " + dial.getDataString());
		MiguPay.MiguexitGame();
		// Idling the main looper lets the exit dialog appear. Clicking its positive button and
		// idling again must leave the activity finishing.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void signatureIsTheMd5OfTheSortedPairsWithTheSecret() throws Exception {
		// The TreeMap keeps the keys sorted, so the signer sees a before b whatever order Map.of
		// gives.
		Map<String, String> params = new TreeMap<String, String>(Map.of("b", "2", "a", "1"));
		assertEquals("de8480a8af6f20a26642de93b44752e1", SignUtil.getRechargeSign(params));
		// Checks hexDigest against a known MD5 value, which fixes the output as lowercase hex at
		// full width.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.hexDigest("abc"));
	}
}
