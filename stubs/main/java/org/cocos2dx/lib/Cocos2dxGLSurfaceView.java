/*
 * Stand-in (stubs/) for the game engine's GL view. There is no engine or GL thread here, so
 * queueEvent runs the event at once on the caller's thread.
 */
package org.cocos2dx.lib;

public class Cocos2dxGLSurfaceView {
	private static final Cocos2dxGLSurfaceView sInstance = new Cocos2dxGLSurfaceView();

	public static Cocos2dxGLSurfaceView getInstance() {
		return sInstance;
	}

	/**
	 * Android's GLSurfaceView.queueEvent only hands the event to the GL thread to run later; here
	 * it has already run when this returns.
	 */
	public void queueEvent(Runnable event) {
		event.run();
	}
}
