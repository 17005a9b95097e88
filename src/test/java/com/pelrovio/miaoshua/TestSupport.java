package com.pelrovio.miaoshua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.pelrovio.miaoshua.sdk.media.MediaInitHelper;

import java.lang.reflect.Field;

/**
 * What outlives one test in this JVM: SPUtils keeps its stores across applications, and the SDKs'
 * init state and the device ids are static.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void reset() throws Exception {
        SPUtils.getInstance("tz").clear(true);
        SPUtils.getInstance("user").clear(true);
        SPUtils.getInstance().clear(true);
        MediaInitHelper.INSTANCE.setDPInited(false);
        Field initSuccess = DPSdk.class.getDeclaredField("sInitSuccess");
        initSuccess.setAccessible(true);
        initSuccess.setBoolean(null, false);
        TZApp.oaid = "";
        TZApp.imei = "";
        TZApp.deviceId = "";
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of that class that the activity shows, or null. */
    public static <T extends DialogFragment> T shownDialog(FragmentActivity activity, Class<T> type) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
