package com.solsarix.yanjie.ui.widget.divider;

/**
 * GridDividerItemDecoration for grids whose items take one column each.
 */
public class GridDividerItemOneSpanDecoration extends GridDividerItemDecoration {

    public GridDividerItemOneSpanDecoration(int space) {
        super(space);
    }
}
