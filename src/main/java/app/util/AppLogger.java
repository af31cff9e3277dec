package app.util;

import android.util.Log;

/**
 * The app's logger.
 */
public class AppLogger {

    private static final String TAG = "privateaudio";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
