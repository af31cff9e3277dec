// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView 4.x.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the chosen date when TimePickerView.returnData() is called.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
