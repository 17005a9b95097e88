/*
 * Main screen: a tab bar over a ViewPager2 whose pages are the fragment instances in mFragments,
 * with swiping turned off so that only tab selection changes the page. initUI closes every other
 * activity, then builds fragments, tabs and pager in that order. Tab and adapter counts both come
 * from mFragments, and each tab view reads the parallel name and icon lists by index. Only the
 * home entry is filled in. The back key is intercepted so that the app exits only on a second
 * press within three seconds.
 */
package com.pelrovio.miaoshua.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pelrovio.miaoshua.R;
import com.pelrovio.miaoshua.app.user.UserInfoManager;
import com.pelrovio.miaoshua.base.BaseActivity;
import com.pelrovio.miaoshua.databinding.ActivityMainBinding;
import com.pelrovio.miaoshua.databinding.LayoutTabItemBinding;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements TabLayout.OnTabSelectedListener {

    /**
     * Tab positions that index the parallel lists below; initFragments fills those lists for
     * TAB_HOME alone.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_TASK = 1;
    public static final int TAB_SIGN = 2;
    public static int TAB_WALLET = 3;
    /**
     * mTabNames, mTabDefaultIcon and mFragments are parallel: entry i of each describes tab i, so
     * all three must be appended together.
     */
    private final ArrayList<String> mTabNames = new ArrayList<String>();
    private final ArrayList<Integer> mTabDefaultIcon = new ArrayList<>();
    private boolean mLoadSuccess;
    private Disposable checkDeviceDisposable;
    private long mKeyDownTime; //一次按下虚拟KEY的时机
    private boolean isQuit;// 是否已按过一次返回键
    private final ArrayList<Fragment> mFragments = new ArrayList<Fragment>();


    @Override
    protected Class<? extends ViewBinding> getBindingClass() {
        return ActivityMainBinding.class;
    }

    @Override
    protected void initUI() {
        ActivityUtils.finishOtherActivities(MainActivity.class);

        ImmersionBar.with(this).statusBarView(getBinding().vStatusBar).init();

        initFragments();
        initTab();
        initViewPager();

    }

    private void initViewPager() {
        // With swiping off, pages change only when onTabSelected calls setCurrentItem.
        getBinding().vpContainer.setUserInputEnabled(false);
        // Keeps up to 4 pages on each side of the current one alive instead of recreating them.
        getBinding().vpContainer.setOffscreenPageLimit(4);
        // The adapter returns the pre-built instances from mFragments rather than creating a new
        // fragment for each position.
        getBinding().vpContainer.setAdapter(new FragmentStateAdapter(MainActivity.this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Skips a tab that is not attached to a TabLayout, whose position is -1; the page jump
        // uses no smooth scroll.
        if (position != -1) {
            getBinding().vpContainer.setCurrentItem(position, false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press, or any press more than 3000 ms after the last recorded one, records the
        // time, shows a toast and returns without calling super, so the default back handling does
        // not run. A second press within 3000 ms falls through to super. Example: presses at 10000
        // and 12500 ms elapsed exit, while presses at 10000 and 14000 ms only re-arm the timer.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //返回键按下
            if (isQuit) { //已按过一次
                if (SystemClock.elapsedRealtime() - mKeyDownTime < 3000) {
                    // Clears the shared user info LiveData before the default handling runs.
                    UserInfoManager.getInstance().getUserInfoLiveData().postValue(null);
                    return super.onKeyDown(keyCode, event);
                }
            }
            mKeyDownTime = SystemClock.elapsedRealtime();
            isQuit = true;
            ToastUtils.showShort("再按一次退出程序");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the subscription held in checkDeviceDisposable if one is set and still live.
        if (checkDeviceDisposable != null && !checkDeviceDisposable.isDisposed()) {
            checkDeviceDisposable.dispose();
        }
    }

    private void initTab() {
        // Adds one custom tab per fragment and selects each one as it is added, then selects
        // TAB_HOME again. The listener is attached only afterwards, so none of these selections
        // reach onTabSelected, and the pager stays on its default page 0.
        for (int i = 0; i < mFragments.size(); i++) {
            TabLayout.Tab tab = getBinding().tlTab.newTab();
            tab.setCustomView(getTabView(i));
            tab.select();
            getBinding().tlTab.addTab(tab);
        }
        getBinding().tlTab.getTabAt(TAB_HOME).select(); //默认先展示第一个
        getBinding().tlTab.addOnTabSelectedListener(this);

        // A transparent indicator leaves the custom tab views to show which tab is selected.
        getBinding().tlTab.setSelectedTabIndicatorColor(ColorUtils.getColor(R.color.transparent));
    }


    private View getTabView(int position) {
        // Inflated without a parent; the icon and name come from the parallel lists at the same
        // index, so position must be below their size.
        LayoutTabItemBinding itemBinding = LayoutTabItemBinding.inflate(getLayoutInflater());
        itemBinding.ivIcon.setImageResource(mTabDefaultIcon.get(position));
        itemBinding.tvName.setText(mTabNames.get(position));
        return itemBinding.getRoot();
    }

    private void initFragments() {
        HomeFragment homeFragment = HomeFragment.newInstance();
        mTabNames.add("首页");
        mFragments.add(homeFragment);
        mTabDefaultIcon.add(R.drawable.selector_tab_home);
    }


    /**
     * 通过viewPage切换 fragment 及tabLayout选中状态
     */
    public void checkTab(int position) {
        // Selecting the tab fires onTabSelected, which moves the pager to match.
        TabLayout.Tab tab = getBinding().tlTab.getTabAt(position);
        getBinding().tlTab.selectTab(tab);
    }

    public static void go(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));

    }
}
