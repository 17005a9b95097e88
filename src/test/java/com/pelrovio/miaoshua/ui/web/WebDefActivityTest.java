/*
 * Covers the path from SettingsActivity rows to WebDefActivity, the page itself and the
 * CusActionBar on top of it. pageFrom clicks a row and pops the intent that click started, while
 * the page test starts WebDefActivity with the same two extras, extraUrl and extraValue, then
 * checks the loaded address, the title and in-page navigation. The last test builds CusActionBar
 * directly from attribute sets to check each XML attribute and the defaults without them.
 */
package com.pelrovio.miaoshua.ui.web;

import static com.pelrovio.miaoshua.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelrovio.miaoshua.R;
import com.pelrovio.miaoshua.ui.settings.SettingsActivity;
import com.pelrovio.miaoshua.widgets.title.CusActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebDefActivityTest {

    /**
     * Returns null if the click started nothing; Robolectric removes the returned intent from its
     * queue, so each row click is checked on its own.
     */
    private static Intent pageFrom(Activity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsRowsOpenThePolicyPagesAndBackCloses() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Same targets and extras as the links in the splash consent dialog.
        Intent agreement = pageFrom(settings, R.id.cl_user_protocol);
        assertEquals(WebDefActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("http://api.example/user_agreement", agreement.getStringExtra("extraUrl"));
        assertEquals("用户协议", agreement.getStringExtra("extraValue"));
        Intent policy = pageFrom(settings, R.id.cl_privacy_agreement);
        assertEquals("http://api.example/privacy_policy", policy.getStringExtra("extraUrl"));
        assertEquals("隐私政策", policy.getStringExtra("extraValue"));

        assertFalse(settings.isFinishing());
        // Clicking iv_back finishes the settings screen.
        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void pageLoadsTheUrlShowsTheTitleAndKeepsLinksInside() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDefActivity.class)
                .putExtra("extraUrl", "http://api.example/user_agreement")
                .putExtra("extraValue", "用户协议");
        WebDefActivity page = Robolectric.buildActivity(WebDefActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        CusActionBar bar = page.findViewById(R.id.cusActionBar);
        // The page loads the address from extraUrl and shows extraValue as the bar title.
        assertEquals("http://api.example/user_agreement", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("用户协议", bar.getTitleText());

        // The client returns true and loads the new address in the same WebView, so links stay
        // inside the page.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://api.example/next"));
        assertEquals("http://api.example/next", shadowOf(webView).getLastLoadedUrl());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // The bar's back view finishes the page once idle has run.
        bar.getBack().performClick();
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void actionBarTakesItsXmlAttributes() {
        Activity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Each attribute is given as a string and parsed by the bar: back_visibility false hides
        // back, more_visibility true shows the more text, more_theme true colours it
        // orange_ff5011, and view_bar_visibility false hides view_bar.
        CusActionBar bar = new CusActionBar(host, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title_text, "标题")
                .addAttribute(R.attr.back_visibility, "false")
                .addAttribute(R.attr.more_text, "保存")
                .addAttribute(R.attr.more_visibility, "true")
                .addAttribute(R.attr.more_theme, "true")
                .addAttribute(R.attr.view_bar_visibility, "false")
                .build());
        assertEquals("标题", bar.getTitleText());
        assertEquals(View.GONE, bar.getBack().getVisibility());
        TextView more = bar.getMore();
        assertEquals("保存", more.getText().toString());
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(host.getColor(R.color.orange_ff5011), more.getCurrentTextColor());
        assertEquals(View.GONE, bar.findViewById(R.id.view_bar).getVisibility());

        // Without attributes the defaults are the reverse: back and view_bar visible, more gone.
        CusActionBar plain = new CusActionBar(host);
        assertEquals(View.VISIBLE, plain.getBack().getVisibility());
        assertEquals(View.GONE, plain.getMore().getVisibility());
        assertEquals(View.VISIBLE, plain.findViewById(R.id.view_bar).getVisibility());

        // barDark="false" still holds when the status bar is set up again later.
        Activity lightHost = Robolectric.buildActivity(Activity.class).setup().get();
        CusActionBar light = new CusActionBar(lightHost, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.barDark, "false").build());
        light.setImmersionBar(lightHost);
        // Masking with APPEARANCE_LIGHT_STATUS_BARS gives 0 only when that flag is clear on the
        // window.
        assertEquals(0, lightHost.getWindow().getInsetsController().getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
