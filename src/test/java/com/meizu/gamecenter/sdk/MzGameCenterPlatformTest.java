/*
 * Tests the platform's init, login, logout and payOnline under Robolectric. The tests run against
 * the service app that setUp installs at version 28, after init with app1 and key1. Both listeners
 * put their answers into one shared list as {code, payload} pairs. result() runs the main looper
 * until an answer arrives and takes the oldest, so a test reads answers in the order they came.
 * Each test steers the service with signIn and setPaid, and reads what the platform sent from the
 * service's lastOrder and log.
 */
package com.meizu.gamecenter.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meizu.gamecenter.service.GameCenterServiceApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.cocos2dx.cpp.GameHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MzGameCenterPlatformTest {
	private Activity activity;
	private GameCenterServiceApp service;
	/**
	 * Filled by both listeners: each entry is {code, account} or {code, info}, and the msg
	 * argument is dropped.
	 */
	private final List<Object[]> results = new CopyOnWriteArrayList<Object[]>();
	private final MzLoginListener loginListener = (code, account, msg) -> results.add(new Object[] { code, account });
	private final MzPayListener payListener = (code, info, msg) -> results.add(new Object[] { code, info });

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		MzGameCenterPlatform.init(activity, "app1", "key1");
		service = GameCenterServiceApp.install(28);
	}

	/**
	 * Fails the test if no answer comes within loopUntil's limit. Otherwise it removes and returns
	 * the first answer, so the next call waits for a later one.
	 */
	private Object[] result() throws InterruptedException {
		assertTrue(GameHost.loopUntil(() -> !results.isEmpty()));
		return results.remove(0);
	}

	/**
	 * Unlike result(), this does not assert. If nothing starts in time, getNextStartedActivity
	 * gives null and the caller's getComponent fails instead.
	 */
	private Intent startedActivity() throws InterruptedException {
		GameHost.loopUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * A complete order. invalidOrderIsRefusedAndNeverSent blanks only its sign to make it invalid.
	 */
	private MzBuyInfo order() {
		return new MzBuyInfo().setAppid("app1").setUserUid("10001").setOrderId("o1").setSign("s").setSignType("md5");
	}

	@Test
	public void emptyAppKeyThrows() {
		// An empty app key is rejected at once with an exception, not reported through a listener.
		assertThrows(IllegalArgumentException.class, () -> MzGameCenterPlatform.init(activity, "app1", ""));
	}

	@Test
	public void loginAnswersTheSignedInAccount() throws Exception {
		// With an account signed in, the service answers login straight away with that account, so
		// no sign-in screen is started.
		service.signIn("player", "10001", "s1");
		MzGameCenterPlatform.login(activity, loginListener);
		Object[] result = result();
		assertEquals(MzGameCenterPlatform.CODE_SUCCESS, result[0]);
		MzAccountInfo account = (MzAccountInfo) result[1];
		assertEquals("player 10001 s1", account.getName() + " " + account.getUid() + " " + account.getSession());
	}

	@Test
	public void logoutMakesTheNextLoginSignInAnew() throws Exception {
		service.signIn("player", "10001", "s1");
		MzGameCenterPlatform.logout(activity);
		// Waits until the service has logged the logout, so the account is already cleared when
		// login is asked.
		assertTrue(GameHost.loopUntil(() -> ShadowLog.getLogsForTag("GameCenterService").stream().anyMatch(l -> l.msg.equals("logout app1"))));
		MzGameCenterPlatform.login(activity, loginListener);
		// With no account, the service hands back its sign-in screen, and the platform starts that
		// screen.
		assertEquals(GameCenterServiceApp.PACKAGE + ".SignInActivity", startedActivity().getComponent().getClassName());
		// The listener has not been answered at this point.
		assertTrue(results.isEmpty());
	}

	@Test
	public void signInScreenThatCannotStartIsAnError() throws Exception {
		// With activity checking on, Robolectric refuses to start an activity that no installed
		// package declares. No account is signed in here, so the sign-in screen the service asks
		// for cannot start.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		MzGameCenterPlatform.login(activity, loginListener);
		assertEquals(MzGameCenterPlatform.CODE_START_ACTIVITY_FAILED, result()[0]);
	}

	@Test
	public void payIsUnpaidUntilTheServiceSetsItPaid() throws Exception {
		MzBuyInfo info = order();
		MzGameCenterPlatform.payOnline(activity, info, payListener);
		// Unpaid, the first call fails, yet the order still reached the service and carried o1 as
		// cp_order_id.
		assertEquals(MzGameCenterPlatform.CODE_FAILED, result()[0]);
		assertEquals("o1", service.lastOrder.getString("cp_order_id"));
		service.setPaid(true);
		// The same info is sent again after setPaid, and the success answer carries an info equal
		// to it.
		MzGameCenterPlatform.payOnline(activity, info, payListener);
		Object[] result = result();
		assertEquals(MzGameCenterPlatform.CODE_SUCCESS, result[0]);
		assertEquals(info, result[1]);
	}

	@Test
	public void invalidOrderIsRefusedAndNeverSent() throws Exception {
		// A blank sign makes the order invalid, so the platform answers CODE_INVALID_ORDER itself.
		// lastOrder staying null shows the service was never called.
		MzGameCenterPlatform.payOnline(activity, order().setSign(""), payListener);
		assertEquals(MzGameCenterPlatform.CODE_INVALID_ORDER, result()[0]);
		assertNull(service.lastOrder);
	}
}
