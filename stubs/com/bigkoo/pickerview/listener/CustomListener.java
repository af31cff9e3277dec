// Stand-in for com.bigkoo.pickerview.listener.CustomListener of Android-PickerView 4.x.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Handed the inflated custom layout once, when the picker is built, to wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
