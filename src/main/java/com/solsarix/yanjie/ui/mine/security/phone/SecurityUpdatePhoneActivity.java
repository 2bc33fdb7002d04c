/*
 * Changes the account's bound mobile number in two stages driven by one button. While the code
 * group is hidden, the button checks that the phone field has 11 characters and asks
 * SecurityViewModel for a verification code. A successful verifyCodeResult reveals the code group,
 * so the next press checks for a 6-character code and calls changeBindMobile with the stored
 * phoneNumber. A successful mobileChangeResult posts RefreshUserInfoEvent and closes the screen.
 * Text watchers on both inputs toggle the clear buttons and the button colours, but they do not
 * enable or disable anything.
 */
package com.solsarix.yanjie.ui.mine.security.phone;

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
import com.solsarix.yanjie.databinding.ActivitySecurityUpdatephoneBinding;
import com.solsarix.yanjie.ui.mine.security.viewmodel.SecurityViewModel;
import com.solsarix.yanjie.utils.ShapeUtils;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class SecurityUpdatePhoneActivity extends
		BaseBindingActivity<ActivitySecurityUpdatephoneBinding> {
	/**
	 * Set whenever a code is requested, either from the submit button or from the get-code button.
	 * changeBindMobile sends this stored value, not whatever the phone field holds at submit time.
	 */
	private String phoneNumber = "";
	private SecurityViewModel viewModel;

	private void onClearCodeClick(View view) {
		getBinding().codeInput.getText().clear();
	}

	// Two steps: while the code input is hidden the button requests a code, afterwards it submits the code
	private void onSubmitClick(View view) {
		// The code group's visibility serves as the stage flag; it becomes VISIBLE only after a
		// successful code request.
		if (getBinding().codeGroup.getVisibility() == View.GONE) {
			phoneNumber = getBinding().phoneInput.getText().toString();
			if (TextUtils.isEmpty(phoneNumber)) {
				ToastUtils.showToast("手机号不能为空");
				return;
			}
			// Only the length is checked, so any 11 characters pass this test.
			if (phoneNumber.length() != 11) {
				ToastUtils.showToast("请输入正确的手机号");
				return;
			}
			// The button is disabled while the request is pending; onSendCodeResult re-enables it
			// for every result, so a failed request can be retried.
			getBinding().nextButton.setEnabled(false);
			viewModel.sendVerifyCode(phoneNumber);
		} else {
			String seccode = getBinding().codeInput.getText().toString();
			if (TextUtils.isEmpty(seccode)) {
				ToastUtils.showToast("验证码不能为空");
				return;
			}
			if (seccode.length() != 6) {
				ToastUtils.showToast("请输入正确的验证码");
				return;
			}
			viewModel.changeBindMobile(phoneNumber, seccode);
		}
	}

	/**
	 * The get-code button sends whatever the phone field holds, without the empty or length checks
	 * used by the submit path.
	 */
	private void onSendCodeClick(View view) {
		phoneNumber = getBinding().phoneInput.getText().toString();
		viewModel.sendVerifyCode(phoneNumber);
	}

	private void onSendCodeResult(DataResult result) {
		super.handleResultWithMessage(result, true);
		if (result.isSuccess()) {
			getBinding().nextButton.setEnabled(true);
			getBinding().currentPhoneText.setText("短信验证码已发送，请填写验证码");
			getBinding().nextButton.setText("提交");
			// On the first success the code field has just appeared empty, so the button drops
			// back to inactive colours. On a resend the group is already visible, and the colours
			// stay as the code watcher last set them.
			if (getBinding().codeGroup.getVisibility() == View.GONE) {
				getBinding().nextButton.setBackground(ShapeUtils
						.createSolidCornerDrawable(8.0F,
								R.color.theme_divider_color));
				getBinding().nextButton.setTextColor(getResources().getColor(
						R.color.theme_color_tips));
			}
			getBinding().codeGroup.setVisibility(View.VISIBLE);
			ToastUtils.showToast("发送成功");
			getBinding().getCodeButton.setEnabled(false);
			getBinding().getCodeButton.setTextColor(getResources().getColor(
					R.color.theme_color_tips));
			// The countdown runs for 60000 ms in 1000 ms steps on the get-code button, which was
			// disabled just above.
			AppUtils.startCountdown(getBinding().getCodeButton, 60000L, 1000L, "重新发送");
		}
		// This runs after both success and failure, so the submit button never stays disabled.
		getBinding().nextButton.setEnabled(true);
	}

	private void observeViewModel() {
		viewModel = new ViewModelProvider(this).get(SecurityViewModel.class);
		viewModel.verifyCodeResult.observe(this, this::onSendCodeResult);
		viewModel.mobileChangeResult.observe(this, this::onUpdatePhoneResult);
	}

	private void onUpdatePhoneResult(DataResult result) {
		super.handleResultWithMessage(result, true);
		if (result.isSuccess()) {
			ToastUtils.showToast("更改成功!");
			EventBus.getDefault().post(new RefreshUserInfoEvent());
			finish();
		}
	}

	private void onBackClick(View view) {
		finish();
	}

	private void onClearPhoneClick(View view) {
		getBinding().phoneInput.getText().clear();
	}

	@Override
	protected ActivitySecurityUpdatephoneBinding inflateBinding(@NonNull LayoutInflater inflater) {
		return ActivitySecurityUpdatephoneBinding.inflate(inflater);
	}

	@Override
	protected void initView() {
		getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
		getBinding().nextButton.setBackground(ShapeUtils
				.createSolidCornerDrawable(8.0F, R.color.theme_divider_color));
		getBinding().currentPhoneText.setText("当前手机号:\u3000"
				+ UserSession.getInstance().getUserInfo().getMobile());

		bindListeners();
		observeViewModel();
	}

	protected void bindListeners() {
		getBinding().phoneClearButton.setOnClickListener(this::onClearPhoneClick);
		getBinding().codeClearButton.setOnClickListener(this::onClearCodeClick);
		// The clear button is shown whenever the field is non-empty. The submit button is
		// highlighted only at exactly 11 characters, so 10 or 12 characters both show the inactive
		// colours.
		getBinding().phoneInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (getBinding().phoneInput.getText().toString().length() == 0) {
					getBinding().phoneClearButton.setVisibility(View.GONE);
				} else {
					getBinding().phoneClearButton.setVisibility(View.VISIBLE);
				}
				if (getBinding().phoneInput.getText().toString().length() == 11) {
					getBinding().nextButton.setBackground(ShapeUtils
							.createSolidCornerDrawable(8.0F,
									R.color.theme_color_sub));
					getBinding().nextButton.setTextColor(getResources().getColor(
							R.color.white));
				} else {
					getBinding().nextButton.setBackground(ShapeUtils
							.createSolidCornerDrawable(8.0F,
									R.color.theme_divider_color));
					getBinding().nextButton.setTextColor(getResources().getColor(
							R.color.theme_color_tips));
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		// This watcher and the phone watcher both restyle the same submit button, so whichever
		// field was edited last decides its colours. The highlight here needs exactly 6
		// characters.
		getBinding().codeInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (getBinding().codeInput.getText().toString().length() == 0) {
					getBinding().codeClearButton.setVisibility(View.GONE);
				} else {
					getBinding().codeClearButton.setVisibility(View.VISIBLE);
				}
				if (getBinding().codeInput.getText().toString().length() == 6) {
					getBinding().nextButton.setBackground(ShapeUtils
							.createSolidCornerDrawable(8.0F,
									R.color.theme_color_sub));
					getBinding().nextButton.setTextColor(getResources().getColor(
							R.color.white));
				} else {
					getBinding().nextButton.setBackground(ShapeUtils
							.createSolidCornerDrawable(8.0F,
									R.color.theme_divider_color));
					getBinding().nextButton.setTextColor(getResources().getColor(
							R.color.theme_color_tips));
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		getBinding().nextButton.setOnClickListener(this::onSubmitClick);
		getBinding().getCodeButton.setOnClickListener(this::onSendCodeClick);
	}
}
