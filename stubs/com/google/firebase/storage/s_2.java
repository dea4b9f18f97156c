// Stands in for Firebase Storage's StorageTask (outside code, shrunk name): a storage operation's task.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.HashSet;

import tasks.BackgroundTask;

public class s_2<T> extends BackgroundTask<T> {

    /** The states a user may move a task to from each state; the stand-in's tasks have no states. */
    public static final HashMap<Integer, HashSet<Integer>> j = new HashMap<>();

    public s_2(Task<T> task) {
        super(task);
    }

    /** The task's lock (its sync object). */
    public final Object a = new Object();

    /** Runs the task's work. */
    public void A() {
    }

    /** Moves the task on after its work ran. */
    public void u() {
    }
}
