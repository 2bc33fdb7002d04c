/*
 * Turns AppBarLayout offset callbacks into three coarse states and calls onStateChanged only when
 * the state differs from the one seen last. An offset of 0 counts as expanded, an offset whose
 * absolute value reaches the total scroll range counts as collapsed, and anything between counts
 * as idle.
 */
package com.solsarix.yanjie.ui.widget.listener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first callback at a partial offset reports nothing.
     */
    private State currentState = State.IDLE;

    /**
     * With a scroll range of 200, offsets -50, -120 and -200 from the starting IDLE state fire
     * only once, with COLLAPSED at -200.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State newState;
        if (verticalOffset == 0) {
            newState = State.EXPANDED;
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            newState = State.COLLAPSED;
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
        } else {
            newState = State.IDLE;
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
        }
        currentState = newState;
    }

    /**
     * <p>Notifies when the {@link State} of the {@link AppBarLayout} changes.</p>
     *
     * @param appBarLayout the layout
     * @param state        the new state of the layout
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
