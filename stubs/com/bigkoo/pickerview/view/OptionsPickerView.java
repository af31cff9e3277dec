// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView of Android-PickerView 4.x.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * One column, or two linked columns where the second lists the children of the first's choice.
 */
public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker column1;
    private final NumberPicker column2;
    private List<?> items1;
    private List<? extends List<?>> items2;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             boolean isDialog, String[] labels, OnOptionsSelectListener listener) {
        super(context, layoutRes, customListener, isDialog);
        this.listener = listener;
        column1 = addColumn(labels[0]);
        column2 = addColumn(labels[1]);
        column2.setVisibility(View.GONE);
        column1.setOnValueChangedListener((picker, oldVal, newVal) -> fillColumn2(0));
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null);
    }

    /**
     * options2Items.get(i) holds the children of options1Items.get(i).
     */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        column2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0);
    }

    /**
     * Sets the current choice: index in the first column, then in the second.
     */
    public void setSelectOptions(int... options) {
        setItems(column1, items1, options.length > 0 ? options[0] : 0);
        fillColumn2(options.length > 1 ? options[1] : 0);
    }

    /**
     * Lists the children of the first column's choice in the second column.
     */
    private void fillColumn2(int selected) {
        if (items2 != null) {
            int o1 = column1.getValue();
            setItems(column2, o1 < items2.size() ? items2.get(o1) : null, selected);
        }
    }

    /**
     * Hands the current choice to the OnOptionsSelectListener.
     */
    public void returnData() {
        listener.onOptionsSelect(column1.getValue(), items2 == null ? 0 : column2.getValue(), 0, content);
    }
}
