/*
 * Opens the in-app web page for the user agreement or privacy policy, and keeps a separate counter
 * for each calendar day in the default preferences file. One instance, created when the class
 * loads, serves all callers.
 */
package com.pelrovio.miaoshua.app;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.pelrovio.miaoshua.ui.web.WebDefActivity;

/**
 * 全局环境变量配置
 */
public class GlobalConfigManager {

    private static final GlobalConfigManager ourInstance;

    static {ourInstance = new GlobalConfigManager();}

    public static GlobalConfigManager getInstance() {return ourInstance;}

    private GlobalConfigManager() {
    }

    /**
     * 跳转用户协议
     *
     * @param context
     */
    public synchronized void goUserAgreement(Context context) {
        WebDefActivity.Companion.go(context, "http://api.example/user_agreement", "用户协议");
    }

    /**
     * 跳转隐私政策
     *
     * @param context
     */
    public synchronized void goPrivacyPolicy(Context context) {
        WebDefActivity.Companion.go(context, "http://api.example/privacy_policy", "隐私政策");
    }

    /**
     * Today's date in yyyy/MM/dd form goes into the key, so each day gets its own counter. For
     * example, two calls on one day take the stored value from 0 to 2, and the next day starts
     * again from 0 under a new key.
     */
    public void updateToadyInterstitial() {
        String today = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy/MM/dd");
        int fullCount = SPUtils.getInstance().getInt("idm_" + today, 0);
        SPUtils.getInstance().put("idm_" + today, ++fullCount);
    }
}
