/*
 * Drives SplashActivity through its first-run privacy consent under Robolectric. launch builds and
 * resumes the activity, privacyDialog finds whichever consent dialog is showing, clickSpan fires a
 * link inside the consent text, and nextStarted pops the next intent the splash started. The tests
 * cover app setup on launch, the two links, agreeing, rejecting once and then reopening, rejecting
 * twice, and a launch where consent was stored beforehand. Consent is the boolean
 * tz_agree_privacy_policy in the tz preference file, so tests set or read that key directly.
 */
package com.pelrovio.miaoshua.ui;

import static com.pelrovio.miaoshua.TestSupport.idle;
import static com.pelrovio.miaoshua.TestSupport.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.DPSdk;
import com.pelrovio.miaoshua.TZApp;
import com.pelrovio.miaoshua.TestSupport;
import com.pelrovio.miaoshua.app.TZAppLifecycle;
import com.pelrovio.miaoshua.databinding.DialogPrivacyPolicy2Binding;
import com.pelrovio.miaoshua.databinding.DialogPrivacyPolicyBinding;
import com.pelrovio.miaoshua.sdk.media.MediaServiceImpl;
import com.pelrovio.miaoshua.ui.web.WebDefActivity;
import com.pelrovio.miaoshua.widgets.dialog.base.NiceDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Set by launch and read by every helper except the static clickSpan, so launch must come
     * first in each test.
     */
    private SplashActivity splash;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private void launch() {
        // setup takes the activity through create, start and resume before the idle call, so
        // assertions see the state after the first frame of work.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
    }

    private NiceDialog privacyDialog() {
        return shownDialog(splash, NiceDialog.class);
    }

    /**
     * Checks that exactly one ClickableSpan lies in start..end and that it covers that range
     * exactly, so a link shifted by one character fails here before onClick is sent with the
     * TextView as its widget.
     */
    private static void clickSpan(TextView link, int start, int end) {
        Spanned text = (Spanned) link.getText();
        ClickableSpan[] spans = text.getSpans(start, end, ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(start, text.getSpanStart(spans[0]));
        assertEquals(end, text.getSpanEnd(spans[0]));
        spans[0].onClick(link);
    }

    private Intent nextStarted() {
        // Robolectric removes the intent it returns from the queue, so successive calls yield
        // successive activity starts, and null once none is left.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launchRunsTheAppSetupAndOpensTheSplash() {
        TZApp app = (TZApp) RuntimeEnvironment.getApplication();
        launch();
        assertEquals(app, Utils.getApp());
        assertFalse(LogUtils.getConfig().isLogSwitch());
        assertTrue(TZAppLifecycle.getInstance().isForeground());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void firstLaunchShowsConsentWhoseLinksOpenThePolicyPages() {
        launch();
        DialogPrivacyPolicyBinding dialog = DialogPrivacyPolicyBinding.bind(privacyDialog().requireView());
        // Offsets 5 to 11 are the six characters of the first bracketed title, and 12 to 18 the
        // second, one character after it; the clickSpan calls below reuse the same ranges.
        assertEquals("《用户协议》", dialog.tvPrivacyLink.getText().subSequence(5, 11).toString());
        assertEquals("《隐私政策》", dialog.tvPrivacyLink.getText().subSequence(12, 18).toString());
        assertTrue(dialog.tvPrivacyContent.getText().length() > 0);

        clickSpan(dialog.tvPrivacyLink, 5, 11);
        // The span opens WebDefActivity with the page address under extraUrl and the title without
        // its brackets under extraValue.
        Intent agreement = nextStarted();
        assertEquals(WebDefActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("http://api.example/user_agreement", agreement.getStringExtra("extraUrl"));
        assertEquals("用户协议", agreement.getStringExtra("extraValue"));

        clickSpan(dialog.tvPrivacyLink, 12, 18);
        Intent policy = nextStarted();
        assertEquals("http://api.example/privacy_policy", policy.getStringExtra("extraUrl"));
        assertEquals("隐私政策", policy.getStringExtra("extraValue"));
    }

    @Test
    public void agreeingStoresConsentStartsTheSdksAndOpensMain() {
        launch();
        DialogPrivacyPolicyBinding.bind(privacyDialog().requireView()).tvAgree.performClick();
        // Posted work must run before the checks, since DPSdk.init sets its success flag only from
        // a task posted to the main looper.
        idle();

        assertTrue(SPUtils.getInstance("tz").getBoolean("tz_agree_privacy_policy"));
        // A null lookup means the consent dialog was dismissed after agreeing.
        assertNull(privacyDialog());
        assertTrue(DPSdk.isInitSuccess());
        assertTrue(MediaServiceImpl.Companion.getInstance().isDPInited());
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The splash is checked as finishing only after MainActivity has been created from the
        // captured intent.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rejectingOpensTheSecondDialogWhoseLinkReopensTheFirst() {
        launch();
        DialogPrivacyPolicyBinding.bind(privacyDialog().requireView()).tvReject.performClick();
        // Rejecting swaps in the second dialog layout, bound here from the dialog now showing, and
        // stores no consent.
        DialogPrivacyPolicy2Binding second = DialogPrivacyPolicy2Binding.bind(privacyDialog().requireView());
        // Offsets 3 to 12 hold the nine characters of the combined link text.
        assertEquals("用户协议与隐私政策", second.tvPrivacyLink.getText().subSequence(3, 12).toString());
        assertFalse(SPUtils.getInstance("tz").getBoolean("tz_agree_privacy_policy"));

        // Clicking it brings back the first dialog, whose agree button then behaves as on a first
        // launch.
        clickSpan(second.tvPrivacyLink, 3, 12);
        DialogPrivacyPolicyBinding first = DialogPrivacyPolicyBinding.bind(privacyDialog().requireView());
        first.tvAgree.performClick();
        idle();
        assertTrue(SPUtils.getInstance("tz").getBoolean("tz_agree_privacy_policy"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rejectingTwiceFinishesTheSplash() {
        launch();
        DialogPrivacyPolicyBinding.bind(privacyDialog().requireView()).tvReject.performClick();
        DialogPrivacyPolicy2Binding.bind(privacyDialog().requireView()).tvReject.performClick();
        assertTrue(splash.isFinishing());
        // Nothing was started, so the splash ends without reaching MainActivity.
        assertNull(nextStarted());
    }

    @Test
    public void agreedBeforeGoesStraightToMain() {
        // Written before launch so the splash reads consent as already given.
        SPUtils.getInstance("tz").put("tz_agree_privacy_policy", true);
        launch();
        assertNull(privacyDialog());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // go with true starts the splash itself again, with extra_splash_resume set.
        SplashActivity.go(splash, true);
        Intent again = nextStarted();
        assertEquals(SplashActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getBooleanExtra("extra_splash_resume", false));
    }
}
