/*
 * Shows a form for adding a new shipping address or editing an existing one, chosen by whether an
 * AddressListResult arrives under the "data" extra. initView runs its steps in a fixed order: it
 * observes the ViewModel, builds the region lists and picker in loadRegions, fills the form in
 * fillData, and only then attaches listeners. fillData needs both the region lists and pickerView,
 * so it must run after loadRegions. onSaveClick checks the inputs and calls addAddress or
 * editAddress. The matching result callback then shows a toast, posts AddressChangedEvent, sets
 * RESULT_OK and closes the screen.
 */
package com.solsarix.yanjie.ui.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Citys;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityAddressBinding;
import com.solsarix.yanjie.event.AddressChangedEvent;
import com.solsarix.yanjie.ui.mine.address.viewmodel.AddressViewModel;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.LogUtils2;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends BaseBindingActivity<ActivityAddressBinding> {

    /**
     * The text fields hold what was read from the inputs at the last save attempt, not live input.
     */
    private String consignee = "";        // 收货人
    private String mobile = "";           // 手机号
    private String detailedAddress = "";  // 详细地址
    /**
     * A region id of 0 means nothing has been picked yet. onRegionPicked sets these ids in add
     * mode, and fillData sets them in edit mode.
     */
    private int provinceId = 0;           // 省id
    private int cityId = 0;               // 市id
    private int areaId = 0;               // 区id
    /**
     * Stays "0" in add mode and is only sent with editAddress, after fillData has copied the
     * stored id.
     */
    private String addressId = "0";         // 地址id

    private AddressViewModel viewModel;

    /**
     * Null means add mode and non-null means edit mode. initView sets it and onSaveClick reads it
     * to pick the ViewModel call.
     */
    private AddressListResult editingAddress;
    /**
     * These three lists run in parallel: cities.get(i) holds the cities of provinces.get(i), and
     * areas.get(i).get(j) holds the areas of city j in province i. The picker indexes all three
     * with the same option numbers.
     */
    private List<Citys.DataBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<Citys.DataBean.CityRegionsBean>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Citys.DataBean.CityRegionsBean.AreaRegionsBean>>> areas = new ArrayList<>();

    /**
     * Built in loadRegions. onRegionClick and fillData call it directly, so it must be built
     * before either one runs.
     */
    private OptionsPickerView pickerView;

    private void observeViewModel() {
        // Only the add and edit results are observed here. Each result ends in onAddResult or
        // onEditResult.
        viewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        viewModel.addResult.observe(this, this::onAddResult);
        viewModel.editResult.observe(this, this::onEditResult);
    }

    /**
     * 返回按钮
     * @param view 当前视图
     */
    private void onBackClick(View view) { finish(); }

    /**
     * 地址点击
     * @param view 当前视图
     */
    private void onRegionClick(View view) {
        pickerView.show();
        UiUtils.hideKeyboard(this);
    }

    /**
     * 保存按钮
     * @param view 当前视图
     */
    private void onSaveClick(View view) {
        consignee = getBinding().addressNameInput.getText().toString();
        mobile = getBinding().addressPhoneInput.getText().toString();
        detailedAddress = getBinding().addressDetailInput.getText().toString();

        // The checks run in order and stop at the first failure, so the user only ever sees one
        // toast.
        if (TextUtils.isEmpty(consignee)) {
            ToastUtils.showToast("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast("请输入手机号码");
            return;
        }
        // The region counts as missing only when all three ids are zero. In edit mode the ids come
        // from the stored address, so saving works without picking again.
        if (provinceId == 0 && cityId == 0 && areaId == 0) {
            ToastUtils.showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detailedAddress)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }
        // The default checkbox is sent as 1 or 0. Only the edit call also carries addressId.
        if (editingAddress == null) {
            viewModel.addAddress(consignee, mobile, provinceId, cityId, areaId, detailedAddress, getBinding().defaultAddressBox.isChecked() ? 1 : 0);
        } else {
            viewModel.editAddress(consignee, mobile, provinceId, cityId, areaId, detailedAddress, getBinding().defaultAddressBox.isChecked() ? 1 : 0, addressId);
        }
    }

    /**
     * 设置地址并选择区域
     * 
     * @param options1 省
     * @param options2 市
     * @param options3 区
     * @param v 当前视图
     */
    private void onRegionPicked(int options1, int options2, int options3, View v) {
        // The display text joins the three names with no separator. For example, options 2, 0, 3
        // give provinces[2] plus its city 0 plus that city's area 3.
        String tx = provinces.get(options1).getRegion_name()
                + cities.get(options1).get(options2).getRegion_name()
                + areas.get(options1).get(options2).get(options3).getRegion_name();

        // These ids are what onSaveClick sends. The text shown in placeValueText is only for
        // display.
        provinceId = provinces.get(options1).getRegion_id();
        cityId = cities.get(options1).get(options2).getRegion_id();
        areaId = areas.get(options1).get(options2).get(options3).getRegion_id();
        
        LogUtils2.logError(tx);
        getBinding().placeValueText.setText(tx);
        // Uses the same theme_title color that fillData applies when it shows a stored region.
        getBinding().placeValueText.setTextColor(getResources().getColor(R.color.theme_title));
    }

    /**
     * 返回按钮
     * @param view 当前视图
     */
    private void onNavBackClick(View view) { finish(); }

    /** 添加地址结果响应 */
    private void onAddResult(DataResult result) {
        handleResultWithMessage(result, true);

        // A failed result skips this block, so the form stays open for another try. On success,
        // RESULT_OK makes AddressListActivity reload its list when it opened this screen with
        // request code 1111.
        if (result.isSuccess()) {
            ToastUtils.showToast("添加成功");
            EventBus.getDefault().post(new AddressChangedEvent());
            setResult(RESULT_OK);
            finish();
        }
    }

    /** 编辑地址结果响应 */
    private void onEditResult(DataResult result) {
        handleResultWithMessage(result, true);

        if (result.isSuccess()) {
            ToastUtils.showToast("修改成功");
            EventBus.getDefault().post(new AddressChangedEvent());
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Opens the form in add mode. No "data" extra is set, so initView sees null.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddressActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the form in edit mode. The address goes under "data", which initView reads back with
     * getParcelableExtra.
     */
    public static void startEdit(Activity activity, AddressListResult address, int requestCode) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("data", address);
        activity.startActivityForResult(intent, requestCode);
    }

    // 加载省市区列表数据
    public void loadRegions() {
        Citys mCitys = AppUtils.parseCityData(this);
        provinces = mCitys.getData();

        // Each province gets one list of area lists, one entry per city, in the same order as its
        // city list.
        for (Citys.DataBean mciti : provinces) {
            ArrayList<ArrayList<Citys.DataBean.CityRegionsBean.AreaRegionsBean>> cityAreas = new ArrayList<>();

            for (Citys.DataBean.CityRegionsBean mCiti : mciti.getCity_regions()) {
                // This local named areas hides the field of the same name only inside this loop;
                // the areas.add below refers to the field. The cast works only if the parsed list
                // really is an ArrayList, and any other List type throws ClassCastException.
                ArrayList<Citys.DataBean.CityRegionsBean.AreaRegionsBean> areas = (ArrayList<Citys.DataBean.CityRegionsBean.AreaRegionsBean>) mCiti.getArea_regions();
                
                cityAreas.add(areas);
            }

            // Same ArrayList cast as above, applied to the province's city list.
            ArrayList<Citys.DataBean.CityRegionsBean> cityRegions = (ArrayList<Citys.DataBean.CityRegionsBean>) mciti.getCity_regions();
            cities.add(cityRegions);
            areas.add(cityAreas);
        }

        // The picker passes back the three selected indexes, which onRegionPicked maps to names
        // and ids.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder cla = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
            onRegionPicked(options1, options2, options3, view);
        });

        cla.setTitleText("城市选择");
        cla.setContentTextSize(20);

        cla.setDividerColor(Color.LTGRAY);
        // Starts at the first province, city and area. In edit mode, fillData later moves the
        // selection to the stored region.
        cla.setSelectOptions(0, 0, 0);
        
        cla.setBgColor(Color.WHITE);
        cla.setTitleBgColor(Color.WHITE);
        cla.setTitleColor(getResources().getColor(R.color.theme_title));
        cla.setCancelColor(getResources().getColor(R.color.theme_title));

        cla.setSubmitColor(getResources().getColor(R.color.theme_title));
        
        cla.isRestoreItem(true);
        cla.isCenterLabel(false);
        cla.setLabels(null, null, null);
        cla.setOutSideColor(Integer.MIN_VALUE);

        pickerView = cla.build();
        // The three lists must keep their parallel shape, because the picker looks up the second
        // and third columns by the indexes chosen in the columns before them.
        pickerView.setPicker(provinces, cities, areas);
    }

    @Override
    protected ActivityAddressBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAddressBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // This is null when the screen was opened through start(), which puts no extra.
        editingAddress = getIntent().getParcelableExtra("data");

        if (editingAddress == null) {
            getBinding().titleText.setText(R.string.app_address_title_add);
        } else {
            getBinding().titleText.setText(R.string.app_address_title_edit);
        }
        // bindListeners replaces this listener with onBackClick, which also just calls finish().
        getBinding().toolbar.setNavigationOnClickListener(this::onNavBackClick);

        // The order matters: loadRegions creates provinces and pickerView, which fillData uses,
        // and bindListeners runs last.
        observeViewModel();
        loadRegions();
        // Text set here goes in before the TextWatcher is attached, so the watcher does not react
        // to it.
        fillData();
        bindListeners();
    }

    protected void fillData() {
        if (editingAddress != null) {
            addressId = editingAddress.getId();
            getBinding().addressNameInput.setText(editingAddress.getConsignee());
            getBinding().addressPhoneInput.setText(editingAddress.getContact_mobile());
            getBinding().addressDetailInput.setText(editingAddress.getDetailed_address());

            provinceId = editingAddress.getProvince();
            cityId = editingAddress.getCity();
            areaId = editingAddress.getArea();

            String name = AppUtils.getRegionName(provinceId, cityId, areaId, this);
            getBinding().placeValueText.setText(name);
            getBinding().placeValueText.setTextColor(getResources().getColor(R.color.theme_title));
            getBinding().defaultAddressBox.setChecked(editingAddress.getIs_default() == 1);
            // The save button is styled as enabled here because the watcher is not attached yet
            // and would not update it for the filled text.
            getBinding().saveButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_sel));
            getBinding().saveButton.setTextColor(getResources().getColor(R.color.white));

            // The three positions are used directly as list indexes in the lines below. Each
            // search must therefore return an in-range index for the stored province, city and
            // area ids.
            int position1 = AppUtils.binarySearchCity(provinces, provinceId, 0, provinces.size() - 1);
            int position2 = AppUtils.binarySearchCityRegion(provinces.get(position1).getCity_regions(), cityId, 0, provinces.get(position1).getCity_regions().size() - 1);
            int position3 = AppUtils.binarySearchAreaRegion(provinces.get(position1).getCity_regions().get(position2).getArea_regions(), areaId, 0, provinces.get(position1).getCity_regions().get(position2).getArea_regions().size() - 1);

            // Makes the picker open on the stored region instead of 0, 0, 0.
            pickerView.setSelectOptions(position1, position2, position3);
        }
    }

    protected void bindListeners() {
        // This replaces the navigation listener set in initView.
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
        getBinding().placeValueText.setOnClickListener(this::onRegionClick);
        getBinding().saveButton.setOnClickListener(this::onSaveClick);

        // One watcher is shared by all three text inputs.
        getBinding().addressNameInput.addTextChangedListener(textWatcher);
        getBinding().addressPhoneInput.addTextChangedListener(textWatcher);
        getBinding().addressDetailInput.addTextChangedListener(textWatcher);
    }

    /**
     * Changes only the look of the save button; the click listener stays active either way. The
     * region is not part of this check, since onSaveClick validates it.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button looks active only when all three fields are non-empty. For example, name
            // "A", phone "" and detail "x" give the disabled look.
            if (!TextUtils.isEmpty(getBinding().addressPhoneInput.getText().toString()) 
                    && (!TextUtils.isEmpty(getBinding().addressNameInput.getText().toString()))
                    && (!TextUtils.isEmpty(getBinding().addressDetailInput.getText().toString()))) {
                getBinding().saveButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_sel));
                getBinding().saveButton.setTextColor(getResources().getColor(R.color.white));
            } else {
                getBinding().saveButton.setBackground(getResources().getDrawable(R.drawable.theme_disable_bg_btn));
                getBinding().saveButton.setTextColor(getResources().getColor(R.color.theme_color_tips));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
