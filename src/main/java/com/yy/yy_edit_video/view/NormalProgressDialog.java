/*
 * Keeps one shared progress dialog in a static field: showLoading replaces any showing dialog with
 * a new one built on the given context, and hideLoading dismisses it and clears the field. All
 * static entry points synchronize on the class, so a show and a hide cannot interleave.
 */
package com.yy.yy_edit_video.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class NormalProgressDialog extends ProgressDialog implements DialogInterface.OnCancelListener {

    public static volatile NormalProgressDialog instance;


    public WeakReference<Context> contextRef;


    public NormalProgressDialog(Context context) {
        this(context, -1);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    public NormalProgressDialog(Context context, int theme) {
        super(context, theme);
        contextRef = new WeakReference<>(context);
        // onCancel is empty, so a user cancel closes the dialog but leaves instance set; the next
        // showLoading finds it not showing and replaces it.
        setOnCancelListener(this);
    }

    public static synchronized void showLoading(Context context) {
        // Default message and cancelable set to true.
        showLoading(context, "loading...");

    }

    public static synchronized void showLoading(Context context, CharSequence msg) {
        showLoading(context, msg, true);
    }

    public static synchronized void showLoading(final Context context, CharSequence msg, boolean canCancel) {
        try {
            // A shared dialog still showing is dismissed first, whatever context is passed now.
            // context must be an Activity: the cast below throws ClassCastException, which the
            // catch does not handle.
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }

            instance = new NormalProgressDialog(context);
            instance.setMessage(msg);
            instance.setCancelable(canCancel);

            // The dialog is only shown while the activity is not finishing, but instance is
            // assigned even when it is not shown.
            if (instance != null && !instance.isShowing() && context != null && !((Activity) context).isFinishing()) {
                instance.show();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static synchronized void hideLoading() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
            // Cleared even when nothing was showing, so a later hideLoading is a no-op.
            instance = null;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

}
