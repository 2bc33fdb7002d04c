/*
 * Loads and updates the user's profile through the shared API, and picks and uploads a new avatar
 * image. Each call is asynchronous, and its callback only reaches the view if `mView`, inherited
 * from `BasePresenter`, is still non-null when it fires. The avatar upload runs as a chain.
 * `showImagePickerDialog` checks the permission and opens the picker. The picked `Uri` then goes
 * to `imgConvertPost`, which turns it into a compressed multipart body. `imgConvert` posts that
 * body and hands the raw response text to the view.
 */
package com.solsarix.yanjie.ui.my.user;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.dalnebex.rximagepicker.core.RxImagePicker;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BasePresenter;
import com.solsarix.yanjie.bean.UserData;
import com.solsarix.yanjie.net.ApiHelper;
import com.solsarix.yanjie.utils.BitmapUtil;
import com.solsarix.yanjie.utils.ImagePicker;
import com.solsarix.yanjie.utils.LogUtil;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.ViewShapeUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDataPresenter extends BasePresenter<UserDataContract.View> implements UserDataContract.Presenter {

    public UserDataPresenter(UserDataContract.View view) {
        super(view);
    }

    @Override
    public void onGetUserData() {
        // The callback gets the parsed `UserData` body on a 2xx status. Any other status, or a
        // transport failure, ends in `showError("")` instead.
        ApiHelper.getBaseApi().onGetUserData()
                .enqueue(new Callback<UserData>() {
                    @Override
                    public void onResponse(Call<UserData> call, Response<UserData> response) {
                        // `mView` can be null by the time the response arrives, for example after
                        // the view has detached, so every view call is guarded.
                        if (mView != null) {
                            if (response.isSuccessful()) {
                                mView.onGetUserData(response.body());
                            } else {
                                mView.showError("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserData> call, Throwable t) {
                        // A transport failure does three things: it tells the view if one is
                        // attached, always shows the toast, and logs the throwable. An HTTP error
                        // status only reaches the view.
                        if (mView != null) {
                            mView.showError("");
                        }
                        ToastUtil.show("手机网络不太顺畅,请检查");
                        LogUtil.e("---onGetUserData    ", t);
                    }
                });
    }

    @Override
    public void onUpdateUserData(String nickname, String avator, int sex, int birth) {

        // The four arguments go to the API call unchanged. The view receives the raw `JsonObject`
        // body, so interpreting it is left to the view.
        ApiHelper.getBaseApi().onUpdateUserData(nickname, avator, sex, birth)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (mView != null) {
                            if (response.isSuccessful()) {
                                mView.onUpdateUserData(response.body());
                            } else {
                                mView.showError("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (mView != null) {
                            mView.showError("");
                        }
                        ToastUtil.show("手机网络不太顺畅,请检查");
                        LogUtil.e("---onUpdateUserData    ", t);
                    }
                });
    }

    /**
     * Builds a bottom sheet with gallery, camera and cancel rows. The gallery and camera rows each
     * request their permission before opening the picker. Both end in `imgConvertPost` with the
     * chosen image's `Uri`.
     */
    public void showImagePickerDialog(Context context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_image_picker, null);
        TextView gallery = inflate.findViewById(R.id.gallery_image_picker);
        TextView camera = inflate.findViewById(R.id.camera_image_picker);
        TextView cancel = inflate.findViewById(R.id.cancel_image_picker);

        // The camera and gallery rows take the radius 13 on different pairs of corner arguments,
        // while the cancel row gets radius 13 through the single-radius overload.
        camera.setBackground(ViewShapeUtil.getRoundRectDrawable(13, 13, 0, 0, android.R.color.white));
        gallery.setBackground(ViewShapeUtil.getRoundRectDrawable(0, 0, 13, 13, android.R.color.white));
        cancel.setBackground(ViewShapeUtil.getRoundRectDrawable(13, android.R.color.white));
        gallery.setOnClickListener(v -> {
            // Gallery needs `READ_EXTERNAL_STORAGE`. The picker opens only from `onPermissionOk`.
            // A denial just shows a short toast and uploads nothing.
            SoulPermission.getInstance().checkAndRequestPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    new CheckRequestPermissionListener() {
                        @Override
                        public void onPermissionOk(Permission permission) {
                            RxImagePicker.create(ImagePicker.class)
                                    .openGallery(context)
                                    .subscribe(imageLoaderResult -> {
                                        Uri uri = imageLoaderResult.getUri();
                                        imgConvertPost(uri);
                                    });
                        }

                        @Override
                        public void onPermissionDenied(Permission permission) {
                            // 获取权限失败，自行处理
                            Toast.makeText(context, "存储被拒无法通过相册上传图片", Toast.LENGTH_SHORT).show();
                        }
                    });
            // The sheet is dismissed right after the permission request starts, without waiting
            // for the result. The listener keeps working after the dialog closes.
            dialog.dismiss();
        });

        camera.setOnClickListener(v -> {
            SoulPermission.getInstance().checkAndRequestPermission(
                    Manifest.permission.CAMERA,
                    new CheckRequestPermissionListener() {
                        @Override
                        public void onPermissionOk(Permission permission) {
                            RxImagePicker.create(ImagePicker.class)
                                    .openCamera(context)
                                    .subscribe(imageLoaderResult -> {
                                        Uri uri = imageLoaderResult.getUri();
                                        imgConvertPost(uri);
                                    });
                        }

                        @Override
                        public void onPermissionDenied(Permission permission) {
                            // 获取权限失败，自行处理
                            Toast.makeText(context, " 相机权限被拒无法通过照相机上传图片", Toast.LENGTH_SHORT).show();
                        }
                    });
            dialog.dismiss();
        });

        cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(inflate);
        // The Material sheet container is looked up after `setContentView`, and its background is
        // made transparent so the rows' rounded backgrounds show through. This lookup has to stay
        // after the content is set.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        dialog.show();
    }

    @Override
    public void imgConvertPost(Uri uri) {
        try {
            // The `Uri` is first materialized as a file. `BitmapUtil.compressImage` then returns
            // the path of the file that is actually uploaded.
            String path = BitmapUtil.uriToFile(uri, App.getContext()).getAbsolutePath();
            File file = new File(BitmapUtil.compressImage(path));
            String fileName = file.getName();
            // The form part is named `file`, and its filename is the current time in milliseconds
            // plus the compressed file's extension. For example, `photo.jpg` uploaded at millis
            // 12345 is sent as `12345.jpg`. A name with no dot makes `lastIndexOf` return -1, so
            // `substring` throws.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", System.currentTimeMillis() + fileName.substring(fileName.lastIndexOf(".")),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
            imgConvert(requestBody);
        } catch (Exception e) {
            // Any failure in conversion, compression or body building is only printed. The view is
            // not told, and no request is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void imgConvert(RequestBody requestBody) {
        // A new `OkHttpClient` is built per upload, so this request does not go through the client
        // used by `ApiHelper`.
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url("http://app-server.example/api/toPic")
                .post(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                LogUtil.e(e.getMessage());
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // OkHttp runs this callback on a background thread. `string()` reads the whole
                // body and closes it, and that text is passed to `mView.imgConvert` as is.
                if (mView != null && response.isSuccessful()) {
                    mView.imgConvert(response.body().string());
                } else {
                    // A non-2xx response, or a detached view, lands here. The response is closed
                    // because its body is never read, then the generic error toast is shown and
                    // the call is logged.
                    response.close();
                    ToastUtil.showError();
                    LogUtil.e(call.toString());
                }
            }
        });
    }
}
