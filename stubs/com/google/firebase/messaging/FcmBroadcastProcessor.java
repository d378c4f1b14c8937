// Stand-in for a task helper: a task's result, or the task to continue with.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FcmBroadcastProcessor {
    public static Object c(Task<Object> task) {
        return task.getResult();
    }

    public static Object d(Task<Object> task) {
        return task;
    }
}
