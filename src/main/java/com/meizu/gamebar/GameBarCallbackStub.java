package com.meizu.gamebar;

/** The base of the callbacks that the game bar service calls. */
public abstract class GameBarCallbackStub extends IGameBarCallback.Stub {
}
