/*
 * Robolectric tests of the main screen: its single home tab, the double-back exit, and attaching
 * the content feed whether the SDK is ready before or after the activity opens. They also cover
 * forwarding visibility to the feed and the throttled avatar click. Time is driven with
 * ShadowSystemClock, and posted work runs through idle.
 */
package com.pelrovio.miaoshua.ui;

import static com.pelrovio.miaoshua.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.pelrovio.miaoshua.R;
import com.pelrovio.miaoshua.TestSupport;
import com.pelrovio.miaoshua.app.user.UserInfoManager;
import com.pelrovio.miaoshua.model.entities.UserInfoEntity;
import com.pelrovio.miaoshua.model.event.HomeVideoEvent;
import com.pelrovio.miaoshua.sdk.media.MediaServiceImpl;
import com.pelrovio.miaoshua.ui.settings.SettingsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private void open() {
        // setup takes the activity to resumed; idle then runs anything it posted during start-up.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private TabLayout tabs() {
        return main.findViewById(R.id.tl_tab);
    }

    private ViewPager2 pager() {
        return main.findViewById(R.id.vp_container);
    }

    private View avatar() {
        return main.findViewById(R.id.qiv_avatar);
    }

    private HomeFragment home() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        return null;
    }

    private Fragment feed() {
        // The feed lives in fl_box in the home fragment's child manager; null means it was never
        // attached.
        return home().getChildFragmentManager().findFragmentById(R.id.fl_box);
    }

    private void startContentSdk() {
        MediaServiceImpl.Companion.getInstance().init(RuntimeEnvironment.getApplication());
        idle();
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private void back() {
        // A full press, down then up, as a device sends it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void showsTheHomeTabAndPage() {
        open();
        assertEquals(1, tabs().getTabCount());
        TextView name = tabs().getTabAt(0).getCustomView().findViewById(R.id.tv_name);
        assertEquals("首页", name.getText().toString());
        ImageView icon = tabs().getTabAt(0).getCustomView().findViewById(R.id.iv_icon);
        assertEquals(R.drawable.selector_tab_home, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(pager().isUserInputEnabled());
        assertNotNull(home());
        main.checkTab(0);
        assertEquals(0, tabs().getSelectedTabPosition());
        assertEquals(0, pager().getCurrentItem());
    }

    @Test
    public void secondBackWithinThreeSecondsExits() {
        open();
        // User info is set so the test can see it cleared when the activity exits.
        UserInfoManager.getInstance().getUserInfoLiveData().setValue(new UserInfoEntity(1, 0, 0, 0, 0, 0));
        back();
        assertEquals("再按一次退出程序", toastText());
        assertFalse(main.isFinishing());

        // 3100 ms is past the 3 s window, so this press counts as a first press again and only
        // shows the toast.
        ShadowSystemClock.advanceBy(Duration.ofMillis(3100));
        ShadowToast.reset();
        back();
        assertEquals("再按一次退出程序", toastText());
        assertFalse(main.isFinishing());

        // 2000 ms after the last press falls inside the window, so this press finishes the
        // activity and clears user info.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        back();
        assertTrue(main.isFinishing());
        assertNull(UserInfoManager.getInstance().getUserInfoLiveData().getValue());
    }

    @Test
    public void feedIsAttachedWhenTheSdkWasReady() {
        startContentSdk();
        open();
        assertNotNull(feed());
        // The feed's view is placed directly in fl_box.
        assertSame(main.findViewById(R.id.fl_box), feed().requireView().getParent());
    }

    @Test
    public void feedIsAttachedWhenInitSuccessArrivesLater() {
        open();
        // Without a ready SDK nothing is attached; an init success that arrives later attaches the
        // feed without reopening the activity.
        assertNull(feed());
        startContentSdk();
        assertNotNull(feed());
    }

    @Test
    public void visibilityAndVideoEventsReachTheFeed() {
        startContentSdk();
        open();
        Fragment feed = feed();
        // HomeVideoEvent toggles the feed's hint while home is visible. Once home itself is
        // hidden, a true event no longer makes the feed visible.
        assertTrue(feed.getUserVisibleHint());

        EventBus.getDefault().post(new HomeVideoEvent(false));
        assertFalse(feed.getUserVisibleHint());
        EventBus.getDefault().post(new HomeVideoEvent(true));
        assertTrue(feed.getUserVisibleHint());

        home().setUserVisibleHint(false);
        assertFalse(feed.getUserVisibleHint());
        EventBus.getDefault().post(new HomeVideoEvent(true));
        assertFalse(feed.getUserVisibleHint());
    }

    @Test
    public void avatarOpensSettingsOncePerSecond() {
        open();
        avatar().performClick();
        // Two clicks within a second start Settings once; after 1100 ms a third click starts it
        // again.
        avatar().performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());

        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        avatar().performClick();
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }
}
