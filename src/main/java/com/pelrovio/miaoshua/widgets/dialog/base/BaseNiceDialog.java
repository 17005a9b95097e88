/*
 * Base DialogFragment that inflates a subclass-supplied layout, passes it to convertView through a
 * ViewHolder, and sizes and places its window from builder-style setters. Those settings are
 * applied in onStart through initParams, saved in onSaveInstanceState and read back in onCreate,
 * where a recreated dialog is dismissed at once. Window animations are set on view creation,
 * cleared in onStop and restored 500 ms after each onResume through a Handler that onDestroy
 * empties. An optional KeyboardStateCallback is driven by a global layout listener that compares
 * the window's visible bottom with the screen height.
 */
package com.pelrovio.miaoshua.widgets.dialog.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pelrovio.miaoshua.R;

public abstract class BaseNiceDialog extends DialogFragment {

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; each must stay paired with the same
     * field in both.
     */
    private static final String MARGIN = "margin";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String DIM = "dim_amount";
    private static final String BOTTOM = "show_bottom";
    private static final String CANCEL = "out_cancel";
    private static final String ANIM = "anim_style";
    private static final String LAYOUT = "layout_id";
    private static final String BACKPRESS = "out_backpress";
    protected int layoutId;
    /**
     * Margin, width and height are in dp. initParams treats width 0 as screen width minus the
     * margin on each side, width -1 as wrap content, and height 0 as wrap content.
     */
    private int margin;
    private int width;
    private int height;
    private float dimAmount = 0.8f;
    private boolean showBottom;
    private boolean outCancel = true;
    private boolean outBackpress = false;
    private int animStyle;

    /**
     * Last keyboard state reported, so onKeyboardClosedState fires only after a shown state was
     * recorded.
     */
    private boolean mShowState = false;//是否显示


    /**
     * Bound to the looper of the thread that constructs the fragment, and used only for the
     * delayed animation reset in onResume.
     */
    private Handler mHandler = new Handler();

    private KeyboardStateCallback mKeyBoardKeyboardStateCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created for the frameless NiceDialog style to take effect.
        setStyle(STYLE_NO_FRAME, R.style.NiceDialog);
        layoutId = intLayoutId();

        // A non-null bundle means the fragment is being recreated; the values are restored and the
        // dialog is then dismissed without state checks, so it is closed rather than shown again.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            dimAmount = savedInstanceState.getFloat(DIM);
            showBottom = savedInstanceState.getBoolean(BOTTOM);
            outCancel = savedInstanceState.getBoolean(CANCEL);
            outBackpress = savedInstanceState.getBoolean(BACKPRESS);
            animStyle = savedInstanceState.getInt(ANIM);
            layoutId = savedInstanceState.getInt(LAYOUT);
            dismissAllowingStateLoss();
        }
    }

    private OnDismissListener onDismissListener;

    public BaseNiceDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no layout or no context, the base DialogFragment view is returned and no keyboard
        // tracking is attached.
        if (layoutId == 0 || getContext() == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        View view = inflater.inflate(layoutId, container, false);
        convertView(ViewHolder.create(view), this);
        // DialogFragment creates its dialog before onCreateView, which is why its window can
        // already be read here.
        final Window window = getDialog().getWindow();

        if (window != null) {
            // Bottom dialogs use animStyle, replaced by DefaultAnimation when unset; all others
            // use TZDialogAnimation. onResume repeats this same choice.
            if (showBottom) {
                if (animStyle == 0) {
                    animStyle = R.style.DefaultAnimation;
                }
                window.setWindowAnimations(animStyle);
            } else {
                window.setWindowAnimations(R.style.TZDialogAnimation);
            }
        }


        int heightMetrics = Resources.getSystem().getDisplayMetrics().heightPixels;

        if (mKeyBoardKeyboardStateCallback != null) {
            /**
             * 调用addOnGlobalLayoutListener方法注册一个回调函数，这个函数在全局布局状态发生变化时，以全局布局发生的状态作为参数被调用
             */

            view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                //获取关联DecorView
                View currentFocus = window.getDecorView();
                //获取decor在窗体的可视区域
                Rect currentVisibleRect = new Rect();
                currentFocus.getWindowVisibleDisplayFrame(currentVisibleRect);
                Rect keyboardRect = new Rect();
                view.getWindowVisibleDisplayFrame(keyboardRect);
                if (view.getHeight() == 0) {
                    return;
                }
                // 可视区域的底部位置
                int currentBottom = currentVisibleRect.bottom;
                // 屏幕高度与可视区域底部的差值
                int heightDifference = heightMetrics - currentBottom;

                Log.d("BaseNiceDialog", "-----------OnGlobal----currentBottom==>" + currentBottom + "-----heightMetrics==>" + heightMetrics);
                // A visible bottom equal to the screen height, with the keyboard last marked
                // shown, counts as closed; with heightMetrics 2400 and bottom 2400, closed is
                // reported once.
                if (currentBottom == heightMetrics && mShowState) {
                    // 隐藏键盘时的逻辑
                    mShowState = false;
                    if (mKeyBoardKeyboardStateCallback != null) {
                        mKeyBoardKeyboardStateCallback.onKeyboardClosedState();
                    }

                }
                // 可视区域底部小于屏幕高度，意味着处于键盘显示状态
                else if(currentBottom < heightMetrics){
                    // Any bottom above the screen edge counts as shown, and the offset is
                    // re-reported on every layout pass while shown, so callers also see height
                    // changes. With heightMetrics 2400 and bottom 1500, heightDifference is 900
                    // and the callback gets -900; Math.min keeps the value at 0 or below.
                    if (!mShowState) {
                        mShowState = true;
                        if (mKeyBoardKeyboardStateCallback != null) {
                            //加个负号，因为需要界面往上移动，负数代表往上移动，正数往下移动
                            mKeyBoardKeyboardStateCallback.onKeyboardShowState(Math.min(-heightDifference, 0));
                        }
                    }else{
                        if (mKeyBoardKeyboardStateCallback != null) {
                            //加个负号，因为需要界面往上移动，负数代表往上移动，正数往下移动
                            mKeyBoardKeyboardStateCallback.onKeyboardShowState(Math.min(-heightDifference, 0));
                        }
                    }

                }
            });
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Params are applied in onStart, when the dialog window exists, so setters called after
        // that take effect only on the next start.
        initParams();
    }

    public abstract int intLayoutId();

    /**
     * Called once per onCreateView with the inflated root wrapped in a new ViewHolder; subclasses
     * bind views and listeners here.
     */
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onResume() {
        super.onResume();
        // Restores the window animation that onStop cleared, after a 500 ms delay, and checks
        // again that the dialog and its window still exist.
        mHandler.postDelayed(() -> {
            if (getDialog() == null || getDialog().getWindow() == null) {
                return;
            }
            if (showBottom) {
                if (animStyle == 0) {
                    animStyle = R.style.DefaultAnimation;
                }
                getDialog().getWindow().setWindowAnimations(animStyle);
            } else {
                getDialog().getWindow().setWindowAnimations(R.style.TZDialogAnimation);
            }
        }, 500);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        // Animation 0 removes the window animation, so the dialog is not animated while the host
        // moves to the background.
        getDialog().getWindow().setWindowAnimations(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putFloat(DIM, dimAmount);
        outState.putBoolean(BOTTOM, showBottom);
        outState.putBoolean(CANCEL, outCancel);
        outState.putInt(ANIM, animStyle);
        outState.putInt(LAYOUT, layoutId);
        outState.putBoolean(BACKPRESS, outBackpress);
    }

    /**
     * Reads the fields set by the builders. With margin 16 on a 1080 px screen at density 3, the
     * width is 1080 - 2*48 = 984 px; width 300 gives dp2px(300) = 900 px.
     */
    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
            }
            if (width == 0) {
                params.width = ScreenUtils.getScreenWidth() - 2 * SizeUtils.dp2px(margin);
            } else if (width == -1) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = SizeUtils.dp2px(width);
            }
            if (height == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = SizeUtils.dp2px(height);
            }

            window.setAttributes(params);
        }

        // With outCancel false, neither back nor an outside touch dismisses the dialog.
        setCancelable(outCancel);

        // With outBackpress set, the back key finishes the host Activity instead of only closing
        // the dialog, and returning true stops the dialog handling the key itself.
        if (outBackpress) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        getActivity().finish();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseNiceDialog setOutByBackpress(boolean outBackpress) {
        this.outBackpress = outBackpress;
        return this;
    }

    /**
     * Adds this fragment under its canonical class name with commitAllowingStateLoss. It returns
     * early when already added, or when it has a tag but the manager holds no fragment under the
     * class name; exceptions are printed and swallowed.
     */
    public BaseNiceDialog show(FragmentManager manager) {
        String className = getClass().getCanonicalName();
        try {

            if (isAdded()) {
                return this;
            }
            if (getTag() != null) {
                // 已有tag但管理器中找不到该tag的Fragment时不再添加
                Fragment f = manager.findFragmentByTag(className);
                if (f == null) {
                    return this;
                }
            }
            manager.beginTransaction()
                    .add(this, className)
                    .commitAllowingStateLoss();
        } catch(Exception e){
            e.printStackTrace();
        }
        return this;

    }


    /**
     * Returns null only for a null context; an already-showing dialog is returned unchanged, and a
     * context that is not an AppCompatActivity only logs an error.
     */
    public BaseNiceDialog show(Context activity) {
        if (activity == null) {
            return null;
        }
        if (getDialog() != null && getDialog().isShowing()) {
            return this;
        }
        if (activity instanceof AppCompatActivity) {
            FragmentManager fm = ((AppCompatActivity) activity).getSupportFragmentManager();
            show(fm);
        } else {
            Log.e("BaseNiceDialog", "需要传入AppCompatActivity");
        }

        return this;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager,tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
    /**
     * Must be set before onCreateView runs, because the layout listener is only registered there.
     */
    public BaseNiceDialog setKeyBoardKeyboardStateCallback(KeyboardStateCallback keyboardStateCallback) {
        mKeyBoardKeyboardStateCallback = keyboardStateCallback;
        return this;
    }
    /**
     * 软键盘状态回调
     */
    public interface KeyboardStateCallback {
        //弹键盘
        void onKeyboardShowState(int keyboardHeight);

        //收键盘
        void onKeyboardClosedState();

        //高度变化回调
        void onContentHeightChange(int statusBarHeight);

    }
}
