/*
 * Shows the user's saved addresses, lets them add, edit or delete one, and returns a tapped
 * address to the caller. Loading and deleting go through AddressPresenter, whose replies arrive in
 * onGetAddressList and onDeleteAddress. Both replies carry an application code in the body,
 * separate from the HTTP status: 200 means success and 403 is handed to Utils.singleLoginNextDo.
 * Adding and editing happen in AddressActivity, which is started for a result under request code
 * 1111, and a RESULT_OK return triggers a fresh list load.
 */
package com.solsarix.yanjie.ui.my.address;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.base.BaseMvpActivity;
import com.solsarix.yanjie.bean.AddressList;
import com.solsarix.yanjie.ui.widget.LeftWipeRecyclerView;
import com.solsarix.yanjie.utils.ToastUtil;
import com.solsarix.yanjie.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressListActivity extends BaseMvpActivity<AddressPresenter> implements AddressContract.View {

    @BindView(R.id.rv_address_list)
    LeftWipeRecyclerView mRvList;
    @BindView(R.id.tv_address_list_add)
    TextView mTvAdd;
    /**
     * Created in initView, and initListener attaches its click handlers, so initView has to have
     * run before initListener.
     */
    private AddressListAdapter mAddressAdapter;

    @Override
    public AddressPresenter initPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView() {
        titleStr = "地址管理";
        initToolBar();
        mAddressAdapter = new AddressListAdapter(R.layout.item_address_list, this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAddressAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.onGetAddressList();
    }

    @Override
    protected void initListener() {
        // Add and edit both use request code 1111, so onActivityResult reloads the list after
        // either one.
        mTvAdd.setOnClickListener(view -> {
            intent = new Intent();
            intent.setClass(this, AddressActivity.class);
            startActivityForResult(intent, 1111);
        });
        // Tapping a row acts as a pick: its DataBean goes back to the caller as the "data" extra
        // with RESULT_OK, and the screen closes.
        mAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddressList.DataBean item = (AddressList.DataBean) adapter.getItem(position);
            setResult(Activity.RESULT_OK, new Intent().putExtra("data", item));
            finish();
        });
        // Child clicks arrive only for the two views the adapter registers with
        // addOnClickListener; any other id falls through the switch.
        mAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressList.DataBean item = (AddressList.DataBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_item_address_list_update:
                    intent = new Intent();
                    intent.setClass(this, AddressActivity.class);
                    // Passing the existing bean as "data" opens AddressActivity on that address,
                    // whereas the add button starts it with no extra.
                    intent.putExtra("data", item);
                    startActivityForResult(intent, 1111);
                    break;
                case R.id.tv_item_address_list_delete:
                    mPresenter.onDeleteAddress(item.getId());
                    break;
            }
        });
    }

    @Override
    public void onGetAddressList(AddressList addressList) {
        // Codes other than 200 and 403 are ignored and leave the list as it was.
        switch (addressList.getCode()) {
            case 200:
                // setNewData replaces the whole list rather than appending to it.
                mAddressAdapter.setNewData(addressList.getData());
                break;
            case 403:
                Utils.singleLoginNextDo(this);
                break;
        }
    }

    @Override
    public void onAddAddress(JsonObject body) {

    }

    @Override
    public void onUpdateAddress(JsonObject body) {

    }

    @Override
    public void onDeleteAddress(JsonObject body) {
        try {
            // The Gson body is re-parsed as an org.json object to read "code". If "code" is absent
            // or not an int, getInt throws, and the catch below only prints the trace, so no toast
            // appears.
            int code = new JSONObject(body.toString()).getInt("code");
            switch (code) {
                case 200:
                    ToastUtil.show("删除成功");
                    // A successful delete reloads the full list from the server instead of
                    // removing the row locally.
                    mPresenter.onGetAddressList();
                    break;
                case 403:
                    Utils.singleLoginNextDo(this);
                    break;
                default:
                    ToastUtil.show("删除失败");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out, leaves the list untouched.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            mPresenter.onGetAddressList();
        }
    }
}
