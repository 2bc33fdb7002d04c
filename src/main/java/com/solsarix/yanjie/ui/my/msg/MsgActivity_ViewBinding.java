/*
 * Fills the activity's view fields with views looked up by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any root it is given. If an id finds no view, or finds a view of the wrong type, the
 * lookup throws, and the quoted field name appears in the message.
 */
package com.solsarix.yanjie.ui.my.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsarix.yanjie.R;

public class MsgActivity_ViewBinding implements Unbinder {
    private MsgActivity target;

    @UiThread
    public MsgActivity_ViewBinding(MsgActivity target) {
        // Searching the decor view only works after the content layout has been set; otherwise the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgActivity_ViewBinding(MsgActivity target, View source) {
        this.target = target;

        target.mRgMsg = Utils.findRequiredViewAsType(source, R.id.rg_msg, "field 'mRgMsg'", RadioGroup.class);
        target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_msg_left, "field 'mRbLeft'", RadioButton.class);
        target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_msg_right, "field 'mRbRight'", RadioButton.class);
        target.mIndicatorLeft = Utils.findRequiredView(source, R.id.indicator_msg_left, "field 'mIndicatorLeft'");
        target.mIndicatorRight = Utils.findRequiredView(source, R.id.indicator_msg_right, "field 'mIndicatorRight'");
        target.mPagerMsg = Utils.findRequiredViewAsType(source, R.id.pager_msg, "field 'mPagerMsg'", ViewPager.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_msg_back, "field 'mIvBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        MsgActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call has already
        // cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference and then nulling each field stops the activity's views from being
        // held after unbind.
        this.target = null;

        target.mRgMsg = null;
        target.mRbLeft = null;
        target.mRbRight = null;
        target.mIndicatorLeft = null;
        target.mIndicatorRight = null;
        target.mPagerMsg = null;
        target.mIvBack = null;
    }
}
