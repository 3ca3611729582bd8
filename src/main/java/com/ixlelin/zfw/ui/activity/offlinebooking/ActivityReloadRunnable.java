/*
 * When run, has AppNavigator finish the write-order screen first and then the confirm-order
 * screen, each named by its fully qualified class name as plain text.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.app.AppNavigator;

class ActivityReloadRunnable implements Runnable
{
	final ConfimOrderActivity activity;
	
  ActivityReloadRunnable(ConfimOrderActivity activity)
  {
	this.activity = activity;
  }
  
  @Override
  public void run()
  {
	 AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.offlinebooking.WriteOrderActivity");
	 AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.offlinebooking.ConfimOrderActivity");
  }
}
