/*
 * Thread that prepares a Looper for itself and then blocks in its message loop until that loop is
 * quit.
 */
package com.ixlelin.zfw.app;

import android.os.Looper;

/**
 * 运行 Looper 的线程
 */
class LooperThread extends Thread {

	final AppInitializer owner;

	LooperThread(AppInitializer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Looper.prepare();
		Looper.loop();
	}

}
