// Stand-in for com.bigkoo.pickerview.view.BasePickerView of Android-PickerView 4.x: a Dialog
// holding the caller's custom layout with plain NumberPicker columns below it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Shows and hides the picker; subclasses add their columns to {@link #columns}.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout content;
    protected final LinearLayout columns;
    private final Dialog dialog;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener,
                             boolean isDialog) {
        this.context = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
            content.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        content.addView(columns);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        if (!isDialog) {
            // Not a centred dialog: a full-width sheet at the bottom, as the library shows it.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Adds a wheel column, with its label after it when the label is not empty.
     */
    protected NumberPicker addColumn(String label) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        columns.addView(picker);
        if (label != null && !label.isEmpty()) {
            TextView text = new TextView(context);
            text.setText(label);
            columns.addView(text);
        }
        return picker;
    }

    /**
     * Shows the items of a column (a blank entry when there are none) and selects one.
     */
    protected static void setItems(NumberPicker picker, List<?> items, int selected) {
        String[] texts = new String[Math.max(1, items == null ? 0 : items.size())];
        texts[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            texts[i] = textOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        picker.setWrapSelectorWheel(false);
    }

    /**
     * getPickerViewText() when the item has it, else toString().
     */
    private static String textOf(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return String.valueOf(item);
        }
    }
}
