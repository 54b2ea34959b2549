/*
 * Keeps a process-wide Stack of Activity objects, created together with the singleton in
 * getInstance, and finishes activities taken from it. closeActivitiesOf finishes every activity
 * whose runtime class equals the given one, while finishActivitiesUntil finishes from the top down
 * until the given class is on top. Each activity is removed from the stack before finish is called
 * on it.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public final class ActivityStack {
    /**
     * Stays null until getInstance first runs; before that, closeActivitiesOf throws a
     * NullPointerException, which its catch only prints.
     */
    public static Stack<Activity> activityStack;
    public static volatile ActivityStack instance;

    public static void closeActivitiesOf(Class cls) {
        // Matches are collected first and removed in a second loop, because removing from the
        // Stack during its for-each would throw ConcurrentModificationException.
        ArrayList<Activity> arrayList = new ArrayList<>();
        try {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    arrayList.add(activity);
                }
            }
            for (Activity activity2 : arrayList) {
                if (activity2 != null) {
                    activityStack.remove(activity2);
                    activity2.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                    activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }

    public void finishActivitiesUntil(Class cls) {
        // Compares Class identity, so subclasses do not stop the loop; if cls is not on the stack,
        // every activity is finished and the stack ends empty.
        while (activityStack.size() != 0 && activityStack.peek().getClass() != cls) {
            Activity activityPeek = activityStack.peek();
            if (activityPeek != null) {
                activityStack.remove(activityPeek);
                activityPeek.finish();
            }
        }
    }
}
