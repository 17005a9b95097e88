/*
 * Robolectric tests of state the app keeps across activities and restarts: the login in the "user"
 * store, the per-day interstitial counter, the foreground flag, and the device ids read on privacy
 * agreement. Each test starts from TestSupport.reset, so no store or static value carries over.
 */
package com.pelrovio.miaoshua.app;

import static com.pelrovio.miaoshua.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.pelrovio.miaoshua.TZApp;
import com.pelrovio.miaoshua.TestSupport;
import com.pelrovio.miaoshua.app.user.UserInfoManager;
import com.pelrovio.miaoshua.model.entities.LoginEntity;
import com.pelrovio.miaoshua.model.entities.StarterBag;
import com.pelrovio.miaoshua.model.entities.UserInfoEntity;
import com.pelrovio.miaoshua.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** A manager as a new process makes it, reading the "user" store. */
    private static UserInfoManager restarted() throws Exception {
        // The constructor is private; reflection builds a fresh instance that has to load its
        // state from storage rather than from the shared singleton.
        Constructor<UserInfoManager> constructor = UserInfoManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    @Test
    public void loginIsKeptAcrossInstancesUntilLogout() throws Exception {
        UserInfoManager manager = UserInfoManager.getInstance();
        LoginEntity login = new LoginEntity("a.png", 7, new StarterBag(1, true, 100), "token-1");
        manager.setLoginEntity(login);
        assertTrue(manager.isLogin());
        // The login is serialised under user_login, so the token appears in the stored text.
        assertTrue(SPUtils.getInstance("user").getString("user_login").contains("token-1"));
        assertEquals(login, restarted().getLoginEntity());

        // User info is set first so that logout can be seen clearing it; idle lets posted work run
        // before the checks.
        manager.getUserInfoLiveData().setValue(new UserInfoEntity(1, 0, 0, 0, 0, 0));
        manager.logout();
        idle();
        assertFalse(manager.isLogin());
        assertNull(manager.getUserInfoLiveData().getValue());
        // A fresh instance also reads no login, so logout removed the stored entry too.
        assertFalse(restarted().isLogin());
    }

    @Test
    public void interstitialCountIsKeptPerDay() {
        long now = TimeUtils.getNowMills();
        String today = "idm_" + TimeUtils.millis2String(now, "yyyy/MM/dd");
        // Keys are idm_ plus the date as yyyy/MM/dd. Yesterday's 5 must neither seed today's count
        // (1, then 2) nor be changed by it.
        String yesterday = "idm_" + TimeUtils.millis2String(now - Duration.ofDays(1).toMillis(), "yyyy/MM/dd");
        SPUtils.getInstance().put(yesterday, 5);
        GlobalConfigManager.getInstance().updateToadyInterstitial();
        assertEquals(1, SPUtils.getInstance().getInt(today));
        GlobalConfigManager.getInstance().updateToadyInterstitial();
        assertEquals(2, SPUtils.getInstance().getInt(today));
        assertEquals(5, SPUtils.getInstance().getInt(yesterday));
    }

    @Test
    public void foregroundFollowsStartedAndStoppedActivities() {
        TZAppLifecycle lifecycle = new TZAppLifecycle();
        ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(lifecycle);
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        ActivityController<SettingsActivity> second = Robolectric.buildActivity(SettingsActivity.class).setup();
        // The flag tracks whether a registered activity is started. It is foreground with two
        // started, still foreground after the first stops, background with none, and foreground
        // again on restart.
        assertTrue(lifecycle.isForeground());
        first.pause().stop();
        assertTrue(lifecycle.isForeground());
        second.pause().stop();
        assertFalse(lifecycle.isForeground());
        first.start();
        assertTrue(lifecycle.isForeground());
    }

    @Test
    public void agreeingReadsTheCachedOaidAndTheImeiOnlyWithPermission() {
        SPUtils.getInstance().put("key_oaid", "cached-oaid");
        TZApp.imei = "unread";
        // Without READ_PHONE_STATE, agreeing copies the oaid cached under key_oaid into TZApp.oaid
        // and leaves imei untouched.
        TZAppLifecycle.setAgreePrivacyPolicy(true);
        assertEquals("cached-oaid", TZApp.oaid);
        assertEquals("unread", TZApp.imei);

        // With the permission granted, agreeing reads the imei again; here that replaces the
        // placeholder with an empty string.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TZAppLifecycle.setAgreePrivacyPolicy(true);
        assertEquals("", TZApp.imei);

        TZApp.oaid = "";
        // Withdrawing agreement does not reload the oaid, and the stored flag reads back as false.
        TZAppLifecycle.setAgreePrivacyPolicy(false);
        assertEquals("", TZApp.oaid);
        assertFalse(TZAppLifecycle.isAgreePrivacyPolicy());
    }
}
