package com.meizu.auth;

/** The base of the callbacks that the auth service calls. */
public abstract class AuthCallbackStub extends IAuthCallback.Stub {
}
