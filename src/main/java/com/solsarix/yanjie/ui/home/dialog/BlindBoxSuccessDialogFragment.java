/*
 * Shows the prize from a blind-box draw. The BlindBoxLotteryInfo passed to newInstance is read
 * back in onAttach, its title and description are shown, and its cover is loaded with Glide and
 * multiplied with a bundled mask image before display. On view creation it also submits status 2
 * through HomeViewModel, then posts SubmitStatusEvent on success or toasts the message on error.
 * The go button closes the dialog and opens the course detail page.
 */
package com.solsarix.yanjie.ui.home.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.FragmentDialogBlindBoxSuccessLayoutBinding;
import com.solsarix.yanjie.event.SubmitStatusEvent;
import com.solsarix.yanjie.ui.classes.ClassDetailActivity;
import com.solsarix.yanjie.ui.home.entity.BlindBoxLotteryInfo;
import com.solsarix.yanjie.ui.home.viewmodel.HomeViewModel;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.Validator;

import org.greenrobot.eventbus.EventBus;

/**
 * description：盲盒抽奖成功弹窗
 */
public class BlindBoxSuccessDialogFragment extends BaseBindingDialogFragment<FragmentDialogBlindBoxSuccessLayoutBinding> {

    private BlindBoxLotteryInfo lotteryInfo;
    private Bitmap maskBitmap;
    private HomeViewModel viewModel;

    /**
     * dismiss runs before the check, so the dialog closes even when navigation is stopped; only a
     * non-zero is_pay sends the course type through checkCourseAuth, and a false result opens
     * nothing.
     */
    private void onSetoutClicked(View view) {
        dismiss();

        if(lotteryInfo.getIs_pay() != 0 && !Validator.checkCourseAuth(getActivity(),lotteryInfo.getType())){
            return;
        }
        Constant.ClassEnum classEnum = Constant.ClassEnum.valueOf(lotteryInfo.getType());
        ClassDetailActivity.start(getActivity(), lotteryInfo.getId()+"","", classEnum);
        MobclickAgent.onEvent(getContext(),"home_box_setout_click");
    }

    public static BlindBoxSuccessDialogFragment newInstance(BlindBoxLotteryInfo info) {
        Bundle args = new Bundle();
        args.putParcelable("data", info);
        BlindBoxSuccessDialogFragment fragment = new BlindBoxSuccessDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentDialogBlindBoxSuccessLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentDialogBlindBoxSuccessLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments are read in onAttach so that lotteryInfo is set before onViewCreated uses it
        // for the title, text and cover.
        lotteryInfo = getArguments().getParcelable("data");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.submitStatusLiveData.observe(getViewLifecycleOwner(), result -> {
            if(result.isError()){
                ToastUtils.showToast(result.message);
            }else if(result.isSuccess()){
                EventBus.getDefault().post(new SubmitStatusEvent());
            }
        });
        // This runs on every view creation, so a recreated dialog submits the status again.
        viewModel.requestSubmitStatus(2);

        getBinding().tvTitle.setText(lotteryInfo.getTitle());
        getBinding().tvContent.setText(lotteryInfo.getDesc());

        // The mask is kept in a field so the Glide callback, which runs later, can merge with it.
        maskBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_blind_box_mask_pic);
        Glide.with(getActivity()).asBitmap().load(lotteryInfo.getCover_url()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // The progress animation is hidden only after the merged image is set; if the
                // cover fails to load, this target gets no ready callback and the animation stays
                // visible.
                Bitmap bitmap2 = mergeBitmaps(maskBitmap,bitmap);
                getBinding().ivPic.setImageBitmap(bitmap2);
                getBinding().lavProgress.setVisibility(View.GONE);
            }
        });

        getBinding().ivGo.setOnClickListener(this::onSetoutClicked);
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of bitmap. The cover is drawn first, then the mask,
     * stretched to the cover's exact width and height, is drawn over it in MULTIPLY mode, so dark
     * mask pixels darken the cover. For example, a 600x400 cover and a 300x100 mask give scaleX 2
     * and scaleY 4, so the mask becomes 600x400.
     */
    public Bitmap mergeBitmaps(Bitmap maskBitmap, Bitmap bitmap) {
        // 创建一个画笔和相应的参数
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // 创建一个缩放矩阵
        Matrix matrix = new Matrix();
        // 计算image图片的缩放比例
        float scaleX = (float) bitmap.getWidth() / maskBitmap.getWidth();
        float scaleY = (float) bitmap.getHeight() / maskBitmap.getHeight();
        matrix.postScale(scaleX, scaleY);
        // 缩放image图层的图片
        Bitmap scaledMaskImage = Bitmap.createBitmap(maskBitmap, 0, 0, maskBitmap.getWidth(), maskBitmap.getHeight(), matrix, true);
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        // 先绘制背景图层
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // 再绘制蒙版层
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        canvas.drawBitmap(scaledMaskImage, 0, 0, paint);
        // 清除转换模式
        paint.setXfermode(null);
        return resultBitmap;
    }

}
