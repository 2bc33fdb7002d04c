/*
 * Shows a fixed teacher-invite poster inside a scroll view and saves it as an image. When the view
 * is created, the poster image is sized from the screen width, and the toolbar and download icon
 * get their handlers. The download icon requests storage permission. On grant, the scroll view is
 * captured to a bitmap, written to storage and announced to the media scanner, with any error
 * shown as a toast.
 */
package com.solsarix.yanjie.ui.mine.invite.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.core.net.RxTransformers;
import com.solsarix.yanjie.databinding.FragmentInviteTeacherBinding;
import com.solsarix.yanjie.utils.BitmapUtils;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.UiUtils;

import io.reactivex.Observable;

public class InviteTeacherFragment extends BaseBindingFragment<FragmentInviteTeacherBinding> {

    public static InviteTeacherFragment newInstance() {

        Bundle args = new Bundle();

        InviteTeacherFragment fragment = new InviteTeacherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentInviteTeacherBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentInviteTeacherBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adjustPosterSize();

        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
        getBinding().ivDownload.setOnClickListener(this::onSaveClick);
    }

    private void adjustPosterSize() {
        // Width is 70% of the screen width and height is 2.01 times the width. On a 1080 px screen
        // that gives 756 by 1519.56, which the int casts truncate to 756 by 1519.
        float width = UiUtils.getScreenWidth(getActivity()) * 0.7f;
        float height = width * 2.01f;
        // The cast requires the poster image's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getBinding().ivSlogon.getLayoutParams();
        params.width = (int) width;
        params.height = (int) height;
        getBinding().ivSlogon.setLayoutParams(params);
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onSaveClick(View view) {
        // Denial only shows a toast; the poster is saved solely from onPermissionOk.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.showToast(getString(R.string.app_permission_deny_storage));
            }

            @Override
            public void onPermissionOk(Permission permission) {
                saveTeacherPoster();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void saveTeacherPoster() {
        // The subscription is not kept, hence the CheckResult suppression. An exception in capture
        // or save skips the remaining steps and reaches the error toast.
        Observable.just(getBinding().scrollView)
                .map(this::captureScrollView)
                .map(this::saveBitmap)
                .compose(RxTransformers.applyMainSchedulers())
                .subscribe(this::notifyMediaScanned, e -> ToastUtils.showToast(e.getMessage()));
    }

    private Bitmap captureScrollView(ScrollView scrollView) throws Exception {
        return BitmapUtils.captureView(scrollView, getActivity());
    }

    private Uri saveBitmap(Bitmap bitmap) throws Exception {
        return BitmapUtils.saveBitmap(getActivity(), bitmap);
    }

    /**
     * Asks the media scanner to index the saved file, then confirms with a toast. A null uri or a
     * detached fragment does nothing.
     */
    private void notifyMediaScanned(Uri uri) throws Exception {
        if (uri != null && getActivity() != null) {
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getActivity().sendBroadcast(scannerIntent);
            ToastUtils.showToast(getResources().getString(R.string.app_save_success));
        }
    }
}
