/*
 * Shows the signed-in user's profile (avatar, nickname, sex, birthday) and lets each field be
 * edited. On start it draws the session avatar and a three-row list, then asks MineViewModel for
 * the user data and fills the rows when it arrives. Sex and birthday edits update their row at
 * once and send the new value through loadCashback; nickname edits go to UpdateNicknameActivity
 * and come back in onActivityResult. An avatar picked from gallery or camera is compressed,
 * checked and uploaded, and the returned picture URL is shown and also sent through loadCashback.
 * A successful cashbackResult shows a toast and posts UserInfoUpdatedEvent on the EventBus.
 */
package com.solsarix.yanjie.ui.mine.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalnebex.rximagepicker.core.RxImagePicker;
import com.dalnebex.rximagepicker.entity.Result;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.SoulPermission;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.UserData;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.event.UserInfoUpdatedEvent;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityUserInfoBinding;
import com.solsarix.yanjie.ui.mine.MineFragment;
import com.solsarix.yanjie.ui.mine.user.entity.UploadUrlInfo;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.ShapeUtils;
import com.solsarix.yanjie.utils.FileUtils;
import com.solsarix.yanjie.utils.ImageFileUtils;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.ImagePicker;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 用户资料
 */
public class UserDataActivity extends BaseBindingActivity<ActivityUserInfoBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity,UserDataActivity.class));
    }
    /**
     * Rows in fixed order: nickname at 0, sex at 1, birthday at 2. onItemClick, showUserData and
     * the edit handlers all address rows by these positions, so reordering here means changing all
     * of them.
     */
    private List<MineFragment.MenuItem2> infoItems;
    private UserInfoAdapter adapter;
    private MineViewModel viewModel;
    private BottomSheetDialog sexDialog;
    private TimePickerView timePicker;
    /**
     * Current nickname handed to the nickname editor; stays empty until user data or an edit
     * result sets it.
     */
    private String nickname="";

    @Override
    protected ActivityUserInfoBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityUserInfoBinding.inflate(inflater);
    }

    /**
     * Order matters: initData creates the adapter that initListeners attaches to, and the sex
     * dialog and time picker are built before any row click can show them.
     */
    @Override
    protected void initView() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
        initData();
        initSexDialog();
        initTimePicker();
        initListeners();
    }

    /**
     * The session avatar is drawn right away so the header is not blank while the server data
     * loads; the nickname row likewise starts from the session display name.
     */
    protected void initData() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            ImageLoader.loadRoundedImage(this, AppUtils.avatarOrDefault(
             userInfo.getAvatar_url())
            , getBinding().headImage);
        }
        infoItems = new ArrayList<>();
        infoItems.add(
         new MineFragment.MenuItem2("昵称 :", UserSession.getInstance().getDisplayName(), false));
        infoItems.add(new MineFragment.MenuItem2("性别 :", "", false));
        infoItems.add(new MineFragment.MenuItem2("生日 :", "", false));
        adapter = new UserInfoAdapter(infoItems);
        getBinding().infoList.setAdapter(adapter);
        getBinding().infoList.setLayoutManager(new LinearLayoutManager(this));
        // All observers are registered before loadUserData is called, so the first result is not
        // missed.
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel.userData.observe(this, this::onUserDataResult);
        viewModel.cashbackResult.observe(this,result->{
            if(result.isSuccess()){
                ToastUtils.showToast("更新成功");
                // Other screens holding user info can listen for this event to refresh.
                org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoUpdatedEvent());
            }
        });
        viewModel.uploadUrl.observe(this,this::onUploadResult);
        viewModel.loadUserData();
    }

    protected void initListeners() {
        adapter.setOnItemClickListener(this::onItemClick);
        getBinding().headImage.setOnClickListener(this::onAvatarClick);
    }

    /**
     * Built once and reused; each choice dismisses the sheet before acting.
     */
    private void initSexDialog() {
        sexDialog = new BottomSheetDialog(this);
        View contentView = LayoutInflater.from(this)
         .inflate(R.layout.dialog_bottom_sex, null);
        TextView man = contentView.findViewById(R.id.tv_dialog_bottom_sex_man);
        TextView woman = contentView.findViewById(R.id.tv_dialog_bottom_sex_woman);
        TextView cancel = contentView.findViewById(R.id.tv_dialog_bottom_sex_cancel);
        man.setOnClickListener(this::onSelectMale);
        woman.setOnClickListener(this::onSelectFemale);
        cancel.setOnClickListener(this::onSexCancelClick);
        sexDialog.setContentView(contentView);
    }

    /**
     * Initial selection and end of range are both today, so future birthdays cannot be picked; the
     * range starts at 1 January 1950 (month index 0).
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1950, 0, 1);
        TimePickerBuilder builder = new TimePickerBuilder(this,
         this::onTimeSelected);
        // The type flags show year, month and day and hide hour, minute and second; the outside
        // color Integer.MIN_VALUE is 0x80000000, half-transparent black; outside taps do not close
        // the picker, only the custom layout's buttons do.
        builder
         .setLayoutRes(R.layout.pickerview_custom_time, this::bindTimeLayout)
         .setType(new boolean[]{true, true, true, false, false, false})
         .setLabel("", "", "", "", "", "")
         .setDividerColor(0xFFFFFFFF)
         .setContentTextSize(20)
         .setDate(selectedDate)
         .setRangDate(startDate, endDate)
         .setOutSideColor(Integer.MIN_VALUE)
         .setOutSideCancelable(false)
         .isDialog(false);
        timePicker = builder.build();
    }

    private void onUserDataResult(DataResult<UserData> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            showUserData(result.getData());
        }
    }

    private void onUploadResult(DataResult<UploadUrlInfo> result){
        handleResultWithMessage(result, true);
        if(result.isSuccess()){
            showUploadedAvatar(result.getData());
        }
    }

    /**
     * Positions match the row order built in initData; 111 is the request code onActivityResult
     * checks for the nickname result.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (position) {
            case 0 -> UpdateNicknameActivity.start(this,nickname, 111);
            case 1 -> sexDialog.show();
            case 2 -> timePicker.show();
        }
    }

    private void onAvatarClick(View v) {
        showImagePickerDialog();
    }

    /**
     * Compresses the picked image into a file named header_img.png, then uploads it only if
     * isValidImageFile accepts it; exceptions propagate to the subscriber, unlike uploadImageUri
     * which catches them.
     */
    private void uploadGalleryImage(Result result) throws Exception {
        String compressFilePath = ImageFileUtils.compressImage(UserDataActivity.this, FileUtils.getPath(UserDataActivity.this, result.getUri()),
          "header_img.png");
        File upLoadFile = new File(ImageFileUtils.resolvePath(compressFilePath));
        if (!isValidImageFile(upLoadFile)) return;
        viewModel.uploadAvatar(upLoadFile);
    }
    /**
     * Accepts a file whose name ends with jpg, png or jpeg in any case and whose size is at most
     * 1048576 bytes (1 MiB); a null or missing file is rejected with no toast, the other failures
     * show a toast.
     */
    private boolean isValidImageFile(File file) {
        if (file != null && file.exists()) {
            String filePath = file.getName();
            String lowerCasePath = filePath.toLowerCase();
            if (lowerCasePath.endsWith("jpg") || lowerCasePath.endsWith("png") || lowerCasePath.endsWith("jpeg")) {
                // 不超过1M
                if (FileUtils.getFileSize(file) <= 1048576L) {
                    return true;
                } else {
                    String size = String.format(this.getString(R.string.app_account_upload_file_size), "<=1M");
                    ToastUtils.showToast(size);
                }
            } else {
                ToastUtils.showToast(this.getString(R.string.app_account_picture_type));
            }
        }

        return false;
    }

    private void onSelectMale(View v) {
        sexDialog.dismiss();
        // The arguments are avatar URL, an empty string, sex code and birthday seconds; each edit
        // fills only its own slot and passes empty or zero in the rest. Sex code 1 is male here, 2
        // female, matching the decoding in showUserData.
        viewModel.loadCashback("","",1,0);
        adapter.setData(1, new MineFragment.MenuItem2("性别 :", "男", false));
    }

    private void onSelectFemale(View v) {
        sexDialog.dismiss();
        viewModel.loadCashback("","",2,0);
        adapter.setData(1, new MineFragment.MenuItem2("性别 :", "女", false));
    }

    private void onSexCancelClick(View v) {
        sexDialog.dismiss();
    }

    /**
     * Called by the picker with the chosen date. Milliseconds are turned into whole seconds, e.g.
     * 946684800000 becomes 946684800, the same unit showUserData reads back from getBirthday_time.
     */
    private void onTimeSelected(Date date, View v) {
        adapter.setData(2,new MineFragment.MenuItem2("生日 :",
         AppUtils.formatTimestamp((int)(date.getTime()/1000),"yyyy-MM-dd"),false));
        viewModel.loadCashback("","",0, (int)(date.getTime()/1000));
    }

    /**
     * returnData makes the picker deliver its current selection to onTimeSelected, the listener
     * given to the builder; only then is it dismissed.
     */
    private void onTimeConfirm(View v) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onTimeCancel(View v) {
        timePicker.dismiss();
    }

    /**
     * Wires the buttons of the custom picker layout, since that layout replaces the library's
     * default confirm and cancel controls.
     */
    private void bindTimeLayout(View v) {
        TextView confirmButton = v.findViewById(R.id.tv_finish);
        TextView cancelButton = v.findViewById(R.id.tv_cancel);
        confirmButton.setOnClickListener(this::onTimeConfirm);
        cancelButton.setOnClickListener(this::onTimeCancel);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * A blank server nickname falls back to the session display name. Sex 0 shows empty, 1 shows 男
     * and any other value 女; a birthday of 0 shows empty.
     */
    private void showUserData(UserData userData) {
        if (userData == null) return;
        nickname = TextUtils.isEmpty(userData.getNick_name()) ? UserSession.getInstance().getDisplayName() : userData.getNick_name();
        adapter.setData(0, new MineFragment.MenuItem2("昵称 :",
         nickname, false));
        adapter.setData(1, new MineFragment.MenuItem2("性别 :", userData.getSex() == 0 ? "" :
         (userData.getSex() == 1 ? "男" : "女"), false));
        adapter.setData(2, new MineFragment.MenuItem2("生日 :",
         userData.getBirthday_time() == 0 ? "" :  AppUtils.formatTimestamp(userData.getBirthday_time(),"yyyy-MM-dd"), false));
         // Presets the picker to the stored birthday. The formatted parts are parsed back to
         // numbers and the month shifted because Calendar months start at 0: "1990-03-15" gives
         // year 1990, month 3 set as 2, day 15.
         if(userData.getBirthday_time()!=0){
             int year = Integer.parseInt(AppUtils.formatTimestamp(userData.getBirthday_time(), "yyyy"));
             int month = Integer.parseInt(AppUtils.formatTimestamp(userData.getBirthday_time(), "MM"));
             int day = Integer.parseInt(AppUtils.formatTimestamp(userData.getBirthday_time(), "dd"));
             Calendar calendar = Calendar.getInstance();
             calendar.set(year,month-1,day);
             timePicker.setDate(calendar);
         }
    }

    /**
     * A successful result with no data counts as a failed upload; otherwise the header shows the
     * new picture and its URL is sent in the avatar slot of loadCashback.
     */
    private void showUploadedAvatar(UploadUrlInfo info){
        if(info == null) {
            ToastUtils.showToast("上传失败");
            return;
        }
        ImageLoader.loadRoundedImage(this,info.getPic(),getBinding().headImage);
        viewModel.loadCashback(info.getPic(),"",0,0);
    }
    /**
     * Binds each row's title and value text into item_user_info.
     */
    public static class UserInfoAdapter extends BaseQuickAdapter<MineFragment.MenuItem2, BaseViewHolder> {
        public UserInfoAdapter(@Nullable List<MineFragment.MenuItem2> list) {
            super(R.layout.item_user_info, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MineFragment.MenuItem2 item) {
            helper.setText(R.id.tv_item_user_info_text, item.getTitle())
             .setText(R.id.tv_item_user_info_value, item.getDesc());
        }
    }


    /**
     * Creates a fresh sheet on each call. Camera gets rounded top corners, gallery rounded bottom
     * corners and cancel all four, all with radius 13.
     */
    public void showImagePickerDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_image_picker, null);
        TextView gallery = contentView.findViewById(R.id.gallery_image_picker);
        TextView camera = contentView.findViewById(R.id.camera_image_picker);
        TextView cancel = contentView.findViewById(R.id.cancel_image_picker);

        camera.setBackground(ShapeUtils.createRoundRectDrawable(13, 13, 0, 0, android.R.color.white));
        gallery.setBackground(ShapeUtils.createRoundRectDrawable(0, 0, 13, 13, android.R.color.white));
        cancel.setBackground(ShapeUtils.createSolidCornerDrawable(13, android.R.color.white));

        gallery.setOnClickListener(v -> pickFromGallery(dialog, v));
        camera.setOnClickListener(v -> pickFromCamera(dialog, v));
        cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(contentView);
        // The sheet's own container is made transparent so the rounded item backgrounds show
        // instead of its default rectangle.
        View bottomSheetDesign = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheetDesign.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.show();
    }


    /**
     * Asks for storage permission before opening the gallery; the sheet is closed right after the
     * request is made, without waiting for the answer.
     */
    private void pickFromGallery(BottomSheetDialog dialog, View v) {
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                openGallery2();
            }

            @Override
            public void onPermissionDenied(Permission refusedPermission) {
                ToastUtils.showToast("存储被拒无法通过相册上传图片");
            }
        });
        dialog.dismiss();
    }

    /**
     * Same flow as pickFromGallery but with camera permission; the captured image's Uri goes
     * through uploadImageUri.
     */
    private void pickFromCamera(BottomSheetDialog dialog, View v) {
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CAMERA, new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                RxImagePicker.create(ImagePicker.class).openCamera(UserDataActivity.this).subscribe(result -> {
                    uploadCapturedImage(result);
                });
            }

            @Override
            public void onPermissionDenied(Permission refusedPermission) {
                ToastUtils.showToast("相机权限被拒无法通过照相机上传图片");
            }

            private void uploadCapturedImage(Result result) throws Exception {
                Uri uri = result.getUri();
                uploadImageUri(uri);
            }
        });
        dialog.dismiss();
    }

    @SuppressLint("CheckResult")
    private void openGallery2() {
        RxImagePicker.create(ImagePicker.class).openGallery(this).subscribe(result -> {
            uploadGalleryImage(result);
        });
    }

    /**
     * Same compress, check and upload steps as uploadGalleryImage, but any exception is caught and
     * printed, so a failed step ends the upload without reaching the view model.
     */
    public void uploadImageUri(Uri uri) {
        // 上传图片
        try {
            String compressFilePath = ImageFileUtils.compressImage(UserDataActivity.this, FileUtils.getPath(UserDataActivity.this, uri),
              "header_img.png");
            File upLoadFile = new File(ImageFileUtils.resolvePath(compressFilePath));
            if (!isValidImageFile(upLoadFile)) return;
            viewModel.uploadAvatar(upLoadFile);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Handles only request code 111 with RESULT_OK, taking the edited nickname from the "nickname"
     * extra and putting it into row 0 and the nickname field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 111 ){
                nickname =data.getStringExtra("nickname");
                adapter.setData(0, new MineFragment.MenuItem2("昵称 :", nickname, false));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
