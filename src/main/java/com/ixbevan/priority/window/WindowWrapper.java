/*
 * Holds one queued window's callback, priority, name and two flags that WindowQueue reads. Fields
 * are copied from a Builder, and afterwards only shouldShow and showing change, through setters
 * the queue calls when enabling, showing and dismissing.
 */
package com.ixbevan.priority.window;

/**
 *  通过 Builder 进行构建弹窗
 */
public class WindowWrapper  {
    /**
     * Receives show2 and the dismiss listener from the queue; while it is null the window is never
     * shown.
     */
    private WindowCallback callback;
    /**
     * 窗口优先级
     */
    private int priority;
    /**
     * 弹窗的名字
     */
    private String name;
    /**
     * 暂时是否显示
     */
    private boolean shouldShow;
    /**
     * 窗口是否显示
     */
    private boolean showing;
    /**
     * 标识当前弹窗页面消失后，是否要执行下一个的显示。
     */
    private boolean resumeNext = true;

    private WindowWrapper(Builder builder) {
        callback = builder.callback;
        priority = builder.priority;
        WindowType type = builder.type;
        name = builder.name;
        resumeNext = builder.resumeNext;
        shouldShow = builder.shouldShow;
    }

    /**
     * 获取窗口优先级
     */
    public int getPriority() {
        return priority;
    }

    /**
     * 获取窗口回调
     */
    public WindowCallback getCallback() {
        return callback;
    }

    /**
     * 获取弹窗的名字
     */
    public String getName() {
        return name;
    }

    public boolean isResumeNext() {
        return resumeNext;
    }

    public boolean isShouldShow() {
        return shouldShow;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Set true by WindowQueue.enableWindow; the queue will not show the window while this is
     * false.
     */
    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    /**
     * Set true when the queue shows the window and false on dismissal, which keeps show2 from
     * being called twice for one wrapper.
     */
    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    @Override
    public String toString() {
        return "WindowWrapper{" +
                "mWindowName='" + name + '\'' +
                ", isWindowShow=" + showing +
                '}';
    }

    /**
     * Priority starts at zero, shouldShow at false and resumeNext at true, and no builder method
     * changes resumeNext.
     */
    public static class Builder {
        private WindowCallback callback;
        private int priority;
        private WindowType type;
        private String name;
        private boolean shouldShow;
        private boolean resumeNext = true;

        public Builder() {
        }

        public WindowWrapper build() {
            return new WindowWrapper(this);
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setShouldShow(boolean shouldShow) {
            this.shouldShow = shouldShow;
            return this;
        }

        /**
         * The name is the queue's map key, and queue lookups call methods on it, so it has to be
         * set.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCallback(WindowCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setType(WindowType type) {
            this.type = type;
            return this;
        }
    }
}
