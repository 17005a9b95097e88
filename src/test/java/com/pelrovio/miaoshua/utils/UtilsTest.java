/*
 * Checks the helpers in the utils package: Kotlin extension properties that store typed values in
 * Intent and Bundle extras, click debouncing on views, ActionDebouncer and TipClickSpan, and
 * TZAppUtils for device id, MD5, hex and device info. Debounce timing is driven with
 * ShadowSystemClock, and every debounced action is the run method, so the runs count shows how
 * many calls got through.
 */
package com.pelrovio.miaoshua.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.pelrovio.miaoshua.TZApp;
import com.pelrovio.miaoshua.TestSupport;
import com.pelrovio.miaoshua.widgets.span.TipClickSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * Shared by the three debouncers in one test, so each assertion counts runs from all earlier
     * steps too.
     */
    private int runs;

    private Unit run() {
        runs++;
        return Unit.INSTANCE;
    }

    @Test
    public void intentExtrasAreStoredUnderThePropertyNameByType() {
        Intent intent = new Intent();
        IntentArgExtKt.setExtraUrl(intent, "http://api.example/page");
        IntentArgExtKt.setExtraId(intent, 42);
        IntentArgExtKt.setExtraStatus(intent, true);
        IntentArgExtKt.setExtraData(intent, new Rect(1, 2, 3, 4));
        IntentArgExtKt.setExtraListener(intent, new ArrayList<>(java.util.List.of("a")));
        // A plain Object is neither Parcelable nor Serializable, and the test expects it not to be
        // stored at all.
        IntentArgExtKt.setExtraValue(intent, new Object());
        assertEquals("http://api.example/page", intent.getStringExtra(IntentArgExtKt.EXTRA_URL));
        assertEquals(42, intent.getIntExtra(IntentArgExtKt.EXTRA_ID, 0));
        assertTrue(intent.getBooleanExtra(IntentArgExtKt.EXTRA_STATUS, false));
        // Each value lands in the extra type that fits it: the Rect as a Parcelable, the ArrayList
        // as a Serializable.
        assertEquals(new Rect(1, 2, 3, 4), intent.getParcelableExtra(IntentArgExtKt.EXTRA_DATA));
        assertEquals(java.util.List.of("a"), intent.getSerializableExtra(IntentArgExtKt.EXTRA_LISTENTER));
        assertFalse(intent.hasExtra(IntentArgExtKt.EXTRA_VALUE));
        assertEquals(42, IntentArgExtKt.getExtraId(intent));
        // A getter for a key never set returns null.
        assertNull(IntentArgExtKt.getExtraTitle(intent));
    }

    @Test
    public void bundleExtrasAreStoredUnderThePropertyNameByType() {
        Bundle bundle = new Bundle();
        BundleExtKt.setExtraTitle(bundle, "标题");
        BundleExtKt.setExtraType(bundle, 3);
        BundleExtKt.setExtraTime(bundle, false);
        BundleExtKt.setExtraData(bundle, new Rect(1, 2, 3, 4));
        // Null is not stored, so the key is absent rather than mapped to null.
        BundleExtKt.setExtraValue(bundle, null);
        assertEquals("标题", bundle.getString("extraTitle"));
        assertEquals(3, bundle.getInt("extraType"));
        // Passing true as the default proves false was really stored.
        assertFalse(bundle.getBoolean("extraTime", true));
        assertEquals(new Rect(1, 2, 3, 4), bundle.getParcelable("extraData"));
        assertFalse(bundle.containsKey("extraValue"));
        assertEquals("标题", BundleExtKt.getExtraTitle(bundle));
    }

    @Test
    public void debouncedClicksWithinASecondAreDropped() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewExtKt.setOnDebouncedClickListener(view, 1000L, this::run);
        // The clock moves five seconds first, then clicks come at t, t+800 and t+1001 ms: the 800
        // ms one falls inside the 1000 ms window and is dropped, and the third runs, so a dropped
        // click does not restart the window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        view.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(800));
        view.performClick();
        assertEquals(1, runs);
        ShadowSystemClock.advanceBy(Duration.ofMillis(201));
        view.performClick();
        assertEquals(2, runs);

        // With a null interval, two calls 1000 ms apart run once in total, so that gap still
        // counts as too soon.
        ActionDebouncer defaultInterval = new ActionDebouncer(this::run, null);
        defaultInterval.notifyAction();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        defaultInterval.notifyAction();
        assertEquals(3, runs);

        // Two clicks at the same instant on one span run the callback once.
        TipClickSpan span = new TipClickSpan(0, clicked -> run());
        span.onClick(view);
        span.onClick(view);
        assertEquals(4, runs);
    }

    @Test
    public void deviceIdIsAnMd5KeptInItsFile() throws Exception {
        TestSupport.reset();
        Context context = RuntimeEnvironment.getApplication();
        String id = TZAppUtils.getDeviceId(context);
        // The id is 32 lowercase hex digits, the form of an MD5 digest, and is also cached in
        // TZApp.deviceId and kept where readDeviceID finds it.
        assertTrue(id.matches("[0-9a-f]{32}"));
        assertEquals(id, TZApp.deviceId);
        assertEquals(id, TZAppUtils.readDeviceID(context));
        // With the cached field cleared, getDeviceId returns the same id again.
        TZApp.deviceId = "";
        assertEquals(id, TZAppUtils.getDeviceId(context));

        TZAppUtils.saveDeviceID("saved-id", context);
        TZApp.deviceId = "";
        // After saveDeviceID, the saved value is what getDeviceId returns, on repeated calls too.
        assertEquals("saved-id", TZAppUtils.getDeviceId(context));
        assertEquals("saved-id", TZAppUtils.getDeviceId(context));
    }

    @Test
    public void md5AndHexAndDeviceInfo() {
        // The MD5 of abc, with the flag choosing upper or lower case hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", TZAppUtils.getMD5("abc", false));
        assertEquals("900150983CD24FB0D6963F7D28E17F72", TZAppUtils.getMD5("abc", true));
        // Each byte becomes two zero-padded digits: -1 gives ff, 10 gives 0a, 0 gives 00.
        assertEquals("ff0a00", TZAppUtils.bytesToHex(new byte[]{-1, 10, 0}, false));
        assertEquals("", TZAppUtils.getImei1());
        assertEquals("", TZAppUtils.getImei2());
        // Accepts either an empty string or six upper case hex pairs joined by colons.
        assertTrue(TZAppUtils.getLocalMac(RuntimeEnvironment.getApplication()).matches("|([0-9A-F]{2}:){5}[0-9A-F]{2}"));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertFalse(TZAppUtils.isUSBDebugSetting(activity));
        // Setting ADB_ENABLED to 1 turns the USB debug check from false to true.
        Settings.Secure.putInt(activity.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        assertTrue(TZAppUtils.isUSBDebugSetting(activity));
    }
}
