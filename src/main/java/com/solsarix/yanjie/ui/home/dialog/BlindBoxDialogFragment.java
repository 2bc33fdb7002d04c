/*
 * Blind-box draw dialog: tapping the lottery image asks HomeViewModel to load a blind box and logs
 * an analytics event, and the result comes back through blindBoxLiveData. On a successful result
 * with data, the registered OnBlindBoxResultListener receives the drawn info and the dialog
 * closes. Any other result leaves it open after the base class has handled it. The listener has to
 * be set before the draw returns to be told about it.
 */
package com.solsarix.yanjie.ui.home.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.FragmentDialogBlindBoxLayoutBinding;
import com.solsarix.yanjie.ui.home.entity.BlindBoxLotteryInfo;
import com.solsarix.yanjie.ui.home.viewmodel.HomeViewModel;

/**
 * description：盲盒抽奖弹窗
 */
public class BlindBoxDialogFragment extends BaseBindingDialogFragment<FragmentDialogBlindBoxLayoutBinding> {

    private HomeViewModel viewModel;
    private OnBlindBoxResultListener listener;

    /**
     * handleResult from the base class runs first for every result; a success with null data is
     * ignored, which leaves the dialog open so the user can tap again.
     */
    private void handleLotteryResult(DataResult<BlindBoxLotteryInfo> result) {
        handleResult(result, true);
        if (result.isSuccess()){
            if(result.getData() == null){
                return;
            }
            if(listener != null){
                listener.onResult(result.getData());
            }
            dismiss();
        }
    }

    private void onResultButtonClick(View view) {
        viewModel.loadBlindBox();
        MobclickAgent.onEvent(getContext(),"home_box_result_click");
    }

    public static BlindBoxDialogFragment newInstance() {
        Bundle args = new Bundle();

        BlindBoxDialogFragment fragment = new BlindBoxDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected FragmentDialogBlindBoxLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentDialogBlindBoxLayoutBinding.inflate(inflater, container, false);
    }

    public BlindBoxDialogFragment setListener(OnBlindBoxResultListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to this dialog fragment, so each new dialog starts with its own
        // blind-box state.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.blindBoxLiveData.observe(getViewLifecycleOwner(), this::handleLotteryResult);

        getBinding().ivLottery.setOnClickListener(this::onResultButtonClick);
    }

    public interface OnBlindBoxResultListener {
        void onResult(BlindBoxLotteryInfo info);
    }


}
