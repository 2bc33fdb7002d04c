package com.solsarix.yanjie.task;

import java.util.LinkedList;

/**
 * A step shown to the user one at a time, e.g. a dialog. start() queues the task; it is shown
 * when no other task is showing. The subclass calls complete() when its step is done, which
 * releases it and shows the next queued task. Main thread only.
 */
public abstract class Task {
    private static final LinkedList<Task> queue = new LinkedList<>();
    private static Task current;

    public void start() {
        queue.add(this);
        if (current == null) {
            showNext();
        }
    }

    private static void showNext() {
        current = queue.poll();
        if (current != null) {
            current.show();
        }
    }

    public void complete() {
        release();
        if (current == this) {
            current = null;
            showNext();
        }
    }

    /**
     * Shows the step; subclasses call super.show() first.
     */
    public void show() {
    }

    /**
     * Drops what the step holds; subclasses call super.release().
     */
    public void release() {
    }
}
