/*
 * Lists the user's shipping addresses and lets them add, edit, delete, mark a default, or pick one
 * to return to the screen that opened this one. initView creates the adapter, attaches listeners,
 * observes three ViewModel streams and asks for the list. Deleting, setting a default, and an add
 * or edit that comes back through onActivityResult all end in another loadAddressList. Each loaded
 * list also updates the session's default address.
 */
package com.solsarix.yanjie.ui.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityAddressListBinding;
import com.solsarix.yanjie.ui.mine.address.viewmodel.AddressViewModel;
import com.solsarix.yanjie.ui.mine.pointsmall.bean.AddressListResult;
import com.solsarix.yanjie.utils.ToastUtils;

import java.util.List;

public class AddressListActivity extends BaseBindingActivity<ActivityAddressListBinding> {

    private AddressViewModel viewModel;
    private AddressListAdapter adapter;

    /**
     * 添加地址处理
     *
     * @param view 当前视图
     */
    private void onAddClick(View view) {
        // Request code 1111 is the one onActivityResult checks before reloading.
        AddressActivity.start(this, 1111);
    }

    /**
     * 地址项点击
     *
     * @param adapter  适配器
     * @param view     当前视图
     * @param position 点击位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row returns the chosen address to the caller under "data" and closes this
        // screen.
        AddressListResult address = (AddressListResult) adapter.getItem(position);
        setResult(RESULT_OK, new Intent().putExtra("data", address));
        finish();
    }

    /**
     * 子项点击
     *
     * @param adapter  适配器
     * @param view     当前视图
     * @param position 点击位置
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AddressListResult address = (AddressListResult) adapter.getItem(position);

        // Only the three view ids that the adapter constructor registers reach this method.
        switch (view.getId()) {
            case R.id.iv_edit:
                AddressActivity.startEdit(this, address, 1111);
                break;
            case R.id.tv_delete:
                // The delete outcome arrives through deleteResult, which is observed as
                // onDeleteResult.
                viewModel.deleteAddress(address.getId());
                break;
            case R.id.cb_default_address_check:
                // The result arrives at onOperationResult, which reloads the list. convert then
                // sets each checkbox from is_default.
                viewModel.setDefaultAddress(address.getId());
                break;
        }
    }

    /**
     * 返回按钮
     *
     * @param view 当前视图
     */
    private void onToolbarBackClick(View view) { finish(); }

    /** 检测默认地址返回后刷新地址列表 */
    private void onOperationResult(DataResult result) {
        // An error shows its message and still reloads the list. A success reloads without a
        // message. Any other state returns without reloading.
        if (result.isError()) {
            ToastUtils.showToast(result.message);
        } else if (!result.isSuccess()) {
            return;
        }
        viewModel.loadAddressList();
    }

    /**
     * 空数据时的操作
     *
     * @param view 当前视图
     */
    private void onEmptyAddClick(View view) {
        AddressActivity.start(this, 1111);
    }

    /**
     * 地址列表数据
     *
     * @param result 返回结果
     */
    private void onListResult(DataResult result) {
        handleResultWithMessage(result, true);

        if (result.isSuccess()) {
            List<AddressListResult> list = (List<AddressListResult>) result.getData();

            // A null or empty list shows the empty layout with its own add button, hides the list
            // and the bottom add button, and clears the session default.
            if (list == null || list.isEmpty()) {
                getBinding().emptyLayout.showEmpty(
                        getString(R.string.app_empty_not_add_address),
                        R.mipmap.ic_location_gray,
                        getString(R.string.app_btn_add_address),
                        view -> onEmptyAddClick(view)
                );
                getBinding().addressRecyclerView.setVisibility(View.GONE);
                getBinding().addAddressButton.setVisibility(View.GONE);
                UserSession.getInstance().clearDefaultAddress();
            } else {
                adapter.setNewInstance(list);
                getBinding().addressRecyclerView.setVisibility(View.VISIBLE);
                getBinding().addAddressButton.setVisibility(View.VISIBLE);
                getBinding().emptyLayout.showContent();
                // The entry marked is_default is stored as the session default, else the first one.
                AddressListResult defaultAddress = list.get(0);
                for (AddressListResult address : list) {
                    if (address.getIs_default() == 1) {
                        defaultAddress = address;
                        break;
                    }
                }
                UserSession.getInstance().setDefaultAddress(defaultAddress);
            }
        }
    }

    /** 删除地址结果处理 */
    private void onDeleteResult(DataResult result) {
        // Only a successful delete reloads the list. A failure leaves the current rows as they
        // are.
        handleResultWithMessage(result, true);

        if (result.isSuccess()) {
            ToastUtils.showToast("删除成功");
            viewModel.loadAddressList();
        }
    }

    /**
     * Opens the list for a result, so the caller can receive the address picked in onItemClick.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 返回按钮
     *
     * @param view 当前视图
     */
    private void onNavBackClick(View view) { finish(); }

    @Override
    protected ActivityAddressListBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAddressListBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        getBinding().titleText.setText(getString(R.string.app_mine_shipping_address));
        // bindListeners replaces this with onNavBackClick, which also only calls finish().
        getBinding().toolbar.setNavigationOnClickListener(this::onToolbarBackClick);

        adapter = new AddressListAdapter(R.layout.item_address_list, this);
        getBinding().addressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().addressRecyclerView.setAdapter(adapter);

        // This has to come after the adapter is created, because bindListeners attaches the
        // adapter's click listeners.
        bindListeners();
        viewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        // All three observers are registered before the first loadAddressList call.
        viewModel.defaultResult.observe(this, this::onOperationResult);
        viewModel.addressList.observe(this, this::onListResult);
        viewModel.deleteResult.observe(this, this::onDeleteResult);
        viewModel.loadAddressList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when an AddressActivity launched with code 1111 saved successfully and
        // returned RESULT_OK.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            viewModel.loadAddressList();
        }
    }

    protected void bindListeners() {
        getBinding().toolbar.setNavigationOnClickListener(this::onNavBackClick);
        getBinding().addAddressButton.setOnClickListener(this::onAddClick);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }
}
