/*
 * Receives hot-fix patch events from Bugly and only logs each stage: receipt, download progress,
 * download result, apply result and rollback. MyApplication registers it as
 * Beta.betaPatchListener, and it changes no app state.
 */
package com.ixlelin.zfw.app;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;

import java.util.Locale;
import com.orhanobut.logger.Logger;

/**
 * 补丁升级回调
 */
class PatchListener implements BetaPatchListener {
	final MyApplication application;

	PatchListener(MyApplication application) {
		this.application = application;
	}

	//接收到补丁的时候回调。
	@Override
	public void onPatchReceived(String s) {
		Logger.d("接收到补丁 onPatchReceived:" + s);
	}

	//补丁正在下载的时候回调。
	@Override
	public void onDownloadReceived(long savedLength, long totalLength) {
		// Progress is savedLength*100/totalLength cut to an int; for example, 512 of 2048 bytes
		// logs 25%. A total of zero logs 0% instead of dividing by zero.
		Logger.d("下载补丁 onDownloadReceived:" +
				String.format(Locale.getDefault(),
						"%s %d%%",
						Beta.strNotificationDownloading,
						(int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)
				));
	}

	//补丁已经下载完成的时候回调。
	@Override
	public void onDownloadSuccess(String s) {
		Logger.d("下载成功 onDownloadSuccess:" + s);
	}

	//补丁下载失败的时候回调。
	@Override
	public void onDownloadFailure(String s) {
		Logger.d("下载失败 onDownloadFailure:" + s);

	}

	//补丁合成成功的时候回调。
	@Override
	public void onApplySuccess(String s) {
		Logger.d("合成成功 onApplySuccess:" + s);


	}

	//补丁合成失败的时候回调。
	@Override
	public void onApplyFailure(String s) {
		Logger.d("合成失败 onApplyFailure:" + s);
	}

	//补丁回滚的时候回调。
	@Override
	public void onPatchRollback() {
		Logger.d("补丁回撤 onPatchRollback");
	}
}
