/*
 * Connects UserDataActivity's avatar image and info list to the views in its layout, and clears
 * both on unbind.
 */
package com.solsarix.yanjie.ui.my.user;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class UserDataActivity_ViewBinding implements Unbinder {

    private UserDataActivity target;

    public UserDataActivity_ViewBinding(UserDataActivity target) {
        // Without a source view, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public UserDataActivity_ViewBinding(UserDataActivity target, View source) {
        this.target = target;

        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_user_info_head, "field 'mIvHead'", ImageView.class);
        target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.rv_user_info, "field 'mRvInfo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserDataActivity target = this.target;
        // Unbinding a second time throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHead = null;
        target.mRvInfo = null;
    }
}
