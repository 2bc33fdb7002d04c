/*
 * Shows the invite poster screen and fills either a campus layout or a normal layout, depending on
 * the user's type. User info comes from the app-wide main view model. VIP card prices and a Base64
 * QR code come from a MineViewModel scoped to this fragment. Each arrives through a LiveData
 * observer tied to the view lifecycle. Prices and the QR payload are cached in fields and handed
 * to the share dialog when the share icon is tapped. A long press on the visible QR image asks for
 * storage permission and, if the QR request succeeded, renders that image to a bitmap and saves
 * it.
 */
package com.solsarix.yanjie.ui.mine.invite.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.bean.VipCard;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.result.StatusResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.databinding.FragmentInviteLayoutBinding;
import com.solsarix.yanjie.ui.mine.invite.InviteSharePaperDialogFragment;
import com.solsarix.yanjie.ui.mine.invite.entity.QrCodeInfo;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.BitmapUtils;
import com.solsarix.yanjie.utils.NumberUtils;
import com.solsarix.yanjie.utils.SpanUtils;
import com.solsarix.yanjie.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

public class InviteFragment extends BaseBindingFragment<FragmentInviteLayoutBinding> {
    /**
     * Set on each successful user-info update and false until the first one, so any QR display or
     * save before then uses the normal-user image view.
     */
    private boolean campusUser;
    private MineViewModel viewModel;
    /**
     * Original price of the first VIP card, kept as the string received; null until cards load.
     */
    private String originalPrice;
    /**
     * Difference computed in showPrices, as a plain string without trailing zeros; null until
     * cards load.
     */
    private String saveAmount;
    /**
     * Whole QR payload string as received, before any splitting; it is passed unchanged to the
     * share dialog.
     */
    private String qrCodeData;

    public static InviteFragment newInstance() {
        Bundle args = new Bundle();
        InviteFragment fragment = new InviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentInviteLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentInviteLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    protected void initViews() {
        // Records an analytics event each time the views are set up.
        MobclickAgent.onEvent(getContext(), "poster_preview");
        observeViewModel();
        getBinding().ivBack.setOnClickListener(this::onBackClick);
        getBinding().ivShare.setOnClickListener(this::showSharePaperDialog);
    }

    private void observeViewModel() {
        // 观察用户数据
        App.getInstance().getMainViewModel().userInfoLiveData
                .observe(getViewLifecycleOwner(), this::onUserInfoChanged);

        // Scoped to this fragment, while user info is read from the app-wide model.
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel.vipCards.observe(getViewLifecycleOwner(), this::onVipCardsLoaded);
        viewModel.qrCode.observe(getViewLifecycleOwner(), this::onQrCodeLoaded);
        // Both loads start only after their observers are registered; the two results may arrive
        // in either order, relative to each other and to user info.
        viewModel.loadVipCards();
        viewModel.loadQrCode("qrcode", "template2");
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Passes the field values as they are at tap time, so a tap before prices or the QR code have
     * loaded gives the dialog null for them.
     */
    private void showSharePaperDialog(View view) {
        InviteSharePaperDialogFragment fragment = InviteSharePaperDialogFragment.newInstance(originalPrice, saveAmount, qrCodeData);
        fragment.show(getChildFragmentManager(), InviteSharePaperDialogFragment.class.getSimpleName());
    }

    /**
     * Failed results are ignored and leave the layout as it is. The type check ignores case. Only
     * the include matching the type is made visible here and gets its handlers.
     */
    private void onUserInfoChanged(DataResult<UserInfo> result) {
        if (!result.isSuccess()) return;

        UserInfo info = result.getData();
        if (info != null) {
            campusUser = info.getType().equalsIgnoreCase(Constant.UserType.CAMPUS.getType());

            if (campusUser) {
                getBinding().includeCampusUser.getRoot().setVisibility(View.VISIBLE);
                setupCampusPoster();
            } else {
                getBinding().includeNormalUser.getRoot().setVisibility(View.VISIBLE);
                setupTeacherView();
            }
        }
    }

    /**
     * Only the first card in the list supplies the prices.
     */
    private void onVipCardsLoaded(DataResult<List<VipCard>> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            List<VipCard> data = result.getData();
            showPrices(data);
        }
    }

    private void onQrCodeLoaded(DataResult<QrCodeInfo> itemDataResult) {
        if (itemDataResult.isSuccess()) {
            showQrCode(itemDataResult.getData());
        }
    }

    private Uri persistBitmap(Bitmap bitmap) throws Exception {
        return BitmapUtils.saveBitmap(getActivity(), bitmap);
    }

    /**
     * Asks the media scanner to index the saved file so galleries can show it, then confirms with
     * a toast. A null uri or a detached fragment does nothing.
     */
    private void notifyMediaScanned(Uri uri) throws Exception {
        if (uri != null && getActivity() != null) {
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getActivity().sendBroadcast(scannerIntent);
            ToastUtils.showToast(getResources().getString(R.string.app_save_success));
        }
    }

    /**
     * The view becomes a bitmap on the main thread and is written to storage on an io thread.
     * An error in either step shows its message as a toast. The subscription is not kept.
     */
    @SuppressLint("CheckResult")
    private void saveQrCode() {
        // Uses the same image view that showQrCode filled, chosen by campusUser.
        Observable.just(campusUser ?
                        getBinding().includeCampusUser.qrCodeImage :
                        getBinding().includeNormalUser.ivQrCode)
                .map(BitmapUtils::toBitmap)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(this::persistBitmap)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(this::notifyMediaScanned, throwable -> ToastUtils.showToast(throwable.getMessage()));
    }

    /**
     * For a payload "x,y" only y is Base64-decoded into a bitmap, which goes into the image view
     * matching campusUser. A null info leaves qrCodeData unchanged.
     */
    private void showQrCode(QrCodeInfo qrCodeInfo) {
        if (qrCodeInfo == null) return;

        qrCodeData = qrCodeInfo.getQrcode();
        String qrCodeData2 = qrCodeData.split(",")[1];
        byte[] bytes = Base64.decode(qrCodeData2, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        if (campusUser) {
            getBinding().includeCampusUser.qrCodeImage.setImageBitmap(bitmap);
        } else {
            getBinding().includeNormalUser.ivQrCode.setImageBitmap(bitmap);
        }
    }

    /**
     * Uses the first card's original and promotion prices. The struck-through original price and
     * the savings text go to the normal-user layout only.
     */
    private void showPrices(List<VipCard> data) {
        originalPrice = data.get(0).getOriginal_price();
        String discountPrice = data.get(0).getPromotion_price();

        BigDecimal amount = NumberUtils.subtractDecimal(originalPrice, discountPrice);
        // stripTrailingZeros alone would turn 30.00 into 3E+1; toPlainString prints that as "30",
        // and 12.50 becomes "12.5".
        saveAmount = amount.stripTrailingZeros().toPlainString();

        // 设置显示文本
        CharSequence priceHint = SpanUtils.strikeThrough(String.format(getString(R.string.app_invite_tips_1), originalPrice));
        getBinding().includeNormalUser.tvTips1.setText(priceHint);
        getBinding().includeNormalUser.tvTips2.setText(String.format(getString(R.string.app_invite_tips_2), saveAmount));
    }

    private void setupCampusPoster() {
        // 保存海报
        getBinding().includeCampusUser.qrCodeImage.setOnLongClickListener(this::onPosterLongClick);
    }

    /**
     * Saving is offered only once the QR request has succeeded; otherwise the long press does
     * nothing.
     */
    private boolean onPosterLongClick(View view) {
        StatusResult statusResult = viewModel.qrCode.getValue();
        if (statusResult != null && statusResult.isSuccess()) {
            // onPermissionDenied shows the denial toast and onPermissionOk saves the poster.
            SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new CheckRequestPermissionListener() {
                @Override
                public void onPermissionDenied(Permission permission) {
                    ToastUtils.showToast(getString(R.string.app_permission_deny_storage));
                }

                @Override
                public void onPermissionOk(Permission permission) {
                    saveQrCode();
                }
            });
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

    private void setupTeacherView() {
        // The invite code is read from the session, not from the LiveData result that triggered
        // this setup.
        getBinding().includeNormalUser.tvInviteCode.setText(UserSession.getInstance().getUserInfo().getInvite_code());

        SpannableString boldInviteCodeTip = SpanUtils.boldWithSize(getActivity(), getString(R.string.app_invite_code_input), getString(R.string.app_invite_code), 16);
        getBinding().includeNormalUser.tvInviteCodeTitle.setText(boldInviteCodeTip);
        getBinding().includeNormalUser.cardCopy.setOnClickListener(this::copyInviteCode);
        // Long-pressing the normal-user QR image starts the same save flow as the campus poster.
        getBinding().includeNormalUser.ivQrCode.setOnLongClickListener(this::onQrLongClick);
    }

    private void copyInviteCode(View view) {
        if (getActivity() != null) {
            AppUtils.copyToClipboard(UserSession.getInstance().getUserInfo().getInvite_code(), getActivity());
            ToastUtils.showToast(getString(R.string.app_invite_code_copy_success));
        }
    }

    /**
     * Same flow as onPosterLongClick: it needs a successful QR result, then storage permission,
     * then saveQrCode. It does not consume the long press.
     */
    private boolean onQrLongClick(View view) {
        StatusResult statusResult = viewModel.qrCode.getValue();
        if (statusResult != null && statusResult.isSuccess()) {
            SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new CheckRequestPermissionListener() {
                @Override
                public void onPermissionDenied(Permission permission) {
                    ToastUtils.showToast(getString(R.string.app_permission_deny_storage));
                }

                @Override
                public void onPermissionOk(Permission permission) {
                    saveQrCode();
                }
            });
        }
        return false;
    }
}
