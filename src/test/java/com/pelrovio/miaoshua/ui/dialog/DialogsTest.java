/*
 * Shows each dialog type over a SettingsActivity and checks the texts it binds, which views it
 * hides and when it dismisses. Callbacks are method references to confirm and cancel, which count
 * calls in two AtomicInteger fields and return Unit.INSTANCE as the Kotlin listener types need.
 * Each test finds its dialog with shownDialog, reads the dialog's own views through text, and
 * takes a null from shownDialog as the dialog no longer showing.
 */
package com.pelrovio.miaoshua.ui.dialog;

import static com.pelrovio.miaoshua.TestSupport.idle;
import static com.pelrovio.miaoshua.TestSupport.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pelrovio.miaoshua.R;
import com.pelrovio.miaoshua.ui.settings.SettingsActivity;
import com.pelrovio.miaoshua.widgets.dialog.base.BaseNiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.NiceDialog;
import com.pelrovio.miaoshua.widgets.dialog.base.ViewConvertListener;
import com.pelrovio.miaoshua.widgets.dialog.base.ViewHolder;
import com.pelrovio.miaoshua.widgets.dialog.loading.CusProgress;
import com.pelrovio.miaoshua.widgets.dialog.loading.ProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * A fresh SettingsActivity is built per test and hosts every dialog; its resources also supply
     * the expected text size and the fallback loading text.
     */
    private SettingsActivity host;
    private final AtomicInteger confirmed = new AtomicInteger();
    private final AtomicInteger cancelled = new AtomicInteger();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private Unit confirm() {
        confirmed.incrementAndGet();
        return Unit.INSTANCE;
    }

    private Unit cancel() {
        cancelled.incrementAndGet();
        return Unit.INSTANCE;
    }

    /**
     * requireView throws while the dialog has no view, so this only works once show has taken
     * effect.
     */
    private static TextView text(BaseNiceDialog dialog, int id) {
        return dialog.requireView().findViewById(id);
    }

    @Test
    public void confirmDialogShowsItsTextsAndClosesOnConfirm() {
        new ConfirmDialog().setTitle("维护中").setContent("稍后再试").setConfirm("退出应用")
                .setConfirmListener(this::confirm).show(host);
        ConfirmDialog dialog = shownDialog(host, ConfirmDialog.class);
        assertEquals("维护中", text(dialog, R.id.tv_title).getText().toString());
        assertEquals("稍后再试", text(dialog, R.id.tv_content).getText().toString());
        assertEquals("退出应用", text(dialog, R.id.tv_confirm).getText().toString());

        // With setClickDismiss never called, one confirm click calls the listener once and removes
        // the dialog.
        text(dialog, R.id.tv_confirm).performClick();
        assertEquals(1, confirmed.get());
        assertNull(shownDialog(host, ConfirmDialog.class));
    }

    @Test
    public void confirmCancelDialogMergesAnEmptyTitleAndCanStayOpen() {
        new ConfirmCancelDialog().setContent("确定删除？").setClickDismiss(false)
                .setConfirmListener(this::confirm).setCancelListener(this::cancel).show(host);
        ConfirmCancelDialog dialog = shownDialog(host, ConfirmCancelDialog.class);
        // With no title set, the content text moves into the title view and the content view is
        // gone.
        assertEquals("确定删除？", text(dialog, R.id.tv_title).getText().toString());
        assertEquals(View.GONE, text(dialog, R.id.tv_content).getVisibility());

        // Click-dismiss is off, so both confirm clicks reach the listener and the dialog stays
        // added; the cancel click still ends with no ConfirmCancelDialog showing.
        text(dialog, R.id.tv_confirm).performClick();
        text(dialog, R.id.tv_confirm).performClick();
        assertEquals(2, confirmed.get());
        assertTrue(dialog.isAdded());
        text(dialog, R.id.tv_cancel).performClick();
        assertEquals(1, cancelled.get());
        assertNull(shownDialog(host, ConfirmCancelDialog.class));
    }

    @Test
    public void confirmCancelDialogRendersHtmlContent() {
        new ConfirmCancelDialog().setTitle("提示").setContent("<b>确定</b>删除？", true).show(host);
        ConfirmCancelDialog dialog = shownDialog(host, ConfirmCancelDialog.class);
        assertEquals("提示", text(dialog, R.id.tv_title).getText().toString());
        // The second setContent argument renders the string as HTML, so the bold tags are dropped
        // and only their characters remain, in a content view that stays visible because a title
        // is also set.
        assertEquals("确定删除？", text(dialog, R.id.tv_content).getText().toString());
        assertEquals(View.VISIBLE, text(dialog, R.id.tv_content).getVisibility());
    }

    @Test
    public void confirmCancelDialog2ShowsOneLargeViewAndItsCancelLabel() {
        new ConfirmCancelDialog2().setTitle("提示").setCancel("再想想").show(host);
        ConfirmCancelDialog2 dialog = shownDialog(host, ConfirmCancelDialog2.class);
        TextView title = text(dialog, R.id.tv_title);
        assertEquals("提示", title.getText().toString());
        assertEquals(View.GONE, text(dialog, R.id.tv_content).getVisibility());
        // 18 sp converted with the host's display metrics, compared within 0.01 px.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                host.getResources().getDisplayMetrics()), title.getTextSize(), 0.01f);
        assertEquals("再想想", text(dialog, R.id.tv_cancel).getText().toString());
    }

    @Test
    public void loadingDialogShowsItsTextFallsBackAndDismisses() {
        // getInstance is called for every step, and the text set here is not carried to the next
        // show: the second show, without setContent, falls back to R.string.widget_loading.
        ProgressDialog.Companion.getInstance().setOnlyProgress(false).setContent("保存中").show(host);
        CusProgress dialog = shownDialog(host, CusProgress.class);
        assertEquals("保存中", text(dialog, R.id.tv_load).getText().toString());
        ProgressDialog.Companion.getInstance().dismiss();
        // Dismissal is checked only after idle, through isAdded on the CusProgress found before.
        idle();
        assertFalse(dialog.isAdded());

        ProgressDialog.Companion.getInstance().show(host);
        dialog = shownDialog(host, CusProgress.class);
        assertEquals(host.getString(R.string.widget_loading), text(dialog, R.id.tv_load).getText().toString());
        assertEquals(View.VISIBLE, text(dialog, R.id.tv_load).getVisibility());
        ProgressDialog.Companion.getInstance().dismiss();
        idle();

        ProgressDialog.Companion.getInstance().setOnlyProgress(true).show(host);
        dialog = shownDialog(host, CusProgress.class);
        assertEquals(View.GONE, text(dialog, R.id.tv_load).getVisibility());
        // Sets onlyProgress back to false on the same object before dismissing it.
        ProgressDialog.Companion.getInstance().setOnlyProgress(false).dismiss();
    }

    @Test
    public void niceDialogBindsItsLayoutAndTakesItsWindowSettings() {
        BaseNiceDialog shown = new NiceDialog().setLayoutId(R.layout.dialog_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title, "你好");
                    }
                })
                .setWidth(200).setShowBottom(true).setOutCancel(false).show(host);
        NiceDialog dialog = shownDialog(host, NiceDialog.class);
        // show returns the dialog itself, the same object the lookup finds.
        assertEquals(shown, dialog);
        assertEquals("你好", text(dialog, R.id.tv_title).getText().toString());
        WindowManager.LayoutParams params = dialog.requireDialog().getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, params.gravity);
        // setWidth is in dp, so 200 becomes SizeUtils.dp2px(200) on the window; height, never set,
        // is WRAP_CONTENT, and setShowBottom puts the window at Gravity.BOTTOM.
        assertEquals(SizeUtils.dp2px(200), params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        // setOutCancel(false) leaves the dialog not cancelable.
        assertFalse(dialog.isCancelable());
    }
}
