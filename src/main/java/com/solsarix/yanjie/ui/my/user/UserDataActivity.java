/*
 * Shows and edits the user profile: avatar, nickname, sex, birthday and address. initView builds
 * the sex sheet and the date picker. initData fills a four-row list from MMKV cache and then asks
 * the presenter for server data, which onGetUserData uses to overwrite those rows. Row clicks
 * either open a picker that updates the row and sends an update at once, or start the nickname and
 * address screens, whose results come back in onActivityResult. onUpdateUserData reports update
 * results and posts an EventBus event on success. imgConvert handles an avatar upload reply by
 * showing the image and saving its path.
 */
package com.solsarix.yanjie.ui.my.user;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.AddressList;
import com.solsarix.yanjie.bean.EventMsg;
import com.solsarix.yanjie.bean.UserData;
import com.solsarix.yanjie.ui.my.MyFragment;
import com.solsarix.yanjie.ui.my.address.AddressListActivity;
import com.solsarix.yanjie.utils.GlideUtils;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDataActivity extends BaseMvpActivity<UserDataPresenter> implements UserDataContract.View {


    @BindView(R.id.iv_user_info_head) ImageView mIvHead;
    @BindView(R.id.rv_user_info) RecyclerView mRvInfo;

    //性别dialog
    private BottomSheetDialog mSexDialog;
    //生日dialog
    private TimePickerView mTimeDialog;

    /**
     * Starts as "" so the nickname screen always gets a non-null extra, even if the server reply
     * has not arrived yet.
     */
    private String mNickName = "";

    /**
     * Row order is fixed: 0 nickname, 1 sex, 2 birthday, 3 address. The click switch and every
     * setData index depend on this order.
     */
    private List<MyFragment.UtilsBean> mInfoBean;
    private userInfoAdapter mInfoAdapter;

    @Override
    public UserDataPresenter initPresenter() {
        return new UserDataPresenter(this);
    }

    @Override
    protected void initView() {

        titleStr = "编辑资料";
        initToolBar();

        initSexDialog();
        initTimeDialog();
    }

    @Override
    protected void initData() {

        //初始化头像
        GlideUtils.loadImage(UserDataActivity.this, Utils.setHeadImg(MMKV.defaultMMKV().decodeString(Constant.USER_AVATOR)), mIvHead);

        mInfoBean = new ArrayList<>();
        // The nickname row first shows the cached account value. onGetUserData replaces it with
        // the server's nickname.
        mInfoBean.add(new MyFragment.UtilsBean("昵称 :", MMKV.defaultMMKV().decodeString(Constant.USER_ACCOUNT),false));
        mInfoBean.add(new MyFragment.UtilsBean("性别 :", "",false));
        mInfoBean.add(new MyFragment.UtilsBean("生日 :", "",false));
        // The address row shows cached details only when the cached flag is true; otherwise it
        // shows the "添加地址" prompt.
        mInfoBean.add(new MyFragment.UtilsBean("地址 :", MMKV.defaultMMKV().decodeBool(Constant.USER_ADDRESS_HAS) ? MMKV.defaultMMKV().decodeString(Constant.USER_ADDRESS_DETAILS) : "添加地址",false));

        mInfoAdapter = new userInfoAdapter(mInfoBean);
        mRvInfo.setAdapter(mInfoAdapter);
        mRvInfo.setLayoutManager(new LinearLayoutManager(UserDataActivity.this));

        // The profile request runs after the adapter is attached, so onGetUserData can always call
        // setData on an existing list.
        mPresenter.onGetUserData();

    }

    @Override
    protected void initListener() {

        mInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    intent = new Intent();
                    intent.setClass(UserDataActivity.this, UpdateNicknameActivity.class);
                    intent.putExtra("nickname", mNickName);
                    // Request codes 111 (nickname) and 222 (address) must match the cases in
                    // onActivityResult.
                    startActivityForResult(intent, 111);
                    break;
                case 1:
                    mSexDialog.show();
                    break;
                case 2:
                    mTimeDialog.show();
                    break;
                case 3:
                    intent = new Intent();
                    intent.setClass(UserDataActivity.this, AddressListActivity.class);
                    startActivityForResult(intent, 222);
                    break;
            }
        });

        //头像更换
        mIvHead.setOnClickListener(v -> mPresenter.showImagePickerDialog(UserDataActivity.this));


    }

    //性别选择dialog
    private void initSexDialog() {

        mSexDialog = new BottomSheetDialog(UserDataActivity.this);
        View sexView = LayoutInflater.from(UserDataActivity.this).inflate(R.layout.dialog_bottom_sex, null);
        TextView man = sexView.findViewById(R.id.tv_dialog_bottom_sex_man);
        TextView women = sexView.findViewById(R.id.tv_dialog_bottom_sex_woman);
        TextView cancel = sexView.findViewById(R.id.tv_dialog_bottom_sex_cancel);

        man.setOnClickListener(v -> {
            mSexDialog.dismiss();
            // Sex codes are 1 for "男" and 2 for "女", the same mapping onGetUserData uses for
            // display. The row is updated without waiting for the server reply.
            mPresenter.onUpdateUserData("", "",1, 0);
            mInfoAdapter.setData(1, new MyFragment.UtilsBean("性别 :", "男", false));
        });

        women.setOnClickListener(v -> {
            mSexDialog.dismiss();
            mPresenter.onUpdateUserData("", "",2, 0);
            mInfoAdapter.setData(1, new MyFragment.UtilsBean("性别 :", "女", false));
        });

        cancel.setOnClickListener(v -> mSexDialog.dismiss());

        mSexDialog.setContentView(sexView);
    }

    private void initTimeDialog() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker allows dates from 1 January 1950 up to the current moment, and it opens on
        // today until onGetUserData presets a stored birthday.
        startDate.set(1950, 0, 1);

        mTimeDialog = new TimePickerBuilder(UserDataActivity.this, (date, v) -> {
            mInfoAdapter.setData(2, new MyFragment.UtilsBean("生日 :",
                    Utils.timestampToString((int) (date.getTime() / 1000), "yyyy-MM-dd"),false));
            // The date is sent as whole seconds. For example, 946684800000 ms becomes 946684800;
            // it is cast to int, as onGetUserData expects from getBirthday_time.
            mPresenter.onUpdateUserData("", "",0, (int) (date.getTime() / 1000));
        })
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView ivSubmit = v.findViewById(R.id.tv_finish);
                    TextView ivCancel = v.findViewById(R.id.tv_cancel);

                    ivSubmit.setOnClickListener(v1 -> {
                        // returnData runs the select callback defined above, which updates row 2
                        // and sends the birthday; dismissing afterwards closes the picker.
                        mTimeDialog.returnData();
                        mTimeDialog.dismiss();
                    });

                    ivCancel.setOnClickListener(v12 -> mTimeDialog.dismiss());

                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.WHITE)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setOutSideColor(0x80000000)//弹窗以外的背景
                .setOutSideCancelable(false)//点外部不可关闭
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    //获取用户信息
    @Override
    public void onGetUserData(UserData data) {
        switch (data.getCode()) {
            case 200:
                // Only the first entry of the data list is used, so a 200 reply must carry at
                // least one entry.
                UserData.DataBean bean = data.getData().get(0);

                mNickName = TextUtils.isEmpty(bean.getNick_name()) ? "" : bean.getNick_name();

                mInfoAdapter.setData(0, new MyFragment.UtilsBean("昵称 :",mNickName,false));

                // Sex 0 leaves the row blank, 1 shows "男", and any other value shows "女".
                mInfoAdapter.setData(1, new MyFragment.UtilsBean("性别 :",bean.getSex() == 0 ? "" : (bean.getSex() == 1 ? "男" : "女"),false));

                // A birthday of 0 means none is set, so the row stays blank and the picker keeps
                // its default date.
                mInfoAdapter.setData(2, new MyFragment.UtilsBean("生日 :",bean.getBirthday_time() == 0 ? "" : Utils.timestampToString(bean.getBirthday_time(), "yyyy-MM-dd"),false));
                if (bean.getBirthday_time() != 0) {

                    // The timestamp is formatted into separate year, month and day parts to preset
                    // the picker. The month is reduced by 1 because Calendar months start at 0, so
                    // "03" becomes 2.
                    int year = Integer.parseInt(Utils.timestampToString(bean.getBirthday_time(),"yyyy"));
                    int month = Integer.parseInt(Utils.timestampToString(bean.getBirthday_time(),"MM"));
                    int day = Integer.parseInt(Utils.timestampToString(bean.getBirthday_time(),"dd"));


                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month - 1, day);
                    mTimeDialog.setDate(calendar);
                }

                // Without an address object, row 3 keeps the text built from the cache in
                // initData.
                if (bean.getAddress() != null) {
                    UserData.DataBean.AddressBean address = bean.getAddress();
                    mInfoAdapter.setData(3, new MyFragment.UtilsBean("地址 :",address.getFull_address(),false));
                }

                break;
            case 403:
                Utils.singleLoginNextDo(UserDataActivity.this);
                break;
        }
    }

    //编辑资料结果
    @Override
    public void onUpdateUserData(JsonObject result) {
        try {
            JSONObject object = new JSONObject(result.toString());
            switch (object.getInt("code")) {
                case 200:
                    ToastUtil.show("更新成功");

                    //发送EventBus事件
                    EventBus.getDefault().post(new EventMsg(888));

                    break;
                case 403:
                    Utils.singleLoginNextDo(UserDataActivity.this);
                    break;
                default:
                    ToastUtil.show("更新失败");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //更换头像
    @Override
    public void imgConvert(String json) {

        try {
            JSONObject object = new JSONObject(json);
            // Only a "success" status is accepted; the uploaded image path is read from data.pic.
            if (TextUtils.equals(object.getString("status"),"success")) {
                JSONObject dataJson = object.optJSONObject("data");
                String path = dataJson.optString("pic");

                // The image load is posted to the main thread, so it works whichever thread
                // delivers this callback.
                runOnUiThread(() -> GlideUtils.loadCircleImage(UserDataActivity.this, Utils.removeS(path), mIvHead));

                // The uploaded path is then saved as the avatar, with the other fields left empty
                // and zero.
                mPresenter.onUpdateUserData(path,"",0,0);
            } else {
                ToastUtil.show("上传失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //修改昵称、地址返回更新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed child screen returns something other than RESULT_OK and leaves the
        // rows unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 111:
                    mNickName = data.getStringExtra("nickname");
                    mInfoAdapter.setData(0, new MyFragment.UtilsBean("昵称 :",mNickName,false));
                    break;
                case 222:
                    // The address screen returns the chosen entry as a serializable extra under
                    // "data".
                    AddressList.DataBean dataBean = (AddressList.DataBean) data.getSerializableExtra("data");
                    mInfoAdapter.setData(3, new MyFragment.UtilsBean("地址 :",dataBean.getFull_address(),false));
                    break;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_user_info;
    }


    /**
     * Binds each UtilsBean to one row: the title on the left text and the desc on the value text.
     */
    public static class userInfoAdapter extends BaseQuickAdapter<MyFragment.UtilsBean, BaseViewHolder> {

        public userInfoAdapter(List<MyFragment.UtilsBean> beanList) {
            super(R.layout.item_user_info, beanList);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyFragment.UtilsBean item) {
            helper.setText(R.id.tv_item_user_info_text, item.getTitle())
                    .setText(R.id.tv_item_user_info_value, item.getDesc());
        }
    }
}
