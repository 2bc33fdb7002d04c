/*
 * Hosts one of two invite fragments in R.id.container, chosen by the "pos" extra that
 * launchAtPosition puts on the intent. A value of 0, also used when the extra is missing, shows
 * InviteFragment, and any other value shows InviteTeacherFragment. launch is shorthand for
 * position 0.
 */
package com.solsarix.yanjie.ui.mine.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityInviteBinding;
import com.solsarix.yanjie.ui.mine.invite.fragment.InviteFragment;
import com.solsarix.yanjie.ui.mine.invite.fragment.InviteTeacherFragment;

public class InviteActivity extends BaseBindingActivity<ActivityInviteBinding> {

    public static void launch(Activity activity) {
        launchAtPosition(activity, 0);
    }

    public static void launchAtPosition(Activity activity, int pos) {
        Intent intent = new Intent(activity, InviteActivity.class);
        intent.putExtra("pos", pos);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // After the activity is recreated, the fragment manager restores the previous fragment, so
        // adding another here would stack a second one in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        int pos = getIntent().getIntExtra("pos", 0);
        if (pos == 0) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, InviteFragment.newInstance())
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, InviteTeacherFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected ActivityInviteBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityInviteBinding.inflate(inflater);
    }
}
