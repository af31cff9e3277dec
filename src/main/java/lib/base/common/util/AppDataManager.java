package lib.base.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.InitDataResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.ProtocolVo;

import app.util.JsonUtil;

/**
 * Keeps the init data (config, protocols) and the login data as JSON in SharedPreferences.
 * Nothing saved reads as an empty object (whose parts are empty, not null), so screens shown
 * while signed out or before the init data arrives do not crash.
 * All members are static; getInstance() exists for callers written as
 * AppDataManager.getInstance().getConfigVo().
 */
public class AppDataManager {

    private static final String SP_NAME = "app_data";
    private static final String KEY_INIT = "init_data";
    private static final String KEY_LOGIN = "login_data";
    private static final AppDataManager INSTANCE = new AppDataManager();

    public static AppDataManager getInstance() {
        return INSTANCE;
    }

    public static InitDataResponse getInitData() {
        InitDataResponse initData = JsonUtil.fromJson(sp().getString(KEY_INIT, null), InitDataResponse.class);
        return initData == null ? new InitDataResponse() : initData;
    }

    public static void saveInitData(InitDataResponse initData) {
        sp().edit().putString(KEY_INIT, JsonUtil.toJson(initData)).apply();
    }

    public static ConfigVo getConfigVo() {
        return getInitData().getConfigVo();
    }

    public static ProtocolVo getProtocolVo() {
        return getInitData().getProtocolVo();
    }

    /**
     * Signed out: an empty LoginResponse (userId 0).
     */
    public static LoginResponse getLoginData() {
        LoginResponse login = JsonUtil.fromJson(sp().getString(KEY_LOGIN, null), LoginResponse.class);
        return login == null ? new LoginResponse() : login;
    }

    public static void saveLoginData(LoginResponse loginResponse) {
        sp().edit().putString(KEY_LOGIN, JsonUtil.toJson(loginResponse)).apply();
    }

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
