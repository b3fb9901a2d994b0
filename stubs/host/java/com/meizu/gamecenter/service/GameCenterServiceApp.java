/*
 * Stand-in (stubs/, host side) for the game center service app on the device: installs its package
 * and registers the binders of its auth and game bar services with Robolectric. Login answers the
 * account that the host signed in, or asks through onStartIntent for its sign-in screen when none
 * is; logout forgets the account; pay answers unpaid unless a test's own call sets it paid; the
 * game bar service keeps what it was sent and the callback, so the host can call it.
 */
package com.meizu.gamecenter.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.meizu.auth.IAuthCallback;
import com.meizu.auth.IAuthService;
import com.meizu.gamebar.IGameBarCallback;
import com.meizu.gamebar.IGameBarService;
import com.meizu.gamecenter.sdk.MzGameCenterPlatform;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;

public class GameCenterServiceApp {
	public static final String PACKAGE = "com.meizu.gamecenter.service";
	private static final String TAG = "GameCenterService";

	private Bundle mAccount;
	private boolean mPaid = false;
	/** The last order that pay was sent, null when none. */
	public volatile Bundle lastOrder;
	/** What the game bar service was sent, in order. */
	public final List<String> gameBarCalls = new CopyOnWriteArrayList<String>();
	public volatile IGameBarCallback gameBarCallback;

	/** Installs the package at the version, and registers both services. */
	public static GameCenterServiceApp install(int versionCode) {
		GameCenterServiceApp app = new GameCenterServiceApp();
		PackageInfo info = new PackageInfo();
		info.packageName = PACKAGE;
		info.versionCode = versionCode;
		Application application = RuntimeEnvironment.getApplication();
		shadowOf(application.getPackageManager()).installPackage(info);
		register(application, "com.meizu.account.auth.service", app.new AuthService());
		register(application, "com.meizu.gamecenter.gamebar.service", app.new GameBarService());
		return app;
	}

	private static void register(Application application, String action, IBinder binder) {
		shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
				new Intent(action).setPackage(PACKAGE), new ComponentName(PACKAGE, action), binder);
	}

	public void signIn(String name, String uid, String session) {
		mAccount = new Bundle();
		mAccount.putString("name", name);
		mAccount.putString("uid", uid);
		mAccount.putString("session", session);
	}

	public void setPaid(boolean paid) {
		mPaid = paid;
	}

	private void record(String call) {
		Log.i(TAG, call);
		gameBarCalls.add(call);
	}

	private class AuthService extends IAuthService.Stub {
		@Override
		public void login(Bundle options, IAuthCallback callback) throws RemoteException {
			Log.i(TAG, "login " + options.getString("app_id"));
			if (mAccount != null) {
				callback.onResult(mAccount);
			} else {
				Bundle bundle = new Bundle();
				bundle.putParcelable("intent", new Intent().setClassName(PACKAGE, PACKAGE + ".SignInActivity"));
				callback.onStartIntent(bundle);
			}
		}

		@Override
		public void pay(Bundle order, IAuthCallback callback) throws RemoteException {
			Log.i(TAG, "pay " + order.getString("cp_order_id"));
			lastOrder = order;
			if (mPaid) {
				callback.onResult(order);
			} else {
				callback.onError(MzGameCenterPlatform.CODE_FAILED, "unpaid");
			}
		}

		@Override
		public void logout(Bundle options) {
			Log.i(TAG, "logout " + options.getString("app_id"));
			mAccount = null;
		}
	}

	private class GameBarService extends IGameBarService.Stub {
		@Override
		public void init(Bundle options) {
			record("init " + options.getInt("gamebar_gravity"));
		}

		@Override
		public void show(Bundle options) {
			record("show");
		}

		@Override
		public void hide(Bundle options) {
			record("hide");
		}

		@Override
		public void open(Bundle options) {
			record("open");
		}

		@Override
		public void registerCallback(Bundle options, IGameBarCallback callback) {
			gameBarCallback = callback;
			record("registerCallback");
		}
	}
}
