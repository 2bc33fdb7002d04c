/*
 * Process-wide queue that shows registered windows one at a time by priority. addWindow stores
 * wrappers by name. showWindow picks the highest-priority entry and, if it is enabled and not
 * already showing, has its callback show it. The dismiss listener installed on that callback
 * removes the window and shows the next top entry, so windows chain until the map empties or the
 * top entry is not yet enabled.
 */
package com.ixbevan.priority.window;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 弹窗调度管理类
 */
public class WindowQueue  {

    /**
     * Created by the first addWindow and null until then; every lookup checks for null.
     */
    private HashMap<String, WindowWrapper> windows;
    //顺序显示总开关
    private boolean enabled = true;
    private static WindowQueue instance;

    private WindowQueue() {

    }

    public static WindowQueue getInstance() {
        if (instance == null) {
            synchronized (WindowQueue.class) {
                if (instance == null) {
                    instance = new WindowQueue();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the highest priority, and with >= a tie goes to the entry met later in HashMap order.
     * Example: for priorities 2, 7 and 7, whichever 7 is iterated last wins. Showing and
     * shouldShow are ignored, so a top entry that is not enabled blocks lower ones.
     */
    private synchronized WindowWrapper findTopWindow() {
        if (windows != null) {
            int topId = -1;
            WindowWrapper resultWindow = null;
            int index = 0;
            for (Map.Entry<String, WindowWrapper> item : windows.entrySet()) {
                WindowWrapper window = item.getValue();
                if (index == 0) {
                    topId = window.getPriority();
                    resultWindow = window;
                } else {
                    if (window.getPriority() >= topId) {
                        topId = window.getPriority();
                        resultWindow = window;
                    }
                }
                index++;
            }

            if (resultWindow != null) {
                return windows.get(resultWindow.getName());
            }
        }
        return null;
    }

    /**
     * 通过弹窗名从集合列表中找到对应弹窗
     */
    private synchronized WindowWrapper findByName(String name) {
        // Unlike contains, names must match exactly, including case.
        if (windows != null) {
            for (Map.Entry<String, WindowWrapper> item: windows.entrySet()) {
                WindowWrapper window = item.getValue();
                if  (window != null && window.getName().equals(name)) {
                    return window;
                }
            }
        }

        return null;
    }

    /**
     * Names are compared ignoring case, so "Home" is refused while "home" is queued, even though
     * map keys are case-sensitive.
     */
    private synchronized boolean contains(WindowWrapper item) {
        if (windows != null) {
           for (Map.Entry<String, WindowWrapper> o: windows.entrySet()){
               WindowWrapper window = o.getValue();
               if(item != null && window.getName().equalsIgnoreCase(item.getName())) {
                   return true;
               }
           }
        }

        return false;
    }

    /**
     * 判断当前的Activity是否存活，如果不存活，则后续无法显示弹窗
     */
    private boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * 弹窗消失回调监听
     */
    private void dismissWindow(WindowWrapper window,Activity activity,FragmentManager fragmentManager) {
        // Acts only when the callback's name matches the wrapper's name, ignoring case; otherwise
        // the window stays in the map, still marked as showing.
        if (window.getCallback().getName().equalsIgnoreCase(window.getName())) {
            window.setShowing(false);
            windows.remove(window.getName());

            // Wrappers from Builder always have this true, so a dismissal always tries the next
            // window.
            if (window.isResumeNext()) {
                // 当前弹窗dismiss回调时，resumeNext依赖于外界调用
                showNext(activity,fragmentManager);
            }
        }
    }


    /**顺序显示开关打开后，
     * 当前弹窗消失的回调，这里会逐个尝试显示集合中的所有弹窗
     */
    private void onWindowDismiss(WindowWrapper window,Activity activity,FragmentManager fragmentManager){
        // Same steps as dismissWindow; this is the listener that showNext installs, so every
        // window after the first uses it.
        if (window.getCallback().getName().equalsIgnoreCase(window.getName())) {
            window.setShowing(false);
            windows.remove(window.getName());
            if (window.isResumeNext()) {
                // 当前弹窗dismiss回调时，resumeNext依赖于外界调用
                showNext(activity,fragmentManager);
            }
        }
    }

    private synchronized void showNext(Activity activity,FragmentManager fragmentManager) {
        if (!enabled) {
            return;
        }

        final WindowWrapper window = findTopWindow();
            if (window != null && !window.isShowing()
                    && window.isShouldShow() && window.getCallback() != null
                    && isActivityAlive(activity)) {
                window.setShowing(true);
                // Set before show2 so the callback already holds the listener if it dismisses at
                // once; the same activity and manager carry on to later windows.
                window.getCallback().setDismissListener(() -> onWindowDismiss(window,activity, fragmentManager));
                window.getCallback().show2(activity, fragmentManager);
            }
    }

    /**添加要显示的弹窗*/
    public synchronized void addWindow(WindowWrapper window) {
        if (window == null) {
            return;
        }

        if (windows == null) {
            windows = new HashMap<>();
        }

        // A duplicate name is dropped; it does not replace the wrapper already queued.
        if (contains(window)) {
            return;
        }

        windows.put(window.getName(), window);
    }

    /**显示当前优先级最高的弹窗，默认使用dismissListener进行dismiss的回调监听*/
    public synchronized void showWindow(Activity activity, FragmentManager fragmentManager) {
        if (!enabled) {
            return;
        }

        // Only the top entry is considered; if it is showing or not yet enabled, the call does
        // nothing.
        WindowWrapper window = findTopWindow();
        if (window != null
                && !window.isShowing()
                && window.isShouldShow()) {
            WindowCallback callback = window.getCallback();

            // A dead or finishing activity leaves the window queued and not showing, so a later
            // call can retry it.
            if (callback != null && isActivityAlive(activity)) {
                window.setShowing(true);
                window.getCallback().setDismissListener(() -> dismissWindow(window,activity,fragmentManager));
                callback.show2(activity, fragmentManager); //子类实现触发，例如 弹窗
            }
        }
    }

    /**设置告知此弹窗可以显示*/
    public synchronized void enableWindow(String windowName) {
        // Only marks the window as allowed; it appears on a later showWindow, or when a dismissal
        // runs showNext.
        WindowWrapper window = findByName(windowName);
        if (window != null) {
            window.setShouldShow(true);
        }
    }
}
