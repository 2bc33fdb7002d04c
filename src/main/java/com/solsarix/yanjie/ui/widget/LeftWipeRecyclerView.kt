/*
 * Turns rows of a vertical list into left-swipe rows, where each row's content scrolls sideways to
 * show the row's `tv_delete` view. `dispatchTouchEvent` watches every gesture and decides once
 * whether it is a horizontal swipe. If it is, `findChildAt` picks the touched row, and
 * `scrollSwipeTarget` moves that row within 0 to `scrollRange`. On release, `settle` animates the
 * row fully open or shut. While that animation runs, every touch is swallowed. A later touch
 * outside the open row closes it, and `onInterceptTouchEvent` keeps that tap from reaching the row
 * underneath.
 */
package com.solsarix.yanjie.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsarix.yanjie.R
import kotlin.math.abs
import kotlin.math.hypot

/**
 * 左滑显示删除按钮的列表
 */
class LeftWipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The row being swiped or left open; null when every row is closed.
     */
    var mSwipeTargetView: View? = null

    /**
     * The last handled touch point as x then y. It is the base for the direction test and for each
     * scroll step.
     */
    var lastPos = FloatArray(2)

    /**
     * True from `scroller.start()` until `onAnimationEnd`.
     */
    private var animating = false

    var scroller: ValueAnimator = ValueAnimator()

    /**
     * Largest allowed scrollX for the target row, taken from the width of its `tv_delete` view.
     */
    var scrollRange = 0

    var touchSlop = 0

    /**
     * Multiplier on the settle animation duration.
     */
    var speed = 1

    /**
     * `horScrolled` makes the release event be consumed. `firstCheckMoved` limits the direction
     * test to one per gesture. `shouldCheckTouch` turns false once a gesture is judged not to be a
     * swipe.
     */
    var horScrolled = false
    var firstCheckMoved = false
    var shouldCheckTouch = true

    /**
     * Set when a press lands outside the open row, so `onInterceptTouchEvent` takes that gesture.
     */
    var clickOtherItem = false

    init {
        scroller.interpolator = OvershootInterpolator(5f)
        layoutManager = LinearLayoutManager(context)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun isHorizontal(x: Float, y: Float): Boolean {
        // Counts as horizontal only when |dx| is more than twice |dy|. With dx=30 and dy=10, 20<30
        // is true; with dy=16, 32<30 is false.
        return abs(y - lastPos[1]) * 2 < abs(x - lastPos[0])
    }

    /**
     * Always returns true, so callers consume the event. With no target row, lastPos is left
     * unchanged.
     */
    private fun scrollSwipeTarget(ev: MotionEvent): Boolean {
        mSwipeTargetView?.let {

            if (isHorizontal(ev.x, ev.y)) {
                val dx = (ev.x - lastPos[0]).toInt()
                // A leftward move gives a negative dx, which opens the row further. With scrollX
                // 10 and dx -20, the new scrollX is 30, then clamped to 0..scrollRange.
                val newScrollX = it.scrollX - dx
                if (newScrollX >= scrollRange) {
                    it.scrollTo(scrollRange, 0)
                } else if (newScrollX < 0) {
                    it.scrollTo(0, 0)
                } else {
                    it.scrollTo(newScrollX, 0)
                }
            }

            lastPos[0] = ev.x
            lastPos[1] = ev.y
        }
        return true
    }

    fun findChildAt(x: Int, y: Int): View? {

        val layoutManager = layoutManager as LinearLayoutManager
        if (layoutManager.findFirstVisibleItemPosition() < 0) return null

        val count = childCount
        val rect = Rect()

        for (i in 0 until count) {
            val child: View? = getChildAt(i)
            if (child != null && child.visibility == VISIBLE) {
                child.getHitRect(rect)
                if (rect.contains(x, y)) {
                    // Every row layout must contain `tv_delete`; otherwise `!!` throws.
                    val tv_delete = child.findViewById<View>(R.id.tv_delete)!!
                    scrollRange = tv_delete.width
                    return child
                }
            }
        }
        return null
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While a settle animation runs, events reach neither the children nor `RecyclerView`.
        if (animating) return true
        if (ev == null) return super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                clickOtherItem = false
                horScrolled = false
                firstCheckMoved = false
                lastPos[0] = ev.x
                lastPos[1] = ev.y

                mSwipeTargetView?.let {
                    val rect = Rect()
                    it.getHitRect(rect)

                    // A press outside the open row starts closing it; `clickOtherItem` then
                    // diverts the gesture away from the tapped child.
                    if (!rect.contains(ev.x.toInt(), ev.y.toInt())) {
                        settle(reset = true)
                        firstCheckMoved = false
                        shouldCheckTouch = true
                        clickOtherItem = true

                    }
                }
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {

                if (!shouldCheckTouch) return super.dispatchTouchEvent(ev)
                // Moves within touchSlop of lastPos are consumed. With no target, lastPos stays at
                // the press point until the slop is passed.
                if (hypot(ev.x.toDouble() - lastPos[0], ev.y.toDouble() - lastPos[1]) <= touchSlop) {
                    return scrollSwipeTarget(ev)
                }

                if (!firstCheckMoved) {
                    // The row is searched at lastPos, the press point, and only when no row is
                    // already open.
                    if (isHorizontal(ev.x, ev.y) && mSwipeTargetView == null)
                        mSwipeTargetView = findChildAt(lastPos[0].toInt(), lastPos[1].toInt())
                    firstCheckMoved = true
                }

                mSwipeTargetView?.let {
                    val dx = ev.x - lastPos[0]

                    // On the move that first picks the target, lastPos is still the press point,
                    // so dx covers the whole drag so far.
                    if (abs(dx) > touchSlop) {
                        horScrolled = true
                    }

                    return if (scrollSwipeTarget(ev)) {
                        true
                    } else {
                        super.dispatchTouchEvent(ev)
                    }
                } ?: let {

                    // No row to swipe, so the rest of this gesture goes straight to `RecyclerView`
                    // for normal scrolling.
                    lastPos[0] = ev.x
                    lastPos[1] = ev.y
                    shouldCheckTouch = false
                    return super.dispatchTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                shouldCheckTouch = true
                mSwipeTargetView?.let {

                    // Snaps the row open or shut. A gesture that moved sideways is consumed so the
                    // row does not also see a click.
                    settle()
                    if (horScrolled) {
                        horScrolled = false
                        return true
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun settle(reset: Boolean = false) {
        if (mSwipeTargetView == null) return
        // Closes when scrollX is under half the range. With range 120, scrollX 50 closes
        // (120>100), and scrollX 70 opens (120>140 is false).
        var target =
            if (reset || scrollRange > mSwipeTargetView!!.scrollX * 2) 0 else scrollRange

        if (mSwipeTargetView!!.scrollX == target) {

            if (target == 0) {mSwipeTargetView = null}
            return
        }

        // Listeners are added for each settle and removed when it ends, so they do not pile up.
        scroller.setIntValues(mSwipeTargetView!!.scrollX, target)
        scroller.addUpdateListener { animation -> mSwipeTargetView?.scrollTo(animation.animatedValue as Int, 0) }
        scroller.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {

                // Lands exactly on the target after the overshoot. A closed row stops being the
                // target.
                mSwipeTargetView?.scrollTo(target, 0)
                if (target == 0) {mSwipeTargetView = null}
                scroller.removeAllUpdateListeners()
                scroller.removeAllListeners()
                animating = false
            }
        })
        // The duration depends on the full range, not the distance left. A range of 120 with speed
        // 1 gives 60 ms.
        scroller.duration = (abs(scrollRange) / 2).toLong() * speed.toLong()

        scroller.start()
        animating = true
    }

    override fun onDetachedFromWindow() {
        mSwipeTargetView = null
        scroller.cancel()
        scroller.removeAllUpdateListeners()
        scroller.removeAllListeners()
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)|| clickOtherItem
    }


    override fun requestLayout() {
        // Any layout request closes the open row at once, without animation, and resets the
        // gesture flags.
        super.requestLayout()
        mSwipeTargetView?.let {
            it.scrollTo(0, 0)
            mSwipeTargetView = null
            firstCheckMoved = false
            shouldCheckTouch = true
        }
    }

    /**
     * Other layout managers are replaced because `findChildAt` casts to `LinearLayoutManager`.
     */
    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(
            if (layout is LinearLayoutManager)
                layout
            else
                LinearLayoutManager(context)
        )
    }
}
