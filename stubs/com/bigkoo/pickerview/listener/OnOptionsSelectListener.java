// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView 4.x.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen index of each column when OptionsPickerView.returnData() is called.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
