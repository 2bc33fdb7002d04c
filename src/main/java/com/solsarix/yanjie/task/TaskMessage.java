/*
 * Pairs a task with a state code for the main-thread handler, and holds the task only through a
 * weak reference.
 */
package com.solsarix.yanjie.task;

import java.lang.ref.WeakReference;

public class TaskMessage {
    private WeakReference<Task2> task;
    int state;

    public int getState() {
        return state;
    }

    public Task2 getTask() {
        return task.get();
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTask(Task2 task) {
        this.task = new WeakReference<>(task);
    }
}
