/*
 * Lets the user pick a coupon for an order. The coupon list, the preselected id and the order
 * amount arrive in the launching Intent. setData splits the coupons into usable and unusable rows,
 * and tapping a usable row returns it to the caller through setResult. When the stored invite flag
 * is 0, the screen also offers binding an invite code: the presenter first checks the dialog's
 * code and then binds it. On success the coupon list is fetched again and redrawn through setData,
 * so the bind flow runs through onCheckInviteCode and then onBindInviteCode.
 */
package com.solsarix.yanjie.ui.my.coupons;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.base.Constant;
import com.solsarix.yanjie.bean.Coupons;
import com.solsarix.yanjie.bean.CouponsType;
import com.solsarix.yanjie.bean.UserInfo;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogCoupons;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用优惠券
 */
public class CouponsUseActivity extends BaseMvpActivity<CouponsPresenter> implements CouponsContract.View {
    @BindView(R.id.rv_common)
    RecyclerView mRvCoupons;
    @BindView(R.id.refresh_common)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_coupons_use_tips)
    TextView mTvTips;
    @BindView(R.id.tv_coupons_use_bind)
    TextView mTvBind;

    /**
     * Created once in initView and reused on every tap of the bind link. onCheckInviteCode rereads
     * its input field and onBindInviteCode dismisses it, so it must exist before any presenter
     * reply arrives.
     */
    private ToastDialogCoupons mDialog;


    @Override
    public CouponsPresenter initPresenter() {
        return new CouponsPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_coupons_use;
    }

    @Override
    protected void initView() {
        titleStr = "优惠券";
        initToolBar();
        mRefresh.setBackgroundColor(getResources().getColor(R.color.gray_f2));
        mRvCoupons.setBackgroundColor(getResources().getColor(R.color.gray_f2));
        // The bind link is shown only when the stored flag is 0, which is also the value used when
        // nothing is stored.
        int isInvite = MMKV.defaultMMKV().decodeInt(Constant.USER_ISINVITE, 0);
        if (isInvite==0){
            mTvBind.setVisibility(View.VISIBLE);
        }
        mDialog = new ToastDialogCoupons();

    }

    @Override
    protected void initData() {
        // A missing "data" extra gives null, which setData shows as the empty tip.
        List<Coupons.DataBean> data = (List<Coupons.DataBean>) getIntent().getSerializableExtra("data");
        setData(data);
    }

    @Override
    protected void initListener() {
        //绑定邀请码
        mTvBind.setOnClickListener(v -> {
            mDialog.setOkClickListener(v1 -> {
                // Upper-cased here and again when onCheckInviteCode rereads the same field, so the
                // check and the bind send the same text.
                String code = mDialog.codeInput.getText().toString().toUpperCase();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入邀请码");
                } else if (code.length()<6){
                    ToastUtils.show("请输入正确的邀请码");
                } else {
                    //检测通过 准备绑定
                    mPresenter.onCheckInviteCode(code);
                }
            }).show(getSupportFragmentManager(), "ToastDialogCoupons");
        });
    }

    /**
     * 填充优惠券列表,订单金额未达到使用门槛的券归为不可用
     */
    public void setData(List<Coupons.DataBean> data) {
        // The id and the amount are read from the Intent on every call, including the reload after
        // binding. Without an "id" extra, the default 0 selects any coupon whose id is 0.
        int id = getIntent().getIntExtra("id", 0);
        String money = getIntent().getStringExtra("money");
        if (data == null || data.isEmpty()) {
            mRvCoupons.setVisibility(View.GONE);
            mTvTips.setVisibility(View.VISIBLE);
        } else {
            // A fresh adapter is attached on each call, so a reload replaces the whole list
            // instead of appending to it.
            CouponsUseAdapter adapter = new CouponsUseAdapter(R.layout.item_coupons_use);
            mRvCoupons.setAdapter(adapter);
            mRvCoupons.setLayoutManager(new LinearLayoutManager(this));
            mRvCoupons.setVisibility(View.VISIBLE);
            mTvTips.setVisibility(View.GONE);
            List<Coupons.DataBean> showData = new ArrayList<>();
            List<Coupons.DataBean> unUseData = new ArrayList<>();
            for (Coupons.DataBean item : data) {
                if (id == item.getId()) {
                    item.setSelect(true);
                }
                // Both values are parsed as floats and equality counts as usable. For example,
                // money "50" with limit "50" is shown, while with limit "100" the coupon becomes
                // type 3.
                if (Float.valueOf(money) >= Float.valueOf(item.getCoupon().getCoupon_limit())) {
                    //可以使用
                    showData.add(item);
                } else {
                    item.setType(3);
                    unUseData.add(item);
                }
            }
            if (!unUseData.isEmpty()) {
                // A marker item built with 2 heads the unusable part only when that part has
                // items, and the adapter draws type 2 rows as the section header.
                unUseData.add(0, new Coupons.DataBean(2));
            }
            adapter.setNewData(showData);
            adapter.addData(unUseData);
            adapter.setOnItemClickListener(((adapter1, view, position) -> {
                // Only type 0 rows return a result. Type 3 shows a toast, and any other type, such
                // as the header, does nothing.
                switch (((Coupons.DataBean) adapter1.getItem(position)).getType()) {
                    case 0:
                        setResult(RESULT_OK, new Intent().putExtra("data", (Coupons.DataBean) adapter1.getItem(position)));
                        finish();
                        break;
                    case 3:
                        ToastUtils.show("此券不可使用");
                        break;
                }
            }));
        }
    }


    @Override
    public void onGetCouponsList(Coupons couponsList) {

    }

    @Override
    public void onGetCouponsTypeList(CouponsType data) {
        // The list is redrawn only for code 200 with a non-empty inner list, so an empty reply
        // leaves the current rows in place.
        if (data.getCode() == 200) {
            if (!data.getData().getData().isEmpty()) {
                setData(data.getData().getData());
            }
        }
    }

    @Override
    public void onCheckInviteCode(JsonObject jsonObject) {
        try {
            JSONObject jb = new JSONObject(jsonObject.toString());
            int code = jb.getInt("code");
            if (code==200){
                //输入正确,开始绑定吧
                mPresenter.onBindInviteCode(mDialog.codeInput.getText().toString().toUpperCase());
            }else {
                ToastUtils.show("邀请码输入错误,请重新填写");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindInviteCode(UserInfo userInfo) {
        // Code 200 saves the user info, hides the link and refetches the coupons before closing
        // the dialog. 403 goes to the shared single-login handler. Any other code asks for phone
        // binding when no bound mobile is stored, and otherwise reports a wrong code.
        switch (userInfo.getCode()) {
            case 200:
                Utils.saveUserInfo(userInfo);
                mTvBind.setVisibility(View.GONE);
                mPresenter.onGetCouponsTypeList(2, 1, 10);
                mDialog.dismiss();
                break;
            case 403:
                Utils.singleLoginNextDo(this);
                break;
            default:
                if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(Constant.USER_MOBILE_BIND,""))){
                    ToastUtils.show("请先绑定手机号");
                }else {
                    ToastUtils.show("邀请码输入错误,请重新填写");
                }
                break;
        }
    }
}
