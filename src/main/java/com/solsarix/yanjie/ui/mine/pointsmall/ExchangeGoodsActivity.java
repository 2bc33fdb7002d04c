/*
 * Shows a points-mall item taken from the launching intent, lets the user pick a delivery address,
 * and submits the exchange. The address comes first from UserSession's stored default, otherwise
 * from the first entry of the list AddressViewModel loads, and later from the picker started with
 * request code 1002. showAddress records the address in selectedAddress and swaps the address
 * group in for the empty-address group. The exchange button asks for confirmation before
 * PointSmallViewModel.exchangeGoods runs, and a successful exchange opens the order detail screen
 * for the returned order id.
 */
package com.solsarix.yanjie.ui.mine.pointsmall;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityExchangeGoodsBinding;
import com.solsarix.yanjie.ui.mine.address.AddressListActivity;
import com.solsarix.yanjie.ui.mine.address.viewmodel.AddressViewModel;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoodsDetailResult;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.GoodsExchangeResult;
import com.solsarix.yanjie.ui.mine.pointsmall.viewmodel.PointSmallViewModel;
import com.solsarix.yanjie.ui.widget.dialog.ToastDialogDouble;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.SpanUtils;
import com.solsarix.yanjie.utils.ToastUtils;

import java.util.List;

public class ExchangeGoodsActivity extends BaseBindingActivity<ActivityExchangeGoodsBinding> {

    /**
     * This field is read from the intent in initView. Both later uses dereference it without a
     * null check, so the screen must be opened through start.
     */
    private GoodsDetailResult goodsDetail;
    private PointSmallViewModel pointSmallViewModel;
    private AddressViewModel addressViewModel;
    /**
     * This stays null until showAddress or onActivityResult assigns it. setDefaultAddress and
     * exchangeGoods read its id, and exchangeGoods is reached only through showExchangeConfirm,
     * which stops while the empty-address group is visible.
     */
    private AddressListResult selectedAddress;

    private void onBackClick(View v) {
        finish();
    }

    private void onAddressListClick(View v) {
        // The request code 1002 must match the check in onActivityResult, which is where the
        // picked address comes back.
        AddressListActivity.start(this, 1002);
    }

    private void setDefaultAddress(View v) {
        addressViewModel.setDefaultAddress(selectedAddress.getId());
    }

    private void exchangeGoods(View v) {
        pointSmallViewModel.exchangeGoods(goodsDetail.getId(), selectedAddress.getId());
    }

    private void showExchangeConfirm(View v) {

        // Only this group's visibility is checked: showNoAddress makes it visible and showAddress
        // hides it.
        if (getBinding().groupEmptyAddress.getVisibility() == View.VISIBLE) {
            //提示填写地址信息
            ToastUtils.showToast(getString(R.string.app_mine_fill_in_address_info));
            return;
        }

        ToastDialogDouble tdd = new ToastDialogDouble();
        tdd.setTitle(getString(R.string.app_exchange_order_confirm));
        tdd.setContent(getString(R.string.app_exchange_order_content_tip));
        // The confirm button calls exchangeGoods, so the request is sent only after the user
        // agrees in this dialog.
        tdd.setOkListener(this::exchangeGoods);
        tdd.show(getSupportFragmentManager(), "confrim_exchange");
    }

    private void onAddressRowClick(View v) {
        // Opens the same picker with the same request code as onAddressListClick, so both routes
        // return through onActivityResult.
        AddressListActivity.start(this, 1002);
    }

    private void onAddressOperateResult(DataResult<?> result) {
        handleResultWithMessage(result, true);
        // The checkbox has already toggled itself when clicked, so on an error it is flipped back.
        // On success the list is reloaded, and onAddressListResult then shows its first entry
        // again.
        if (result.isError()) {
            getBinding().cbDefaultAddressCheck.setChecked(!getBinding().cbDefaultAddressCheck.isChecked());
        } else if (result.isSuccess()) {
            addressViewModel.loadAddressList();
        }
    }

    private void onExchangeResult(DataResult<GoodsExchangeResult> result) {
        handleResultWithMessage(result, true);
        if (result.isSuccess()) {
            // A success without data returns after the message has been shown, because there is no
            // order id to open.
            if (result.getData() == null)
                return;
            GoodsExchangeDetailActivity.startOrderDetail(this, result.getData().getOrder_id());
        }
    }

    private void onAddressListResult(DataResult<List<AddressListResult>> result) {
        List<AddressListResult> list;
        // Only the first entry of the list is shown. An error, or a success with a null or empty
        // list, ends in showNoAddress. A result that is neither success nor error changes nothing.
        if (result.isSuccess() && (list = result.getData()) != null && list.size() > 0) {
            showAddress(list.get(0));
        } else if (result.isError()) {
            showNoAddress();
        } else if (result.isSuccess()) {
            showNoAddress();
        }
    }

    private void showNoAddress() {
        getBinding().groupAddress.setVisibility(View.GONE);
        getBinding().groupEmptyAddress.setVisibility(View.VISIBLE);
    }

    private void showAddress(AddressListResult result) {
        selectedAddress = result;
        getBinding().groupAddress.setVisibility(View.VISIBLE);
        getBinding().groupEmptyAddress.setVisibility(View.GONE);
        String name = result.getConsignee();
        String txtAvatarName;
        // The avatar shows the first character of the consignee name, or "--" when the name is
        // null or empty. For "Alex" it shows "A".
        if (TextUtils.isEmpty(name))
            txtAvatarName = "--";
        else
            txtAvatarName = name.substring(0, 1);
        getBinding().tvAvatarName.setText(txtAvatarName);
        String defaultAddress = getString(R.string.app_default_address);
        // The label and the full address are joined with a space. The whole string, the label
        // part, the theme and secondary background colors and size 12 then go to SpanUtils so only
        // the label is styled.
        String txtDefaultAddress = defaultAddress + " " + result.getFull_address();
        CharSequence sp = SpanUtils.highlightWithSizeAndBackground(
                this,
                txtDefaultAddress,
                defaultAddress,
                getResources().getColor(R.color.theme_color),
                getResources().getColor(R.color.bg_color_sub),
                12);
        getBinding().tvDefaultAddress.setText(sp);
        getBinding().tvUserName.setText(result.getConsignee());
        getBinding().tvPhone.setText(result.getContact_mobile());
        // Comparing the boxed Integer with 1 unboxes it, which throws NullPointerException if the
        // address has no value. Only the value 1 checks the box.
        final boolean defaultChecked = result.getIs_default() == 1;
        getBinding().cbDefaultAddressCheck.setChecked(defaultChecked);
    }

    private void setListeners() {
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);
        getBinding().addressLayout.setOnClickListener(this::onAddressListClick);
        getBinding().cbDefaultAddressCheck.setOnClickListener(this::setDefaultAddress);
        getBinding().tvExchange.setOnClickListener(this::showExchangeConfirm);
        getBinding().tvAddAddress.setOnClickListener(this::onAddressRowClick);
    }

    public static void start(Activity activity, GoodsDetailResult result) {
        Intent intent = new Intent(activity, ExchangeGoodsActivity.class);
        intent.putExtra("goodsDetail", result);
        activity.startActivity(intent);
    }

    private void initViewModels() {
        pointSmallViewModel = new ViewModelProvider(this).get(PointSmallViewModel.class);
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);

        // These observers are bound to this activity's lifecycle, so results reach the handlers
        // only while it is at least started.
        addressViewModel.defaultResult.observe(this, this::onAddressOperateResult);
        pointSmallViewModel.goodsExchange.observe(this, this::onExchangeResult);
        addressViewModel.addressList.observe(this, this::onAddressListResult);
    }

    @Override
    protected ActivityExchangeGoodsBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityExchangeGoodsBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // This requires the extra written by start. Without it, the getFaceimg call below throws
        // NullPointerException.
        goodsDetail = getIntent().getParcelableExtra("goodsDetail");

        setSupportActionBar(getBinding().toolbar);

        ImageLoader.loadImage(this, goodsDetail.getFaceimg(), getBinding().ivGoodsPic);
        getBinding().tvGoodsName.setText(goodsDetail.getTitle());
        getBinding().tvGoodsIntroduce.setText(goodsDetail.getIntroduce());

        // The quantity is always shown as 1. The exchange request sends only the goods id and the
        // address id.
        getBinding().tvNumTotal.setText(String.format(getString(R.string.app_buy_goods_num), "1"));

        getBinding().tvCostGoodsPoints.setText(
                String.format(
                        getString(R.string.app_mine_stock_point),
                        goodsDetail.getPrice()
                )
        );

        setListeners();
        initViewModels();

        // The session's stored default address is used first. The address list is loaded only when
        // that address is null.
        selectedAddress = UserSession.getInstance().getDefaultAddress();
        if (selectedAddress != null) {
            showAddress(selectedAddress);
        } else {
            addressViewModel.loadAddressList();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK replaces the address. A cancel leaves the current
        // one in place.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            selectedAddress = data.getParcelableExtra("data");
            showAddress(selectedAddress);
        }
    }
}
