/*
 * Process-wide singleton that owns the shared TaskQueue and a single TaskRunner. enqueue resumes
 * the runner when it reports not running, then adds the task to the queue.
 */
package com.solsarix.yanjie.task;

public class TaskManager {

    private TaskQueue queue;
    private TaskRunner runner;

    private TaskManager() {
        queue = TaskQueue.getInstance();
        startRunner();
    }

    /**
     * Holder idiom: the instance is built, and its runner started, on the first getInstance call.
     */
    private static class InstanceHolder {
        private static final TaskManager instance = new TaskManager();
    }

    public static TaskManager getInstance() {
        return InstanceHolder.instance;
    }

    private void startRunner() {
        runner = new TaskRunner(queue);
        runner.start();
    }

    public void enqueue(Task2 task) {
        if (!runner.isRunning()) {
            runner.resume();
        }
        queue.add(task);
    }
}
