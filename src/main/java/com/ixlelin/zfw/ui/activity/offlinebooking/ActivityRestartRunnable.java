/*
 * When run, tells AppNavigator to finish the write-order activity, then the confirm-order
 * activity, each found by its fully qualified class name given as a string.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.app.AppNavigator;

class ActivityRestartRunnable implements Runnable
{
	final ConfimOrderActivity activity;
  
  ActivityRestartRunnable(ConfimOrderActivity activity)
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
