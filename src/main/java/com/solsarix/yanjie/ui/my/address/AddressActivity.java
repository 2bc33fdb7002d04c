/*
 * Edits or creates a delivery address. When the launching Intent carries an AddressList.DataBean
 * under "data", the form is prefilled and saved through onUpdateAddress; otherwise it starts empty
 * and is saved through onAddAddress. initPlacePickerView builds a three-level province, city and
 * district picker from Utils.getCitysInfo, and the picker fills the three region codes the save
 * click sends. The save handler checks name, phone, region and detail in that order and stops at
 * the first gap with a toast. The presenter's results arrive in onAddAddress or onUpdateAddress,
 * which on code 200 post EventMsg 888, set RESULT_OK and finish.
 */
package com.solsarix.yanjie.ui.my.address;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonObject;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.bean.AddressList;
import com.solsarix.yanjie.bean.Citys;
import com.solsarix.yanjie.bean.EventMsg;
import com.solsarix.yanjie.utils.LogUtil;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressActivity extends BaseMvpActivity<AddressPresenter> implements AddressContract.View {

    @BindView(R.id.tv_address_place_value)
    TextView mTvPlace;
    @BindView(R.id.et_address_name)
    EditText mEtName;
    @BindView(R.id.et_address_phone)
    EditText mEtPhone;
    @BindView(R.id.et_address_detail)
    EditText mEtDetail;
    @BindView(R.id.cb_address_default)
    CheckBox mCbDefault;
    @BindView(R.id.tv_address_save)
    TextView mTvSave;

    /**
     * These hold the three fields' text as read at the last save click; typing does not update
     * them.
     */
    private String mName = "";
    private String mPhone = "";
    private String mDetail = "";
    private AddressList.DataBean mAddressData;
    /**
     * A region code of 0 means none has been picked yet. address_id is set only when an existing
     * address is being edited.
     */
    private int mProvinceCode = 0, mCityCode = 0, mAreaCode = 0, is_default = 0, address_id = 0;
    /**
     * These are parallel lists feeding the picker. mCities.get(i) holds the cities of
     * mProvinces.get(i), and mDistricts.get(i).get(j) holds that city's districts, so one picker
     * index triple (i, j, k) addresses all three levels.
     */
    private List<Citys.DataBean> mProvinces = new ArrayList<>();
    private ArrayList<ArrayList<Citys.DataBean.CityRegionsBean>> mCities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Citys.DataBean.CityRegionsBean.AreaRegionsBean>>> mDistricts = new ArrayList<>();
    private OptionsPickerView mCityPickerView;

    @Override
    public AddressPresenter initPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected void initView() {
        // This is null when adding a new address; the title and the save path both branch on it.
        mAddressData = (AddressList.DataBean) getIntent().getSerializableExtra("data");

        if (mAddressData == null) {
            titleStr = "新增地址";
        } else {
            titleStr = "编辑地址";
        }

        initToolBar();

        // initData reads mProvinces and calls mCityPickerView, so the picker must be built before
        // initData runs.
        initPlacePickerView();
    }

    @Override
    protected void initData() {
        if (mAddressData != null) {
            address_id = mAddressData.getId();
            mEtName.setText(mAddressData.getConsignee());
            mEtPhone.setText(mAddressData.getContact_mobile());
            mEtDetail.setText(mAddressData.getDetailed_address());
            mProvinceCode = mAddressData.getProvince();
            mCityCode = mAddressData.getCity();
            mAreaCode = mAddressData.getArea();
            mTvPlace.setText(Utils.getAddress(mProvinceCode, mCityCode, mAreaCode, this));
            mTvPlace.setTextColor(getResources().getColor(R.color.font_292930));
            mCbDefault.setChecked(mAddressData.getIs_default() == 1);
            // A prefilled address counts as complete, so the save button gets the same active look
            // the text watcher gives when all three text fields are filled.
            mTvSave.setBackground(getResources().getDrawable(R.drawable.bg_btn_sel));
            mTvSave.setTextColor(getResources().getColor(R.color.white));

            // Turns the saved region codes back into picker indices: p among provinces, c among
            // that province's cities and d among that city's districts. Each search covers the
            // full range from 0 to size - 1, so the picker opens on the saved region.
            int p = Utils.findCity(mProvinces, mProvinceCode, 0, mProvinces.size() - 1);
            int c = Utils.findArea(mProvinces.get(p).getCity_regions(), mCityCode, 0, mProvinces.get(p).getCity_regions().size() - 1);
            int d = Utils.findRegion(mProvinces.get(p).getCity_regions().get(c).getArea_regions(), mAreaCode, 0, mProvinces.get(p).getCity_regions().get(c).getArea_regions().size() - 1);
            mCityPickerView.setSelectOptions(p, c, d);
        }
    }

    @Override
    protected void initListener() {
        mTvPlace.setOnClickListener(v -> mCityPickerView.show());

        mTvSave.setOnClickListener(v -> {
            mName = mEtName.getText().toString();
            mPhone = mEtPhone.getText().toString();
            mDetail = mEtDetail.getText().toString();

            if (TextUtils.isEmpty(mName)) {
                ToastUtil.show("请输入收货人姓名");
                return;
            }
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtil.show("请输入手机号码");
                return;
            }
            // A region counts as chosen when any of the three codes is non-zero; an address being
            // edited takes its codes from mAddressData.
            if (mProvinceCode == 0 && mCityCode == 0 && mAreaCode == 0) {
                ToastUtil.show("请选择所在地区");
                return;
            }
            if (TextUtils.isEmpty(mDetail)) {
                ToastUtil.show("请输入详细地址");
                return;
            }

            // The checkbox is sent as 1 when checked and 0 otherwise.
            if (mAddressData == null) {
                mPresenter.onAddAddress(mName, mPhone, mProvinceCode, mCityCode, mAreaCode, mDetail, mCbDefault.isChecked() ? 1 : 0);
            } else {
                mPresenter.onUpdateAddress(mName, mPhone, mProvinceCode, mCityCode, mAreaCode, mDetail, mCbDefault.isChecked() ? 1 : 0, address_id);
            }
        });

        // One watcher is shared by all three fields, and it recomputes from all of them rather
        // than from the changed text alone.
        mEtName.addTextChangedListener(textWatcher);
        mEtPhone.addTextChangedListener(textWatcher);
        mEtDetail.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, with name and phone filled but detail empty, the button gets
            // bg_btn_normal; typing one character into detail switches it to bg_btn_sel. This only
            // changes the look, since the save click checks again and also requires a region.
            if (!TextUtils.isEmpty(mEtPhone.getText().toString())
                    && !TextUtils.isEmpty(mEtName.getText().toString()) && !TextUtils.isEmpty(mEtDetail.getText().toString())) {
                mTvSave.setBackground(getResources().getDrawable(R.drawable.bg_btn_sel));
                mTvSave.setTextColor(getResources().getColor(R.color.white));
            } else {
                mTvSave.setBackground(getResources().getDrawable(R.drawable.bg_btn_normal));
                mTvSave.setTextColor(getResources().getColor(R.color.font_vip_none));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /*** 初始化地址选择器 ***/
    public void initPlacePickerView() {
        // Each province's city list and each city's district list are cast to ArrayList, so the
        // Citys data must hold ArrayList instances or the casts throw ClassCastException.
        mProvinces = Utils.getCitysInfo(this).getData();
        for (Citys.DataBean province : mProvinces) {
            ArrayList<ArrayList<Citys.DataBean.CityRegionsBean.AreaRegionsBean>> regionsBeanArrayList = new ArrayList<>();
            for (Citys.DataBean.CityRegionsBean regionsBean : province.getCity_regions()) {
                regionsBeanArrayList.add((ArrayList<Citys.DataBean.CityRegionsBean.AreaRegionsBean>) regionsBean.getArea_regions());
            }
            mCities.add((ArrayList<Citys.DataBean.CityRegionsBean>) province.getCity_regions());
            mDistricts.add(regionsBeanArrayList);
        }

        //条件选择器
        mCityPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // The picker passes back three indices. The display text joins the three region names
            // with no separator, and the three region ids are stored for the save click.
            String tx = mProvinces.get(options1).getRegion_name()
                    + mCities.get(options1).get(options2).getRegion_name()
                    + mDistricts.get(options1).get(options2).get(options3).getRegion_name();
            mProvinceCode = mProvinces.get(options1).getRegion_id();
            mCityCode = mCities.get(options1).get(options2).getRegion_id();
            mAreaCode = mDistricts.get(options1).get(options2).get(options3).getRegion_id();
            LogUtil.e(tx);
            mTvPlace.setText(tx);
            mTvPlace.setTextColor(getResources().getColor(R.color.font_292930));
        }).setTitleText("城市选择").setContentTextSize(20)
                .setDividerColor(Color.LTGRAY).setSelectOptions(0, 0, 0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(getResources().getColor(R.color.font_292930))
                .setCancelColor(getResources().getColor(R.color.font_292930))
                .setSubmitColor(getResources().getColor(R.color.font_292930))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels(null, null, null)
                .setOutSideColor(0x80000000)
                .build();
        // The three levels are passed in the aligned order built by the loop above.
        mCityPickerView.setPicker(mProvinces, mCities, mDistricts);
    }

    @Override
    public void onGetAddressList(AddressList list) {
    }

    @Override
    public void onUpdateAddress(JsonObject result) {
        // The Gson JsonObject is re-parsed from its text into org.json. A missing code or message
        // field throws JSONException, which is printed and leaves the screen open.
        try {
            JSONObject object = new JSONObject(result.toString());
            int code = object.getInt("code");
            switch (code) {
                // Code 403 is handed to Utils.singleLoginNextDo, and any code other than 200 or
                // 403 shows the server's message in a toast.
                case 403:
                    Utils.singleLoginNextDo(this);
                    break;
                case 200:
                    ToastUtil.show("修改成功");
                    EventBus.getDefault().post(new EventMsg(888));
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    ToastUtil.show(object.getString("message"));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteAddress(JsonObject result) {
    }

    @Override
    public void onAddAddress(JsonObject result) {
        // This follows the same flow as onUpdateAddress and differs only in the success toast.
        try {
            JSONObject object = new JSONObject(result.toString());
            int code = object.getInt("code");
            switch (code) {
                case 403:
                    Utils.singleLoginNextDo(this);
                    break;
                case 200:
                    ToastUtil.show("添加成功");
                    EventBus.getDefault().post(new EventMsg(888));
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    ToastUtil.show(object.getString("message"));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_address;
    }
}
