/*
 * Binds SecurityActivity's list field to the rv_common view and clears it again on unbind.
 */
package com.solsarix.yanjie.ui.my.security;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class SecurityActivity_ViewBinding implements Unbinder {
    private SecurityActivity target;

    public SecurityActivity_ViewBinding(SecurityActivity target) {
        // Uses the window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SecurityActivity_ViewBinding(SecurityActivity target, View source) {
        this.target = target;

        target.mRvSecurity = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRvSecurity'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SecurityActivity target = this.target;
        // Unbinding twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSecurity = null;
    }
}
