// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three
// linked wheels (the second lists the children of the first's choice, the third of the second's);
// 确定 reports the three positions to the OnOptionsSelectListener. Items show their toString().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout row = wheelRow();
        wheel1 = wheel(row, options.label1);
        wheel2 = wheel(row, options.label2);
        wheel3 = wheel(row, options.label3);
        wheel1.setOnValueChangedListener((p, old, now) -> {
            options.option1 = now;
            if (options.restoreItem) options.option2 = options.option3 = 0;
            refresh();
        });
        wheel2.setOnValueChangedListener((p, old, now) -> {
            options.option2 = now;
            if (options.restoreItem) options.option3 = 0;
            refresh();
        });
        wheel3.setOnValueChangedListener((p, old, now) -> options.option3 = now);
        initDialog(contentRoot(titleBar(this::returnData), row));
        refresh();
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        refresh();
    }

    private void refresh() {
        PickerOptions o = mPickerOptions;
        o.option1 = fill(wheel1, true, items1, o.option1);
        List<T> second = items2 == null || o.option1 >= items2.size() ? null : items2.get(o.option1);
        o.option2 = fill(wheel2, items2 != null, second, o.option2);
        List<T> third = null;
        if (items3 != null && o.option1 < items3.size() && o.option2 < items3.get(o.option1).size()) {
            third = items3.get(o.option1).get(o.option2);
        }
        o.option3 = fill(wheel3, items3 != null, third, o.option3);
    }

    /** Shows the items on the wheel (hidden if its level was not given) and returns the selection, kept inside the list. */
    private static int fill(NumberPicker wheel, boolean used, List<?> items, int selected) {
        wheel.setVisibility(used ? View.VISIBLE : View.GONE);
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) texts[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        int value = Math.max(0, Math.min(selected, n - 1));
        wheel.setValue(value);
        wheel.setEnabled(n > 0);
        return value;
    }

    private void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3, v);
        }
        dismiss();
    }
}
