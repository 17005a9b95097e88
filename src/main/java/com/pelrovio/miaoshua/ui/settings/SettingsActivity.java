/*
 * Settings screen built on BaseActivity with ActivitySettingsBinding. initUI styles the status
 * bar, and initViewClick wires the back, user-agreement and privacy-policy rows, each behind
 * DebouncingUtils so rapid repeat taps run once. The static go method is how callers open it from
 * any Context.
 */
package com.pelrovio.miaoshua.ui.settings;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.DebouncingUtils;
import com.pelrovio.miaoshua.R;
import com.pelrovio.miaoshua.app.GlobalConfigManager;
import com.pelrovio.miaoshua.base.BaseActivity;
import com.pelrovio.miaoshua.databinding.ActivitySettingsBinding;
import com.gyf.immersionbar.ImmersionBar;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> {
    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return ActivitySettingsBinding.class;
    }

    /**
     * Points ImmersionBar at the vStatusBar placeholder view and a white bar, and
     * autoDarkModeEnable lets the library switch to dark status-bar icons so they stay visible on
     * white.
     */
    @Override
    protected void initUI() {
        //状态栏白底，用黑色字体
        ImmersionBar.with(SettingsActivity.this)
                .statusBarView(getBinding().vStatusBar)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white_ffffff)
                .init();
    }

    @Override
    protected void initViewClick() {
        super.initViewClick();
        getBinding().ivBack.setOnClickListener(view -> {
            if (DebouncingUtils.isValid(view)) {
                onBackPressed();
            }
        });
        getBinding().clUserProtocol.setOnClickListener(view -> {
            if (DebouncingUtils.isValid(view)) {
                GlobalConfigManager.getInstance().goUserAgreement(this);
            }
        });
        getBinding().clPrivacyAgreement.setOnClickListener(view -> {
            if (DebouncingUtils.isValid(view)) {
                GlobalConfigManager.getInstance().goPrivacyPolicy(this);
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
    }
    /**
     * Callers only need a Context, and no extras are passed, so the screen depends on no launch
     * data.
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }
}
