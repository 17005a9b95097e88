/*
 * Hosts the SDK's draw-style video widget as a child fragment of the home tab and keeps its
 * visibility and lifecycle in step with this fragment. initUI registers with EventBus and builds
 * the widget at once if DPSdk already reports success; otherwise a DpInitEvent with isSuccess true
 * triggers the build later. The build happens at most once, guarded by isInited, and while the
 * media service is not ready it retries every 100 ms as long as the view exists. Pause, resume,
 * hidden and user-visible-hint callbacks are forwarded to the widget's fragment, and
 * HomeVideoEvent messages pause or replay it. userVisible remembers the latest visibility so a
 * widget built late starts with the right hint.
 */
package com.pelrovio.miaoshua.ui;

import android.util.Log;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.pelrovio.miaoshua.R;
import com.pelrovio.miaoshua.base.BaseVisibilityFragment;
import com.pelrovio.miaoshua.base.OnFragmentVisibilityChangedListener;
import com.pelrovio.miaoshua.databinding.FragmentHomeBinding;
import com.pelrovio.miaoshua.model.event.DpInitEvent;
import com.pelrovio.miaoshua.model.event.HomeVideoEvent;
import com.pelrovio.miaoshua.sdk.media.MediaServiceImpl;
import com.pelrovio.miaoshua.sdk.media.utils.DPHolder;
import com.pelrovio.miaoshua.ui.settings.SettingsActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseVisibilityFragment<FragmentHomeBinding> {

    /**
     * Latest visibility from the base class listener; it starts true, so a widget built before any
     * report is treated as visible, and playVideoDraw resumes only while it is true.
     */
    private boolean userVisible = true;

    private boolean mIsSuperRed;

    private String mAdUnitVerticalId;

    /**
     * Null until initDrawWidget gets past its readiness check; every forwarding call checks for
     * null, so callbacks that arrive before the build do nothing.
     */
    private IDPWidget mIDPWidget; // 信息流 Widget

    private boolean isFirstTake = false;
    private boolean isInited = false; //是否初始化完成
    private boolean isFirst = true;


    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return FragmentHomeBinding.class;
    }

    @Override
    protected void initUI() {
        // Mirrors visibility into userVisible and pushes it to the widget's fragment, so the feed
        // plays only while the home tab is actually shown.
        addOnVisibilityChangedListener(new OnFragmentVisibilityChangedListener() {
            @Override
            public void onFragmentVisibilityChanged(boolean visible) {
                LogUtils.d("Home visible " + visible);
                userVisible = visible;
                if (mIDPWidget != null) mIDPWidget.getFragment().setUserVisibleHint(visible);
            }
        });
        // Registered before the readiness check so a DpInitEvent posted from now on is received;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // If the SDK is already up, build now; otherwise wait for DpInitEvent.
        if (DPSdk.isInitSuccess()) {
            init();
        }
        ImmersionBar.with(this).statusBarView(getBinding().vStatusBar).statusBarColor(R.color.transparent).init();
    }

    @Override
    protected void initViewClick() {
        getBinding().qivAvatar.setOnClickListener(v -> {
            if (DebouncingUtils.isValid(v)) {
                SettingsActivity.go(requireActivity());
            }
        });
    }

    @Override
    protected void initLiveData() {
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //fragment 不可见
        debugInfo("onPause");
        if (mIDPWidget != null) mIDPWidget.getFragment().onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mIDPWidget != null) mIDPWidget.getFragment().onResume();
        else {
            debugInfo("onResume userVisible");

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        debugInfo("setUserVisibleHint 12" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (mIDPWidget != null) {
            mIDPWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        debugInfo("onHiddenChanged");
        super.onHiddenChanged(hidden);
        if (mIDPWidget != null) {
            mIDPWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    private void init() {
        // Both initUI and DpInitEvent may call this, and a second pass would build a second
        // widget. The flag is set even when initDrawWidget has only scheduled a retry, so the
        // pending retries are what finish the build.
        if (isInited) return;
        initDrawWidget();
        isInited = true;
    }

    private void initDrawWidget() {
        // 媒体 SDK 未就绪时延迟重试
        if (!MediaServiceImpl.Companion.getInstance().isDPInited()) {
            // Retries every 100 ms while the view exists; once getView() is null the retry chain
            // stops, and because isInited is already true, init makes no further attempt.
            if (getView() != null) getView().postDelayed(this::initDrawWidget, 100);
            return;
        }
        // Guide, follow button, channel name and close button are hidden, and the channel and
        // content type codes are passed to the SDK as given. The ad and draw listeners only call
        // their super implementations.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().showGuide(false).hideFollow(true).hideChannelName(true).drawChannelType(2).drawContentType(1).hideClose(true, null).adListener(new IDPAdListener() {
            @Override
            public void onDPAdPlayPause(Map<String, Object> map) {
                super.onDPAdPlayPause(map);
            }

            @Override
            public void onDPAdPlayContinue(Map<String, Object> map) {
                super.onDPAdPlayContinue(map);
            }

            @Override
            public void onDPAdPlayStart(Map<String, Object> map) {
                super.onDPAdPlayStart(map);
            }

            @Override
            public void onDPAdPlayComplete(Map<String, Object> map) {
                super.onDPAdPlayComplete(map);
            }
        }).listener(new IDPDrawListener() {
            @Override
            public void onDPVideoCompletion(Map<String, Object> map) {
                super.onDPVideoCompletion(map);
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                super.onDPVideoPlay(map);
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                super.onDPVideoPause(map);
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                super.onDPVideoContinue(map);
            }
        });
        mIDPWidget = DPHolder.getInstance().buildDrawWidget(params);
        LogUtils.d("是否可返回 " + mIDPWidget.canBackPress());
        // The remembered visibility is applied before attaching, so the widget does not start
        // playing while the tab is hidden.
        mIDPWidget.getFragment().setUserVisibleHint(userVisible);
        // The widget may be built after the fragment is detached, but it is attached to fl_box
        // only while added; commitAllowingStateLoss lets the transaction run even after state has
        // been saved.
        if (!isAdded()) return;
        getChildFragmentManager().beginTransaction().replace(R.id.fl_box, mIDPWidget.getFragment())
                .commitAllowingStateLoss();
    }


    /**
     * Pausing goes through the user-visible hint rather than onPause, so the child fragment's
     * lifecycle state is left alone.
     */
    private void pauseVideoDraw() {
        LogUtils.d("vvvv  pauseVideoDraw");
        if (mIDPWidget != null) {
            mIDPWidget.getFragment().setUserVisibleHint(false);
        }
    }

    /**
     * Resumes only while the tab is visible, so a play event that arrives while another tab is
     * shown has no effect.
     */
    private void playVideoDraw() {
        if (mIDPWidget != null) {
            if (userVisible) {
                mIDPWidget.getFragment().setUserVisibleHint(true);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DpInitEvent event) {
        if (event.isSuccess) {
            init();
        }
    }

    /**
     * Runs on the main thread because it changes fragment state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeVideoEvent event) {
        if (event.isPlay) {
            playVideoDraw();
        } else {
            pauseVideoDraw();
        }
    }

    /**
     * args are ignored; only the message is logged, under a fixed tag.
     */
    public void debugInfo(String message, Object... args) {
        Log.d("首页内容广告", message);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }
}
