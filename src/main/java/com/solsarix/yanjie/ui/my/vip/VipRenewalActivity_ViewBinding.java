/*
 * Binds each annotated view field of VipRenewalActivity by looking up its id in a source view, and
 * clears them all on unbind. The one-argument constructor uses the window's decor view as that
 * source. A binding holds its target until unbind, which can succeed only once.
 */
package com.solsarix.yanjie.ui.my.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class VipRenewalActivity_ViewBinding implements Unbinder {
    private VipRenewalActivity target;

    public VipRenewalActivity_ViewBinding(VipRenewalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipRenewalActivity_ViewBinding(VipRenewalActivity target, View source) {
        this.target = target;

        // Each required lookup fails if the id is absent from the source or, for the typed ones,
        // the view is not of the given class; the quoted text names the field in that error.
        target.mBgToolbar = Utils.findRequiredView(source, R.id.bg_vip_toolbar, "field 'mBgToolbar'");
        target.mTvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_toolbar_title, "field 'mTvToolBarTitle'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_vip_back, "field 'mIvBack'", ImageView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'mIvHead'", ImageView.class);
        target.mIvCardBg = Utils.findRequiredViewAsType(source, R.id.iv_vip_top_card_bg, "field 'mIvCardBg'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvName'", TextView.class);
        target.mTvExpire = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'mTvExpire'", TextView.class);
        target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_vip_renewal_btn, "field 'mTvBtn'", TextView.class);
        target.mRvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_vip_privilege, "field 'mRvPrivilege'", RecyclerView.class);
        target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_vip_hot, "field 'mRvHot'", RecyclerView.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll_vip, "field 'mScroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        VipRenewalActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");


        // The reference is dropped before the fields are nulled, so this binding no longer holds
        // the activity.
        this.target = null;

        // Nulling the fields releases the activity's references to its views.
        target.mBgToolbar = null;
        target.mTvToolBarTitle = null;
        target.mIvBack = null;
        target.mIvHead = null;
        target.mIvCardBg = null;
        target.mTvName = null;
        target.mTvExpire = null;
        target.mTvBtn = null;
        target.mRvPrivilege = null;
        target.mRvHot = null;
        target.mScroll = null;
    }

}
