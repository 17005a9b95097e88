/*
 * Launch screen that gates startup on privacy consent. On the first onResume it posts a check: if
 * consent is already recorded it continues straight away, otherwise it shows a consent dialog.
 * Rejecting that dialog opens a second one, which can reopen the first, agree, or finish the
 * activity. Agreeing records consent and starts ad SDK initialization with a callback that
 * initializes the media service. It then sets mIsMediaInit and opens MainActivity.
 */
package com.pelrovio.miaoshua.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.pelrovio.miaoshua.R;
import com.pelrovio.miaoshua.app.GlobalConfigManager;
import com.pelrovio.miaoshua.app.TZAppLifecycle;
import com.pelrovio.miaoshua.base.BaseActivity;
import com.pelrovio.miaoshua.databinding.ActivitySplashBinding;
import com.pelrovio.miaoshua.databinding.DialogPrivacyPolicy2Binding;
import com.pelrovio.miaoshua.databinding.DialogPrivacyPolicyBinding;
import com.pelrovio.miaoshua.model.entities.Maintain;
import com.pelrovio.miaoshua.sdk.gm.config.AdSDKHelper;
import com.pelrovio.miaoshua.sdk.media.MediaServiceImpl;
import com.pelrovio.miaoshua.ui.dialog.ConfirmDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.NiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.ViewConvertListener;
import com.pelrovio.miaoshua.widgets.dialog.base.ViewHolder;
import com.pelrovio.miaoshua.widgets.span.TipClickSpan;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * APP启动页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements CancelAdapt {

    /**
     * Intent key for the boolean passed to go().
     */
    private static final String EXTRA_SPLASH_RESUME = "extra_splash_resume";

    private String mAdUnitId = null;
    private String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};

    /**
     * Set on the first onResume so the consent flow runs once per instance, not every time the
     * screen returns to the foreground.
     */
    private boolean isInit = false; //APP是否启动

    /**
     * Set by loadSplashAd once initialization has been started; until then goNextActivity does
     * nothing.
     */
    private boolean mIsMediaInit = false; //媒体sdk是否加载完毕


    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return ActivitySplashBinding.class;
    }

    @Override
    protected void initUI() {
        LogUtils.d("initUI");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isInit) {
            isInit = true;
            // Deferred through the splash container's message queue so the dialog or SDK start
            // runs after onResume has returned.
            getBinding().flSplash.post(new Runnable() {
                @Override
                public void run() {
                    if (TZAppLifecycle.isAgreePrivacyPolicy()) {
                        agreePrivacyPolicy();
                    } else {
                        showAgreePrivacyPolicy();
                    }

                }
            });
        }
    }


    private void goNextActivity() {
        // Navigates only after loadSplashAd has set the flag; this activity is not finished here.
        if (mIsMediaInit) {
            MainActivity.go(this);
        }
    }

    /**
     * A dialog that can't be cancelled by an outside tap, with one button that finishes the
     * activity; literal backslash-n sequences in the content become real line breaks.
     */
    private void showMaintainDialog(Maintain maintain) {
        new ConfirmDialog()
                .setTitle(maintain.getTitle())
                .setGravity(Gravity.LEFT)
                .setContent(maintain.getContent().replace("\\n", "\n"))
                .setConfirmListener(() -> {
                    finish();
                    return null;
                })
                .setConfirm("退出应用")
                .setContentScrollable(true)
                .setOutCancel(false)
                .show(this);
    }

    private void showAgreePrivacyPolicy() {
        new NiceDialog().setLayoutId(R.layout.dialog_privacy_policy).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                DialogPrivacyPolicyBinding dialogBinding = DialogPrivacyPolicyBinding.bind(holder.getConvertView());
                dialogBinding.tvPrivacyContent.setMovementMethod(new ScrollingMovementMethod());
                // 设置可点击高亮超链
                SpannableStringBuilder strPrivacyLink = new SpannableStringBuilder(StringUtils.getString(R.string.plz_read_privacy_policy));
                // Each span covers a fixed character range of the plz_read_privacy_policy string:
                // [5,11) opens the user agreement and [12,18) opens the privacy policy. If that
                // string's text changes, these offsets must move with it.
                strPrivacyLink.setSpan(new TipClickSpan(ColorUtils.getColor(R.color.orange_ff5011), new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        GlobalConfigManager.getInstance().goUserAgreement(SplashActivity.this);
                        return null;
                    }
                }), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                strPrivacyLink.setSpan(new TipClickSpan(ColorUtils.getColor(R.color.orange_ff5011), new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        GlobalConfigManager.getInstance().goPrivacyPolicy(SplashActivity.this);
                        return null;
                    }
                }), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // LinkMovementMethod is what lets the clickable spans receive taps.
                dialogBinding.tvPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());
                dialogBinding.tvPrivacyLink.setText(strPrivacyLink);

                // Agreeing dismisses the dialog and continues startup, while rejecting swaps to
                // the second dialog; with setOutCancel(false), an outside tap does not close the
                // dialog.
                dialogBinding.tvAgree.setOnClickListener(v -> {
                    dialog.dismiss();
                    agreePrivacyPolicy();
                });

                dialogBinding.tvReject.setOnClickListener(v -> {
                    dialog.dismiss();
                    showAgreePrivacyPolicy2();
                });

            }
        }).setOutCancel(false).show(this);
    }

    private void agreePrivacyPolicy() {
        // Consent is recorded before any SDK is touched.
        TZAppLifecycle.setAgreePrivacyPolicy(true);
        loadSplashAd();
    }

    private void showAgreePrivacyPolicy2() {
        new NiceDialog().setLayoutId(R.layout.dialog_privacy_policy2).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                DialogPrivacyPolicy2Binding dialogBinding = DialogPrivacyPolicy2Binding.bind(holder.getConvertView());
                // 设置可点击高亮超链
                SpannableStringBuilder strPrivacyLink = new SpannableStringBuilder(StringUtils.getString(R.string.plz_read_privacy_policy2));
                // The span over characters [3,12) of plz_read_privacy_policy2 returns to the first
                // dialog; these offsets are tied to that string's text.
                strPrivacyLink.setSpan(new TipClickSpan(ColorUtils.getColor(R.color.orange_ff5011), new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        dialog.dismiss();
                        showAgreePrivacyPolicy();
                        return null;
                    }
                }), 3, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dialogBinding.tvPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());
                dialogBinding.tvPrivacyLink.setText(strPrivacyLink);

                // Action
                dialogBinding.tvAgree.setOnClickListener(v -> {
                    dialog.dismiss();
                    agreePrivacyPolicy();
                });
                // Rejecting here finishes the activity without recording consent.
                dialogBinding.tvReject.setOnClickListener(v -> {
                    finish();
                });
            }
        }).setOutCancel(false).show(this);
    }

    /**
     * 初始化广告及媒体 SDK 后进入首页
     */
    private void loadSplashAd() {
        // The media service is initialized inside the ad SDK callback. mIsMediaInit is set once
        // init has been called, whether or not that callback has run yet, so MainActivity can open
        // before the media service is ready. HomeFragment retries its widget build every 100 ms
        // until the service is ready.
        AdSDKHelper.INSTANCE.init(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                MediaServiceImpl.Companion.getInstance().init(Utils.getApp());
                return null;
            }
        });
        mIsMediaInit = true;
        goNextActivity();

    }

    /**
     * Starts a new splash instance with isResume stored under EXTRA_SPLASH_RESUME.
     */
    public static void go(Context context, boolean isResume) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_SPLASH_RESUME, isResume);
        context.startActivity(intent);
    }

}
