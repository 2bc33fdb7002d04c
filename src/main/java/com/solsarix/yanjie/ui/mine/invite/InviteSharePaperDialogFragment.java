package com.solsarix.yanjie.ui.mine.invite;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingBottomDialogFragment;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.databinding.DialogInviteSharePaperBinding;
import com.solsarix.yanjie.utils.DensityUtils;
import com.solsarix.yanjie.utils.QqShareUtils;
import com.solsarix.yanjie.utils.ShareImageUtils;
import com.solsarix.yanjie.utils.SpanUtils;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.UiUtils;
import com.solsarix.yanjie.utils.WxShareHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class InviteSharePaperDialogFragment extends BaseBindingBottomDialogFragment<DialogInviteSharePaperBinding> {

    /**
     * These three values are read from the arguments in onAttach and are used in onViewCreated for
     * the price texts and the QR image.
     */
    private String originalPrice;
    private String subPrice;
    private String posterImage;

    private void onCloseClick(View view) {
        dismiss();
    }

    private void requestStoragePermission(View view) {
        // savePoster runs only from the onPermissionOk callback. The onPermissionDenied callback shows the storage-denied toast.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.showToast(getString(R.string.app_permission_deny_storage));
            }

            @Override
            public void onPermissionOk(Permission permission) {
                savePoster();
            }
        });
    }

    private void shareToWeChat(View view) {
        // The poster is captured from the live view at click time, so the bitmap shows exactly
        // what is on screen. shareToMoments does the same and differs only in the last argument it
        // passes to WxShareHelper.
        Bitmap bitmap = ShareImageUtils.captureView(getBinding().layoutPaper);
        WxShareHelper.shareImage(getActivity(), bitmap, 0);
        trackShare();
    }

    private void shareToMoments(View view) {
        Bitmap bitmap = ShareImageUtils.captureView(getBinding().layoutPaper);
        WxShareHelper.shareImage(getActivity(), bitmap, 1);
        trackShare();
    }

    private void shareToQq(View view) {
        Bitmap bitmap = ShareImageUtils.captureView(getBinding().layoutPaper);
        // The QQ share takes a file path rather than a bitmap, so the capture is first written to
        // a cache file under a fixed name.
        String path = ShareImageUtils.saveToCacheFile(getActivity(), bitmap, "invite_paper.jpg");

        // If saving fails, this returns without sharing and without sending the share analytics
        // event.
        if (TextUtils.isEmpty(path)) return;

        QqShareUtils.shareToQq(getActivity(), getString(R.string.app_name), path, new IUiListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToast(getString(R.string.app_share_cancle));
            }

            @Override
            public void onComplete(Object o) {
                ToastUtils.showToast(getString(R.string.app_share_success));
            }

            @Override
            public void onError(UiError error) {
                ToastUtils.showToast(error.errorMessage);
            }

            @Override
            public void onWarning(int code) {
            }
        });
        // The event is sent as soon as the share is launched, so cancelled or failed QQ shares are
        // counted too.
        trackShare();
    }

    /**
     * Keeping the values in the arguments Bundle means they are restored along with the fragment
     * when it is recreated.
     */
    public static InviteSharePaperDialogFragment newInstance(String original, String sub, String img) {
        Bundle args = new Bundle();
        args.putString("original_price", original);
        args.putString("sub_price", sub);
        args.putString("img", img);
        InviteSharePaperDialogFragment fragment = new InviteSharePaperDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogInviteSharePaperBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogInviteSharePaperBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This assumes the fragment was built through newInstance; without arguments, getArguments
        // returns null and these reads fail.
        originalPrice = getArguments().getString("original_price");
        subPrice = getArguments().getString("sub_price");
        posterImage = getArguments().getString("img");

        // A click event tagged "poster" is logged each time the dialog attaches, which is separate
        // from the operation event sent by trackShare.
        Map<String, Object> map = new HashMap<>();
        map.put("share_location", "poster");
        MobclickAgent.onEventObject(getContext(), "app_share_click", map);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().ivClose.setOnClickListener(v -> onCloseClick(v));
        // The original price is formatted into its tip string and shown struck through, while the
        // sub price is shown plainly below it.
        getBinding().tvTips1.setText(SpanUtils.strikeThrough(String.format(getString(R.string.app_invite_tips_1), originalPrice)));
        getBinding().tvTips2.setText(String.format(getString(R.string.app_invite_tips_2), subPrice));
        // The image comes as a data URI; only the part after the comma is Base64 data
        String[] base = posterImage.split(",");
        // Without a comma in the string, there is no data part to decode, and the QR image is left
        // empty.
        if (base.length > 1) {
            byte[] imgArray = Base64.decode(base[1], Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imgArray, 0, imgArray.length);
            getBinding().ivQrCode.setImageBitmap(bitmap);
        }
        getBinding().ivDownload.setOnClickListener(v -> requestStoragePermission(v));
        getBinding().tvWxChat.setOnClickListener(v -> shareToWeChat(v));
        getBinding().tvMoment.setOnClickListener(v -> shareToMoments(v));
        getBinding().tvQq.setOnClickListener(v -> shareToQq(v));

        adjustPosterLayout();
    }

    private void trackShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("share_location", "poster");
        MobclickAgent.onEventObject(getContext(), "app_share_operation", map);
    }

    @SuppressLint("CheckResult")
    private void savePoster() {
            // Observable.just takes an already-computed value, so the view is captured immediately
            // on the calling thread, before any scheduler applies. Errors thrown by saving or
            // notifying surface as a toast of the exception message. The returned subscription is
            // not kept, which is what the CheckResult suppression covers.
            Observable.just(ShareImageUtils.captureView(getBinding().layoutPaper))
            .compose(RxTransformers.applyMainSchedulers())
            .map(bitmap -> saveBitmapToFile(bitmap))
            .subscribe(
                    uri -> notifyMediaScanner(uri),
                    throwable -> ToastUtils.showToast(((Throwable) throwable).getMessage())
            );
    }

    private Uri saveBitmapToFile(Bitmap bitmap) throws Exception {
        return ShareImageUtils.saveToGallery(getActivity(), bitmap);
    }

    /**
     * A null Uri skips both the media-scan broadcast and the success toast, so nothing is reported
     * to the user.
     */
    private void notifyMediaScanner(Uri uri) throws Exception {
        if (uri != null) {
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtils.showToast(getResources().getString(R.string.app_save_success));
        }
    }

    // Sizes the poster relative to the screen width, keeping its aspect ratio
    private void adjustPosterLayout() {
        // With a 720-pixel screen, width is 720 × 0.6347 = 456.98 and height is 456.98 / 0.56265 ≈
        // 812.2, which become 456 and 812 after the int casts below.
        int sw = UiUtils.getScreenWidth(getActivity());
        double width = sw * 0.6347;
        double height = width / 0.56265;
        // Screens narrower than 750 pixels get a smaller 6dp bottom margin on the close button.
        if (sw < 750) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getBinding().ivClose.getLayoutParams();
            lp.bottomMargin = DensityUtils.dpToPx(getActivity(), 6.0F);
            getBinding().ivClose.setLayoutParams(lp);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getBinding().layoutPaper.getLayoutParams();
        params.width = (int) width;
        params.height = (int) height;
        getBinding().layoutPaper.setLayoutParams(params);
    }
}
