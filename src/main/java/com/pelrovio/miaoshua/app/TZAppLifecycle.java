/*
 * Counts started activities to tell whether the app is in the foreground, and stores the user's
 * privacy-policy consent in the "tz" preferences file. Once consent is given, it asks UMConfigure
 * for the OAID without blocking and caches the result in TZApp and in the default preferences. It
 * reads the IMEI only when the phone-state permission is granted. The count only changes through
 * the lifecycle callbacks, so the single instance has to be registered with the Application for
 * isForeground to mean anything.
 */
package com.pelrovio.miaoshua.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.pelrovio.miaoshua.TZApp;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.reactivex.functions.Consumer;

public class TZAppLifecycle implements Application.ActivityLifecycleCallbacks {
    public static final TZAppLifecycle instance;

    static {
        instance = new TZAppLifecycle();
    }

    /**
     * Number of activities between onStart and onStop. It rises on each start and falls on each
     * stop, so zero means no activity is visible.
     */
    private int mActivityCount = 0;

    private boolean backToBackground = false;

    /**
     * 切换到后台时刻
     */
    private long enterBackgroundTime = 0L;

    /**
     * 同意隐私协议标记
     */
    private static final String TZ_AGREE_PRIVACY_POLICY = "tz_agree_privacy_policy";

    @Override
    public void onActivityStarted(Activity activity) {
        mActivityCount++;
        LogUtils.d("onActivityStarted " + mActivityCount);
        // Clears the background timestamp when the app returns more than 5000 ms after going to
        // the background. A return after 3 s keeps it; a return after 8 s resets it to 0. Elapsed
        // realtime is used because it is monotonic, so wall-clock changes do not distort the gap.
        if (enterBackgroundTime != 0 && SystemClock.elapsedRealtime() - enterBackgroundTime > (5 * 1000)) {
            enterBackgroundTime = 0L;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mActivityCount--;
        LogUtils.d("onActivityStopped " + mActivityCount);
        // Only the stop that brings the count to zero records the time. Switching between
        // activities starts the next one before the old one stops, so the count never reaches zero
        // during a switch.
        if (mActivityCount == 0) {
            // 应用切换到后台了
            enterBackgroundTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public boolean isForeground() {
        return mActivityCount != 0;
    }


    /**
     * Returns false when consent was never stored.
     */
    public static boolean isAgreePrivacyPolicy() {
        return SPUtils.getInstance("tz").getBoolean(TZ_AGREE_PRIVACY_POLICY, false);
    }


    /**
     * Storing false undoes nothing that earlier consent already fetched. Each call with true
     * reruns the OAID and IMEI setup.
     */
    public static void setAgreePrivacyPolicy(boolean agree) {
        SPUtils.getInstance("tz").put(TZ_AGREE_PRIVACY_POLICY, agree);
        if (agree) {
            onAgreePrivacyPolicy();
        }
    }


    public static void onAgreePrivacyPolicy() {
        logInfo("用户同意隐私政策");
        initOaid();

    }


    private static void initOaid() {
        // A non-empty OAID replaces the cached copy. An empty one falls back to the value saved by
        // an earlier run, or to "" if none was saved.
        getOaid(oaid -> {
            if (!TextUtils.isEmpty(oaid)) {
                TZApp.oaid = oaid;
                LogUtils.d("OAID : " + oaid);
                SPUtils.getInstance().put("key_oaid", oaid);
            } else {
                TZApp.oaid = SPUtils.getInstance().getString("key_oaid", "");
            }
        });

        // Without the permission, TZApp.imei is left as it was.
        if (ActivityCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TZApp.imei = PhoneUtils.getIMEI();
        }
    }


    private static void getOaid(Consumer<String> consumer) {
        UMConfigure.getOaid(Utils.getApp(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                try {
                    // An exception thrown by the consumer is printed and swallowed here, so it
                    // never reaches the code that invoked the listener.
                    consumer.accept(oaid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public static void onLogin() {
        logInfo("用户登录成功");

    }


    public static TZAppLifecycle getInstance() {
        return instance;
    }

    private static void logInfo(String log, Object... args) {
        LogUtils.e("应用生命周期", log, args);
    }
}
