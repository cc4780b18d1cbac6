/*
 * A single shared list of live activities, created on first use by the synchronized getter.
 * Activities are added and removed by the callers. The finish loops walk a copy of the list, and
 * exitApp kills the process after asking every listed activity to finish.
 */
package com.renrolix.bone.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities (BaseActivity adds and removes itself).
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivityExcept(Class<?> cls) {
        // The loop walks a copy, so activities that remove themselves from the list while
        // finishing do not change the list being walked.
        for (Activity activity : new ArrayList<>(activities)) {
            // The class must match exactly: an instance of a subclass of cls is finished as well.
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The process is killed straight after the finish calls are made.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
