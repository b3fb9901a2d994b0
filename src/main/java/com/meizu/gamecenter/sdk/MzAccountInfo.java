/*
 * Immutable holder for an account's name, uid and session, set once by the constructor and only
 * read afterwards.
 */
package com.meizu.gamecenter.sdk;

public class MzAccountInfo {
	private String mName;
	private String mUid;
	private String mSession;

	public MzAccountInfo(String name, String uid, String session) {
		this.mName = name;
		this.mUid = uid;
		this.mSession = session;
	}

	public String getName() {
		return this.mName;
	}

	public String getSession() {
		return this.mSession;
	}

	public String getUid() {
		return this.mUid;
	}
}
