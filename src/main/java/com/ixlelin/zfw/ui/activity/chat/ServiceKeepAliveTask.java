/*
 * Timer task that checks, by class name, whether HXChatService is running and starts it again if
 * not.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.Intent;

import java.util.TimerTask;

class ServiceKeepAliveTask extends TimerTask{
	final HXChatService service;
	ServiceKeepAliveTask(HXChatService service){
		this.service = service;
	}

	@Override
	public void run() {
		// The service name is a string literal, so renaming or moving HXChatService stops this
		// check from matching.
		if (!service.isServiceRunning(service, "com.ixlelin.zfw.ui.activity.chat.HXChatService")) {
			service.startService(new Intent(service,HXChatService.class));
		}
		
	}
	
	
}
