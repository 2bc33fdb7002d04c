/*
 * Exercises the shipping address list against the backend server, whose per-user address JSON
 * objects the test inspects directly. It covers adding two addresses through the form and its
 * three-wheel region picker, editing, switching the default and deleting. It also covers the
 * form's refusals when fields are empty. The tall screen qualifier keeps form fields and list rows
 * on screen. row finds a control inside the list item holding a text, pick turns the NumberPicker
 * wheels found across all windows, and add fills the form and saves.
 */
package com.solsarix.yanjie.ui.mine.address;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.solsarix.yanjie.AppDriver;
import com.solsarix.yanjie.AppTest;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.NewUser;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/** The shipping address list: add with the region picker, edit, set default, delete; the form's checks. */
@Config(qualifiers = "h1200dp")
public class AddressListActivityTest extends AppTest {

    /**
     * Opens the list directly rather than through Mine; the user must already be logged in.
     */
    private void openList() {
        app.start(new Intent(ApplicationProvider.getApplicationContext(), AddressListActivity.class));
    }

    /**
     * Climbs from the view showing the text to the RecyclerView's direct child, which is the row,
     * and finds the control there; it only suits text inside a list row.
     */
    private View row(String name, int id) {
        View v = app.find(name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** Turns the picker's wheels as a user would, to the given positions. */
    private void pick(int... positions) {
        List<NumberPicker> wheels = new ArrayList<>();
        // The picker is searched across every window root, not just the activity's tree. Wheels
        // are collected in tree order and wheel i gets positions[i], so the order of positions
        // matches the wheels' order.
        for (View root : AppDriver.windows()) collect(root, wheels);
        for (int i = 0; i < positions.length; i++) {
            // setValueInternal with notify true fires the value-change listener as a finger scroll
            // does, which plain setValue does not; the pick is then confirmed.
            ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                    ClassParameter.from(int.class, positions[i]), ClassParameter.from(boolean.class, true));
        }
        app.tap("确定");
    }

    /**
     * Depth-first walk; a NumberPicker's own children are not searched.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private void add(String name, String mobile, String detail) {
        app.type("请输入收货人姓名", name).type("请输入手机号码", mobile).type("请输入详细地址", detail);
        app.tap("请选择所在地区");
        // Positions 2, 0, 1 select the region whose text is waited for next.
        pick(2, 0, 1);
        app.waitForText("浙江省杭州市西湖区").tap("保存");
    }

    @Test
    public void addEditSetDefaultAndDelete() {
        String m = NewUser.make(server, "13735000035");
        loginAs(m);
        openList();
        app.waitForText("还没有添加收货地址").tap("新增收货地址");
        add("赵一", m, "文三路1号");
        app.waitFor("list", () -> app.top() instanceof AddressListActivity).waitForText("赵一");
        // Keeps the stored JSON object itself; the edit below is checked on this same object, so
        // the server must update it in place.
        JsonObject first = server.user(m).addresses.get(0);
        // The region picked by positions 2, 0, 1 is stored as area 330106.
        assertEquals(330106, first.get("area").getAsInt());
        // The first address becomes the default without the user ticking it.
        assertEquals(1, first.get("is_default").getAsInt());

        // The edit form opens with the saved region filled in; the detail field is found by its
        // current text and retyped.
        app.tap(row("赵一", R.id.iv_edit)).waitForText("浙江省杭州市西湖区").type("文三路1号", "文三路2号").tap("保存");
        app.waitFor("list", () -> app.top() instanceof AddressListActivity).waitForText("默认 浙江省杭州市西湖区文三路2号");
        assertEquals("文三路2号", first.get("detailed_address").getAsString());

        app.tap("新增收货地址");
        add("钱二", m, "文三路3号");
        app.waitFor("list", () -> app.top() instanceof AddressListActivity).waitForText("钱二");
        // The wait reads index 0 of the server list for is_default 1; the row text waited for next
        // confirms the second address is now the default.
        app.tap(row("钱二", R.id.cb_default_address_check)).waitFor("default", () -> server.user(m).addresses.get(0).get("is_default").getAsInt() == 1);
        app.waitForText("默认 浙江省杭州市西湖区文三路3号");

        // Deleting the first address leaves one on the server, and its row must then vanish from
        // the screen too.
        app.tap(row("赵一", R.id.tv_delete)).waitFor("deleted", () -> server.user(m).addresses.size() == 1);
        app.waitFor("row gone", () -> !app.text().contains("赵一"));
    }

    @Test
    public void emptyNamePhoneOrPlaceIsRefused() {
        String m = NewUser.make(server, "13735000036");
        loginAs(m);
        openList();
        app.waitForText("还没有添加收货地址").tap("新增收货地址");
        // Each save shows a toast for the first empty field in the order name, mobile, region; the
        // detail is filled with the mobile before the region check is reached.
        app.tap("保存");
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        app.type("请输入收货人姓名", "孙三").tap("保存");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        app.type("请输入手机号码", m).type("请输入详细地址", "文三路5号").tap("保存");
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the server.
        assertEquals(0, server.user(m).addresses.size());
    }
}
