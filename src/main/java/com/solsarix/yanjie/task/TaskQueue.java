package com.solsarix.yanjie.task;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * The tasks waiting for TaskRunner, taken in their compareTo order.
 */
public class TaskQueue {
    private final PriorityBlockingQueue<Task2> queue = new PriorityBlockingQueue<>();

    private static class InstanceHolder {
        private static final TaskQueue instance = new TaskQueue();
    }

    public static TaskQueue getInstance() {
        return InstanceHolder.instance;
    }

    public void add(Task2 task) {
        queue.add(task);
    }

    /**
     * Waits for the next task; null when the waiting thread is interrupted.
     */
    public Task2 next() {
        try {
            return queue.take();
        } catch (InterruptedException e) {
            return null;
        }
    }
}
