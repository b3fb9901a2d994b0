/*
 * Binds lazily on the first getService call, waits on its own monitor until onServiceConnected
 * stores the adapted interface, and drops everything on unbind. Every method shares that one
 * monitor. wait releases it, which lets the connection callback enter while getService is waiting.
 */
package com.meizu.gamecenter.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Binds one service of the game center service app and hands out its interface, as the adapter
 * turns the binder into it.
 */
public class ServiceBinder implements ServiceConnection {
	private static final long CONNECT_TIMEOUT = 5000L;

	/** Turns the binder of the connection into the service's interface. */
	public interface Adapter {
		IInterface asInterface(IBinder binder);
	}

	private Context mContext;
	private Adapter mAdapter;
	private String mAction;
	private String mPackageName;
	private boolean mBound = false;
	private boolean mConnected = false;
	private IInterface mService;

	public ServiceBinder(Context context, Adapter adapter, String action,
			String packageName) {
		this.mContext = context;
		this.mAdapter = adapter;
		this.mAction = action;
		this.mPackageName = packageName;
	}

	/**
	 * A failed bindService leaves mBound false, so the next call tries again.
	 */
	public synchronized boolean bind() {
		if (!mBound) {
			Intent intent = new Intent(mAction).setPackage(mPackageName);
			mBound = mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
		}
		return mBound;
	}

	public synchronized void unbind() {
		if (mBound) {
			mContext.unbindService(this);
		}
		mBound = false;
		mConnected = false;
		mService = null;
	}

	/**
	 * Binds when not yet bound and, off the main thread, waits for the connection. Null when no
	 * service comes within the time limit.
	 */
	public synchronized Object getService() {
		if (!bind()) {
			return null;
		}
		// Connection callbacks arrive on the main thread, so waiting there would block the very
		// callback being awaited. On the main thread, the current service, which is often still
		// null, is returned at once.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			long deadline = SystemClock.uptimeMillis() + CONNECT_TIMEOUT;
			long left;
			// The time left is recomputed after every wake, so early wakeups keep the five-second
			// limit: woken after 1200 ms, it waits 3800 ms more.
			while (!mConnected && (left = deadline - SystemClock.uptimeMillis()) > 0) {
				try {
					wait(left);
				} catch (InterruptedException e) {
					// An interrupt ends the wait with null, as if the time had run out.
					return null;
				}
			}
		}
		return mService;
	}

	@Override
	public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
		mService = mAdapter.asInterface(binder);
		mConnected = true;
		notifyAll();
	}

	@Override
	public synchronized void onServiceDisconnected(ComponentName name) {
		mService = null;
		// mBound stays true, so getService skips binding and waits for the system to reconnect.
		mConnected = false;
	}
}
