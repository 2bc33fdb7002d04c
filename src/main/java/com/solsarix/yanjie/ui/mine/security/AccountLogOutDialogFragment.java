/*
 * Shows a dialog that asks the user to confirm logging out. The OK button asks SecurityViewModel
 * to cancel the account, and the observed result runs handleLogoutResult. On success, that method
 * clears the session, posts a FlagHolder(false) event, closes the dialog and opens the main and
 * login screens. The cancel button only dismisses the dialog.
 */
package com.solsarix.yanjie.ui.mine.security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.event.FlagHolder;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.DialogFragmentAccountLogoutLayoutBinding;
import com.solsarix.yanjie.ui.login.LoginActivity;
import com.solsarix.yanjie.ui.main.MainActivity;
import com.solsarix.yanjie.ui.mine.security.viewmodel.SecurityViewModel;
import com.solsarix.yanjie.utils.ShapeUtils;

import org.greenrobot.eventbus.EventBus;

public class AccountLogOutDialogFragment
        extends BaseBindingDialogFragment<DialogFragmentAccountLogoutLayoutBinding> {

    /**
     * Set by initViewModel during onViewCreated. The OK click handler relies on it being non-null.
     */
    private SecurityViewModel viewModel;

    private void handleLogoutResult(DataResult dataResult) {
        // Every result, including a failed one, goes through the base handler first. The session
        // is only touched when isSuccess is true.
        handleResult(dataResult, true);

        if (dataResult.isSuccess()) {
            // Clear the local session, notify listeners, then return to the login screen
            UserSession.getInstance().logout();
            EventBus.getDefault()
                    .post(
                            new FlagHolder(false));
            dismiss();
            // The main screen is started before the login screen, so the login screen is launched
            // last.
            MainActivity.start(getActivity());
            LoginActivity.start(getActivity());
        }
    }

    public static AccountLogOutDialogFragment newInstance() {
        // The arguments Bundle is empty because the dialog takes no parameters.
        Bundle args = new Bundle();
        AccountLogOutDialogFragment fragment = new AccountLogOutDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initClickListeners() {
        getBinding().tvDialogToastDoubleOk.setOnClickListener(this::onLogOutClick);
        getBinding().tvDialogToastDoubleCancel.setOnClickListener(this::onCancelClick);
    }

    private void initViewModel() {
        // Scoped to this dialog fragment rather than the hosting activity, so each new dialog gets
        // its own view model.
        viewModel = new ViewModelProvider(this).get(SecurityViewModel.class);
        // Observed with the view's lifecycle, so the observer is removed when the dialog's view is
        // destroyed.
        viewModel.cancelAccountResult.observe(getViewLifecycleOwner(), this::handleLogoutResult);
    }

    private void onLogOutClick(View v) {
        // The logout request is issued through cancelAccount. Its result comes back through
        // cancelAccountResult to handleLogoutResult.
        viewModel.cancelAccount();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    protected DialogFragmentAccountLogoutLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogFragmentAccountLogoutLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, to drop the title bar and apply the
        // AlertDialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AlertDialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().tvDialogToastDoubleOk.setBackground(ShapeUtils.createRoundRectDrawable(0, 0, 10, 0, R.color.white));
        getBinding().tvDialogToastDoubleCancel.setBackground(ShapeUtils.createRoundRectDrawable(0, 0, 0, 10, R.color.white));
        // Runs after super.onViewCreated, once the binding exists, because both helpers call
        // getBinding and the observer needs the view lifecycle owner.
        initClickListeners();
        initViewModel();
    }
}
