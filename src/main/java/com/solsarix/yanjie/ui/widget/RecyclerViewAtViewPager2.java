/*
 * RecyclerView that decides, gesture by gesture, whether its parent may intercept touches. On
 * press it claims the gesture for itself. On each move it finds the dominant axis of the drag
 * since the press and keeps the gesture only if it can still scroll that way. On release or cancel
 * it hands control back to the parent.
 */
package com.solsarix.yanjie.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 处理ViewPager嵌套RecyclerView滑动冲突，通过重写事件分发来处理滑动冲突。
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    /**
     * Press coordinates. They are not updated on move, so dx and dy measure from the start of the
     * gesture.
     */
    private int lastX;
    private int lastY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();
                int dx = x - lastX;
                int dy = y - lastY;
                if (Math.abs(dx) > Math.abs(dy)) {
                    // 左右滑动：自身能横向滚动时不让父布局拦截
                    boolean canScroll = canScrollHorizontally(-dx);
                    // The sign is flipped because dragging right (dx 30) moves content toward the
                    // start, so canScrollHorizontally(-30) asks whether the list can still scroll
                    // left. At the left edge it returns false, and the parent may take the swipe.
                    getParent().requestDisallowInterceptTouchEvent(canScroll);
                } else {
                    // 上下滑动：自身能纵向滚动时不让父布局拦截
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(-dy));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
