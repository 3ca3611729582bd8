/*
 * When run, asks AppNavigator to finish the write-order activity and then the confirm-order
 * activity, naming each by its fully qualified class name as a string.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.app.AppNavigator;

class ActivityRefreshRunnable implements Runnable {

	final ConfimOrderActivity activity;
	
  ActivityRefreshRunnable(ConfimOrderActivity activity)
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
