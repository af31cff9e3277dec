package lib.base.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class AppInfo {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The asset with the provinces and their cities (read with FileUtils.readText).
     */
    public static String getProvinceFile() {
        return "province.json";
    }

    /**
     * The asset with the industries and their occupations (read with FileUtils.readText).
     */
    public static String getIndustryFile() {
        return "industry.json";
    }
}
