/*
 * Contract for a queued unit of work: ordering, priority, delay, running it, and start and finish
 * callbacks.
 */
package com.solsarix.yanjie.task;

public interface Task2 extends Comparable<Task2> {

    int getOrder();

    void onFinish();

    TaskPriority getPriority();

    void execute() throws Exception;

    void setProgress(int progress);

    int getDelay();

    void onStart();
}
