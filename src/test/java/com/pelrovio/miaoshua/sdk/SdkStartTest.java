/*
 * Robolectric tests showing that SDK start-up completes asynchronously, with results visible only
 * after the main looper runs. The test object subscribes itself to EventBus to collect content-SDK
 * init results.
 */
package com.pelrovio.miaoshua.sdk;

import static com.pelrovio.miaoshua.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrovio.miaoshua.TestSupport;
import com.pelrovio.miaoshua.model.event.DpInitEvent;
import com.pelrovio.miaoshua.sdk.gm.config.AdSDKHelper;
import com.pelrovio.miaoshua.sdk.media.MediaServiceImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    private final List<Boolean> initResults = new ArrayList<>();
    private int adCallbacks;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Subscribe
    public void onEvent(DpInitEvent event) {
        initResults.add(event.isSuccess);
    }

    @Test
    public void adSdkRunsTheCallbackOnceItSucceeded() {
        // The callback must not run during init; a single idle delivers it exactly once.
        AdSDKHelper.INSTANCE.init(RuntimeEnvironment.getApplication(), () -> {
            adCallbacks++;
            return Unit.INSTANCE;
        });
        assertEquals(0, adCallbacks);
        idle();
        assertEquals(1, adCallbacks);
    }

    @Test
    public void contentSdkResultSetsTheFlagAndIsPosted() {
        // Registered only for this test and unregistered in finally, so a failure cannot leave the
        // subscriber attached for later tests.
        EventBus.getDefault().register(this);
        try {
            MediaServiceImpl.Companion.getInstance().init(RuntimeEnvironment.getApplication());
            // Before idling the flag is still false; afterwards it is true, and exactly one
            // DpInitEvent carrying true was posted.
            assertFalse(MediaServiceImpl.Companion.getInstance().isDPInited());
            idle();
            assertTrue(MediaServiceImpl.Companion.getInstance().isDPInited());
            assertEquals(List.of(true), initResults);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
