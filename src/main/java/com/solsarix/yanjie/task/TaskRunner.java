/*
 * Runs queued tasks one after another on a single pooled background thread and posts start and
 * finish events to the main thread. While running is true, the worker loop takes tasks from the
 * TaskQueue and sends a state-0 message for each. It then either sleeps for the task's delay or
 * calls execute, and afterwards sends a state-1 message. MessageHandler is bound to the main
 * looper and turns those messages into onStart and onFinish calls, so those callbacks run on the
 * UI thread while execute runs off it.
 */
package com.solsarix.yanjie.task;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public class TaskRunner {
    private MessageHandler handler;
    private TaskQueue taskQueue;
    /**
     * Starts true, so the loop begins as soon as start is called; resume only sets it back to
     * true.
     */
    private boolean running = true;

    public TaskRunner(TaskQueue queue) {
        this.taskQueue = queue;
        handler = new MessageHandler();
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    while (running) {
                        Task2 task = taskQueue.next();
                        if (task != null) {
                            TaskMessage message = new TaskMessage();
                            message.setTask(task);
                            message.setState(0);
                            handler.obtainMessage(0, message).sendToTarget();
                            // getDelay is read as microseconds; a nonzero delay means this pass
                            // sleeps and does not call execute.
                            if (task.getDelay() != 0) {
                                TimeUnit.MICROSECONDS.sleep(task.getDelay());
                            } else {
                                // A failing task is logged here, so the loop goes on and the
                                // task's finish message is still sent.
                                try {
                                    task.execute();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            TaskMessage then = new TaskMessage();
                            then.setTask(task);
                            then.setState(1);
                            handler.obtainMessage(1, then).sendToTarget();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void resume() {
        running = true;
    }

    private static class MessageHandler extends Handler {

        MessageHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TaskMessage message = (TaskMessage) msg.obj;
            if (msg.what == 0 && message.getState() == 0) {
                message.getTask().onStart();
            }
            if (msg.what == 1 && message.getState() == 1) {
                message.getTask().onFinish();
            }
        }
    }
}
