/*
 * Wires SecurityBindInviteCodeActivity's six view fields to their layout ids: the input, avatar,
 * name, inviter group, bind button and clear icon. It releases them again on unbind.
 */
package com.solsarix.yanjie.ui.my.security;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class SecurityBindInviteCodeActivity_ViewBinding implements Unbinder {
    private SecurityBindInviteCodeActivity target;

    public SecurityBindInviteCodeActivity_ViewBinding(SecurityBindInviteCodeActivity target) {
        // The single-argument form uses the activity window's decor view as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SecurityBindInviteCodeActivity_ViewBinding(SecurityBindInviteCodeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the expected class, so a
        // layout missing any of these six views fails at binding time rather than later.
        target.mEtInvite = Utils.findRequiredViewAsType(source, R.id.et_security_bindcode, "field 'mEtInvite'", EditText.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_security_bindcode_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_security_bindcode_name, "field 'mTvName'", TextView.class);
        target.mGroupUser = Utils.findRequiredViewAsType(source, R.id.group_security_bindcode, "field 'mGroupUser'", Group.class);
        target.mTvBind = Utils.findRequiredViewAsType(source, R.id.tv_security_bindcode_btn, "field 'mTvBind'", TextView.class);
        target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_security_bindcode_clear, "field 'mIvClear'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Target is read into a local before the field is cleared, so the views can still be
        // nulled after this binding drops its reference; a second call finds null and throws.
        SecurityBindInviteCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtInvite = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mGroupUser = null;
        target.mTvBind = null;
        target.mIvClear = null;
    }
}
