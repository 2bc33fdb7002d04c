/*
 * Binds the fragment's single RecyclerView field by id from the given root and nulls it on unbind.
 * A second unbind throws IllegalStateException because the target reference is already cleared.
 */
package com.solsarix.yanjie.ui.my.msg;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class MsgChildFragment_ViewBinding implements Unbinder {
    private MsgChildFragment target;

    @UiThread
    public MsgChildFragment_ViewBinding(MsgChildFragment target, View source) {
        this.target = target;

        target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRvMsg'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MsgChildFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvMsg = null;
    }
}
