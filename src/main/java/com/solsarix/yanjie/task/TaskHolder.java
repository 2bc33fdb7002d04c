/*
 * Keeps the task last passed to setCurrentTask in one static field shared across the process.
 */
package com.solsarix.yanjie.task;

public class TaskHolder {
    private static Task2 currentTask;

    public static void setCurrentTask(Task2 currentTask) {
        TaskHolder.currentTask = currentTask;
    }

    public static void reset() {

    }
}
