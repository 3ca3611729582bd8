/*
 * Keeps a static, app-wide list of activities in the order they were pushed, so the last element
 * is treated as the top activity. pop and finishAll end activities through finish().
 * getTopActivity lets other code, such as the disconnect handling, find a screen to show a dialog
 * on.
 */
package com.ixlelin.zfw.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.ixlelin.zfw.ui.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class AppNavigator {

    public AppNavigator() {
    }

    public static List<Activity> activities = new ArrayList<Activity>();

    public static void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * Removes the activity before finishing it. With a null argument, remove only drops a null
     * entry if the list holds one.
     */
    public static void pop(Activity activity) {
        activities.remove(activity);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity whose fully qualified class name matches, but leaves their entries
     * in the list; only pop or finishAll removes them.
     */
    public static void finishActivitiesByName(String name) {

        for (Activity activity : activities) {
            if (activity.getClass().getName().equals(name)) {
                if (activity != null) {
                    activity.finish();
                }
            }
        }

    }

    @SuppressLint("NewApi")
    public static void finishAll() {
        // An exception from one finish() is printed and the loop goes on, so the rest still finish
        // before the list is cleared.
        for (Activity activity : activities) {
            if (activity != null) {
                try {
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        activities.clear();
    }

    public static Activity getTopActivity() {
        if (activities.size() > 0) {
            return activities.get(activities.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * With [A, B, C] this returns B; it returns null when fewer than two activities are tracked.
     */
    public static Activity getPreviousActivity() {
        if (activities.size() > 1) {
            return activities.get(activities.size() - 2);
        } else {
            return null;
        }
    }

    /**
     * 回到首页
     */
    public static void startMain(Activity activity) {
        // MainActivity is started first, then the current activity is removed from the list and
        // finished.
        activity.startActivity(new Intent(activity, MainActivity.class));
        pop(activity);
    }

    public static void refresh(Activity activity) {
        activity.recreate();
    }

    public static void setFullscreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
