/*
 * Connects the three views UpdateNicknameActivity declares with @BindView to the views in its
 * layout, and clears them again on unbind.
 */
package com.solsarix.yanjie.ui.my.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class UpdateNicknameActivity_ViewBinding implements Unbinder {

    private UpdateNicknameActivity target;

    public UpdateNicknameActivity_ViewBinding(UpdateNicknameActivity target) {
        // With no view given, lookups search the activity's decor view, which holds the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateNicknameActivity_ViewBinding(UpdateNicknameActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing or wrongly typed view fails here and the message
        // names the field.
        target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_user_nickname, "field 'mEtNickname'", EditText.class);
        target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_user_nickname_clear, "field 'mIvClear'", ImageView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname_num, "field 'mTvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateNicknameActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtNickname = null;
        target.mIvClear = null;
        target.mTvNum = null;
    }
}
