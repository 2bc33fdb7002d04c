/*
 * Shows the full list for one class type and category in a single ClassChildFragment. The toolbar
 * is titled with the type's value, and its back button finishes the activity.
 */
package com.solsarix.yanjie.ui.classes;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityClassMoreBinding;
import com.solsarix.yanjie.ui.classes.fragment.ClassChildFragment;

public class ClassesMoreActivity extends BaseBindingActivity<ActivityClassMoreBinding> {

    private Constant.ClassEnum classType;
    private String cateId;

    /**
     * Puts the type and category under the keys that initView reads back.
     */
    public static void start(Activity ctx, Constant.ClassEnum type, String cateId) {
        Intent intent = new Intent(ctx, ClassesMoreActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("cate_id", cateId);
        ctx.startActivity(intent);
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void initView() {
        classType = (Constant.ClassEnum) getIntent().getSerializableExtra("type");
        cateId = getIntent().getStringExtra("cate_id");
        // The type extra must be present; a missing one leaves classType null and this call
        // throws.
        getBinding().toolbarTitleText.setText(classType.getValue());
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Adds the fragment only when the container is empty, so a recreated activity whose
        // fragment manager restored the fragment does not get a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_container,
                    ClassChildFragment.newInstanceByCate(classType, cateId, 10)).commit();
        }
    }

    @Override
    protected ActivityClassMoreBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityClassMoreBinding.inflate(inflater);
    }
}
