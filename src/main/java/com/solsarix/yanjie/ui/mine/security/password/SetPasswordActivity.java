/*
 * Lets the user set a first password or change an existing one, depending on the boolean "isFirst"
 * intent extra read in initView. onSubmitClick checks the fields in a fixed order and stops at the
 * first failure, which it shows in a reused dialog. If all checks pass, it calls
 * SecurityViewModel.setPassword or changePassword. The LiveData results come back through the
 * observers registered in observeViewModel. A successful first setup posts RefreshUserInfoEvent
 * and closes the screen; a successful change logs the session out and opens the login flow.
 */
package com.solsarix.yanjie.ui.mine.security.password;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.event.RefreshUserInfoEvent;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivitySecurityPasswordBinding;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.security.viewmodel.SecurityViewModel;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogNormal;
import com.solsarix.yanjie.utils.ShapeUtils;
import com.solsarix.yanjie.utils.Validator;
import com.solsarix.yanjie.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SetPasswordActivity extends
		BaseBindingActivity<ActivitySecurityPasswordBinding> {
	/**
	 * One dialog instance is reused for every validation message; its title is set just before
	 * each show.
	 */
	private ToastDialogNormal toastDialog;
	/**
	 * Read once in initView; a missing extra defaults to false, which selects change mode with the
	 * old-password group visible.
	 */
	private boolean isFirstSetup = false;
	/**
	 * Assigned in observeViewModel, which initView runs before returning, so submit clicks find it
	 * set.
	 */
	private SecurityViewModel viewModel;

	@Override
	protected ActivitySecurityPasswordBinding inflateBinding(@NonNull LayoutInflater inflater) {
		return ActivitySecurityPasswordBinding.inflate(inflater);
	}

	@Override
	protected void initView() {
        toastDialog = new ToastDialogNormal();
		// First setup: no old password exists, so its input is hidden
		isFirstSetup = getIntent().getBooleanExtra("isFirst", false);
		if (isFirstSetup) {
			getBinding().toolbarTitle.setText("设置密码");
			getBinding().groupSecurityPasswordOld.setVisibility(View.GONE);
			getBinding().tvSecurityPasswordNew.setText("密码");
			getBinding().tvSecurityPasswordConfirm.setText("确认密码");
			getBinding().etSecurityPasswordNew.setHint("密码不少于6位");
			getBinding().etSecurityPasswordConfirm.setHint("密码不少于6位");
		} else {
			getBinding().toolbarTitle.setText("修改密码");
		}
		getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
		getBinding().tvSecurityPasswordAccountValue.setText(UserSession
				.getInstance().getDisplayName());
		// The button starts in the inactive colours; only the confirm-field watcher switches it to
		// the highlighted style.
		getBinding().tvSecurityPasswordBtn.setBackground(ShapeUtils
				.createSolidCornerDrawable(8.0F, R.color.theme_divider_color));
		bindListeners();
		observeViewModel();
	}

	/**
	 * Checks run in order and each failure returns early. In change mode with old "abc123", new
	 * "abc123" and confirm "abc123", the field checks all pass and the submit is stopped only by
	 * the old-equals-new test at the end.
	 */
	private void onSubmitClick(View view) {
		String oldPwd = getBinding().etSecurityPasswordOld.getText().toString();
		String newPwd = getBinding().etSecurityPasswordNew.getText()
				.toString();
		String confirmPwd = getBinding().etSecurityPasswordConfirm.getText()
				.toString();
		if (isFirstSetup) {
			if (TextUtils.isEmpty(newPwd)) {
				toastDialog.setTitle("请输入密码");
				toastDialog.show(getSupportFragmentManager(), "mToastDialog");
				return;
			}
		} else {
			if (TextUtils.isEmpty(oldPwd)) {
				toastDialog.setTitle("请输入旧密码");
				toastDialog.show(getSupportFragmentManager(), "mToastDialog");
				return;
			}
			if (TextUtils.isEmpty(newPwd)) {
				toastDialog.setTitle("请输入新密码");
				toastDialog.show(getSupportFragmentManager(), "mToastDialog");
				return;
			}
		}
		// Only the new value goes through Validator; confirm must then equal it exactly, so a
		// matching confirm is valid too.
		if (Validator.isPasswordInvalid(newPwd)) {
			toastDialog.setTitle("请输入6-16位字母或者数字,可包含下划线' _ '");
			toastDialog.show(getSupportFragmentManager(), "mToastDialog");
			return;
		}
		if (TextUtils.isEmpty(confirmPwd)) {
			toastDialog.setTitle("请输入确认密码");
			toastDialog.show(getSupportFragmentManager(), "mToastDialog");
			return;
		}
		if (!TextUtils.equals(newPwd, confirmPwd)) {
			toastDialog.setTitle("两次密码输入不一致，请重新填写");
			toastDialog.show(getSupportFragmentManager(), "mToastDialog");
			return;
		}
		// First setup sends only the new value through setPassword. Change mode sends the new
		// and old values through changePassword.
		if (isFirstSetup) {
			viewModel.setPassword(newPwd);
		} else {
			if (!TextUtils.equals(oldPwd, newPwd)) {
				viewModel.changePassword(newPwd, oldPwd);
			} else {
				toastDialog.setTitle("新旧密码不能一致");
				toastDialog.show(getSupportFragmentManager(), "mToastDialog");
			}
		}
	}

	/**
	 * Runs for every passwordSetResult. handleResultWithMessage reports failures, and the screen
	 * only closes on success.
	 */
	private void onSetPasswordResult(DataResult result) {
		super.handleResultWithMessage(result, true);
		if (result.isSuccess()) {
			ToastUtils.showToast("密码设置成功!");
			EventBus.getDefault().post(new RefreshUserInfoEvent());
			finish();
		}
	}

	private void observeViewModel() {
		viewModel = new ViewModelProvider(this).get(SecurityViewModel.class);
		viewModel.passwordSetResult.observe(this, this::onSetPasswordResult);
		viewModel.passwordChangeResult
				.observe(this, this::onResetPasswordResult);
	}

	/**
	 * On success the session is logged out, then MainActivity and LoginActivity are started in
	 * that order, so the login screen ends up on top. On failure only handleResultWithMessage
	 * runs.
	 */
	private void onResetPasswordResult(DataResult result) {
		super.handleResultWithMessage(result, true);
		if (result.isSuccess()) {
			ToastUtils.showToast("密码重置成功,请尝试重新登录!");
			UserSession.getInstance().logout();
			MainActivity.start(this);
			LoginActivity.start(this);
		}
	}

	protected void bindListeners() {
		getBinding().tvSecurityPasswordBtn.setOnClickListener(this::onSubmitClick);
		// The watcher only changes the button's colours; the click listener above stays attached,
		// so submitting is never blocked here.
		getBinding().etSecurityPasswordConfirm.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Length greater than 5 means at least 6 characters, for example "abc123". Only
				// the confirm field is measured, not the new or old fields.
				if (getBinding().etSecurityPasswordConfirm.getText().toString()
						.length() > 5) {
					getBinding().tvSecurityPasswordBtn
							.setBackground(ShapeUtils.createSolidCornerDrawable(
									8.0F, R.color.theme_color_sub));
					getBinding().tvSecurityPasswordBtn.setTextColor(SetPasswordActivity.this
							.getResources().getColor(R.color.white));
				} else {
					getBinding().tvSecurityPasswordBtn
							.setBackground(ShapeUtils.createSolidCornerDrawable(
									8.0F, R.color.theme_divider_color));
					getBinding().tvSecurityPasswordBtn
							.setTextColor(SetPasswordActivity.this.getResources()
									.getColor(R.color.theme_color_tips));
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
	}

	private void onBackClick(View view) {
		finish();
	}
}
