/*
 * Builds a title bar with back, title and "more" views, plus a spacer view that stands in for the
 * status bar, set up first from XML attributes and then through setters. The init block runs the
 * init helpers in order and recycles the styled attributes last, so the attributes can only be
 * read while the view is being constructed. Status and navigation bar appearance go through an
 * ImmersionBar instance held in mImmersionBar. The setImmersionBar variants and
 * setUserInfoDetailBar build that instance for an Activity or Fragment, and the other bar,
 * keyboard and refresh setters act only on an instance already stored there. onMeasure forces the
 * height to the action bar dimension plus the status bar height.
 */
package com.pelrovio.miaoshua.widgets.title

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.pelrovio.miaoshua.R
import com.pelrovio.miaoshua.databinding.ViewActionBarBinding
import com.pelrovio.miaoshua.utils.setOnDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar

class CusActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private var viewBinding: ViewActionBarBinding
    /**
     * Holds the R.styleable.CusActionBar attributes, read through their CusActionBar_* indices.
     */
    var typedArray: TypedArray

    //默认白
    private var navColor: Int
    /**
     * Read from keyboardEnable and passed to keyboardEnable on every bar built by the
     * setImmersionBar variants and setUserInfoDetailBar.
     */
    private var isKeyBoardEnable = false

    //状态栏黑字
    private var isDarkFont: Boolean
    /**
     * Applied only when ignoreFitSystemWindow is false, and only by the one-argument
     * setImmersionBar.
     */
    private var fitsSystem = false
    private var ignoreFitSystemWindow = false

    /**
     * Called from the ImmersionBar keyboard callback registered in setOnKeyboardListener.
     */
    var keyboardListener: ((isKeyboardShow: Boolean, keyboardHeight: Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_action_bar, this)
        viewBinding = ViewActionBarBinding.bind(this)
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.CusActionBar)
        // Stored as a resource id, not as a resolved color, and handed to navigationBarColor as
        // is; white when the attribute is absent.
        navColor = typedArray.getResourceId(R.styleable.CusActionBar_nav_bar_color, R.color.white_ffffff)
        //设置默认值 默认黑字  系统不给设置背景
        // Set before the init helpers, so the attributes that initImmersionBar reads override them.
        isDarkFont = true
        fitsSystem = true
        ignoreFitSystemWindow = true
        initTitle()
        initBack()
        initMore()
        initView()
        initImmersionBar()
        // Every helper above has read its attributes by now. After recycling, typedArray must not
        // be read again.
        typedArray.recycle()
    }

    private fun initImmersionBar() {
        // Read before the isActivity check, so it is set even when the bar setup below is skipped.
        isKeyBoardEnable = typedArray.getBoolean(R.styleable.CusActionBar_keyboardEnable, false)
        // With isActivity false, the defaults from init stay, the spacer's visibility is left
        // alone and no ImmersionBar is built here. The host then has to call setImmersionBar
        // itself.
        if (!typedArray.getBoolean(R.styleable.CusActionBar_isActivity, true)) {
            return
        }
        isDarkFont = typedArray.getBoolean(R.styleable.CusActionBar_barDark, true)
        fitsSystem = typedArray.getBoolean(R.styleable.CusActionBar_fitsSystemWindows, true)
        ignoreFitSystemWindow = typedArray.getBoolean(R.styleable.CusActionBar_ignoreFitSystemWindow, true)
        if (typedArray.getBoolean(R.styleable.CusActionBar_view_bar_visibility, true)) {
            viewBinding.viewBar.visibility = VISIBLE
        } else {
            viewBinding.viewBar.visibility = GONE
        }
        // Passes the view's own context, so a bar is built only when that context is an Activity
        // or a Fragment.
        setImmersionBar(context)
    }

    fun setViewBarVisible(visibility: Boolean) {
        if (visibility) {
            viewBinding.viewBar.visibility = VISIBLE
        } else {
            viewBinding.viewBar.visibility = GONE
        }
    }

    /**
     * 底部横线
     */
    fun setBarLineVisible(visibility: Boolean) {
        viewBinding.barLine.visibility = if (visibility) VISIBLE else GONE
    }

    /**
     * 获取当前页面，设置状态栏
     */
    fun setImmersionBar(context: Any) {
        // Any other argument type leaves mImmersionBar as it was, and the chain below then works
        // on that earlier value or does nothing if it is null.
        if (context is Activity) {
            mImmersionBar = ImmersionBar.with(context)
        } else if (context is Fragment) {
            mImmersionBar = ImmersionBar.with(context)
        }
        // Below API 23 the platform has no flag for dark status-bar icons, and the spacer is
        // painted white here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            viewBinding.viewBar.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white_ffffff))
        }
        // statusBarView makes viewBar the spacer that ImmersionBar sizes to the status bar. A null
        // mImmersionBar skips the whole chain, including init.
        mImmersionBar?.statusBarView(viewBinding.viewBar)?.keyboardEnable(isKeyBoardEnable)?.statusBarDarkFont(isDarkFont)
            ?.navigationBarEnable(true)?.let {
                // ignoreFitSystemWindow defaults to true, so fitsSystemWindows is only applied
                // when XML sets ignoreFitSystemWindow to false.
                if (!ignoreFitSystemWindow) {
                    it.fitsSystemWindows(fitsSystem)
                }
                it.navigationBarColor(navColor)?.init()
            }
    }

    /**
     * Same as the one-argument form, but it takes the navigation bar color from the caller instead
     * of navColor and never applies fitsSystemWindows.
     */
    fun setImmersionBar(context: Any, navBarColor: Int) {
        if (context is Activity) {
            mImmersionBar = ImmersionBar.with(context)
        } else if (context is Fragment) {
            mImmersionBar = ImmersionBar.with(context)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            viewBinding.viewBar.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white_ffffff))
        }
        mImmersionBar?.statusBarView(viewBinding.viewBar)?.keyboardEnable(isKeyBoardEnable)?.statusBarDarkFont(isDarkFont)
            ?.navigationBarEnable(true)?.navigationBarColor(navBarColor)?.init()

    }

    /**
     * Applies to the current bar right away but does not store the value, so a later
     * setImmersionBar goes back to isDarkFont.
     */
    fun setBarDarkFont(darkFont: Boolean) {
        mImmersionBar?.statusBarDarkFont(darkFont)?.init()
    }

    /**
     * Only stores the value, which takes effect at the next setImmersionBar call.
     */
    fun setDarkFont(darkFont: Boolean) {
        isDarkFont = darkFont
    }

    /**
     * 个人信息详情
     */
    fun setUserInfoDetailBar(context: Any) {
        if (context is Activity) {
            mImmersionBar = ImmersionBar.with(context)
        } else if (context is Fragment) {
            mImmersionBar = ImmersionBar.with(context)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            viewBinding.viewBar.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white_ffffff))
        }
        // Uses light status-bar text whatever isDarkFont holds, and leaves the navigation bar
        // unmanaged.
        mImmersionBar?.statusBarView(viewBinding.viewBar)?.keyboardEnable(isKeyBoardEnable)?.statusBarDarkFont(false, 0.2f)
            ?.navigationBarEnable(false)?.let {
                it.init()
            }
    }

    /**
     * 动态设置状态栏字体黑白
     * @param isDarkFont 是否黑色字体
     */
    fun setStatusBarDarkFont(isDarkFont: Boolean) {
        mImmersionBar?.statusBarDarkFont(isDarkFont, 0.2f)?.init()
    }

    /**
     * Navigation icons are light unless dark is true.
     */
    fun setNavigationBar(color: Int, dark: Boolean = false) {
        mImmersionBar?.navigationBarEnable(true)?.navigationBarColor(color)?.navigationBarDarkIcon(dark)?.init()
    }

    /**
     * 刷新状态栏
     */
    fun refreshImmersionBar() {
        mImmersionBar?.init()
    }

    var mImmersionBar: ImmersionBar? = null
    /**
     * Does not call init and does not update isKeyBoardEnable. The change takes effect at the next
     * init, such as refreshImmersionBar, and a later setImmersionBar goes back to the stored flag.
     */
    fun setKeyBoardEnable(enable: Boolean) {
        mImmersionBar?.keyboardEnable(enable)
    }

    /**
     * The registered lambda reads the keyboardListener field on every event, so reassigning that
     * field changes the target without registering again. If mImmersionBar is null, the listener
     * is only stored.
     */
    fun setOnKeyboardListener(listener: ((isKeyboardShow: Boolean, keyboardHeight: Int) -> Unit)?) {
        this.keyboardListener = listener
        mImmersionBar?.setOnKeyboardListener { isPopup, keyboardHeight ->
            keyboardListener?.invoke(isPopup, keyboardHeight)
        }
    }


    private fun initView() {
        // Uses a drawable or color resource, white by default.
        this.setBackgroundResource(typedArray.getResourceId(R.styleable.CusActionBar_bar_background, R.color.white_ffffff))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a 132 px bar dimension plus a 72 px status bar gives exactly 204 px,
        // whatever height the parent offers. The layout preview leaves out the status bar part.
        val barHeight: Int = run {
            if (isInEditMode) {
                resources.getDimensionPixelSize(R.dimen.action_bar_height)
            } else {
                resources.getDimensionPixelSize(R.dimen.action_bar_height) + BarUtils.getStatusBarHeight()
            }
        }
        // The width spec is passed through unchanged; only the height is forced.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY))
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun initMore() {
        val more = typedArray.getString(R.styleable.CusActionBar_more_text)
        if (!TextUtils.isEmpty(more)) {
            setMoreText(more)
        }
        // A plain color value also yields a non-null ColorStateList, so the else branch runs only
        // when more_color is absent, which sets white.
        val moreColorDrawable = typedArray.getColorStateList(R.styleable.CusActionBar_more_color)
        if (moreColorDrawable != null) {
            viewBinding.tvMore.setTextColor(moreColorDrawable)
        } else {
            val moreColor = typedArray.getColor(R.styleable.CusActionBar_more_color, ContextCompat.getColor(context, R.color.white_ffffff))
            setMoreColor(moreColor)
        }
        // Drawn to the left of the more text; 0 means no image.
        val moreImg = typedArray.getResourceId(R.styleable.CusActionBar_more_img, 0)
        if (moreImg != 0) {
            setMoreImg(moreImg)
        }
        // The more view is hidden unless the attribute turns it on.
        setMoreVisibility(typedArray.getBoolean(R.styleable.CusActionBar_more_visibility, false))
        // Runs after the more_color handling, so the theme's color state list replaces that color.
        if (typedArray.getBoolean(R.styleable.CusActionBar_more_theme, false)) {
            //设置统一按钮样式
            setMoreThemeBtn()
        }
        val moreBg = typedArray.getDrawable(R.styleable.CusActionBar_more_background)
        if (moreBg != null) {
            viewBinding.tvMore.setBackgroundDrawable(moreBg)
        }
        val moreBgBack = typedArray.getDrawable(R.styleable.CusActionBar_iv_right_before_more_background)
        if (moreBgBack != null) {
            viewBinding.ivRightBeforeMore.setBackgroundDrawable(moreBgBack)
        }
    }

    fun setMoreColor(color: Int) {
        viewBinding.tvMore.setTextColor(color)
    }

    fun setMoreBold() {
        viewBinding.tvMore.typeface = Typeface.DEFAULT_BOLD
    }

    fun setMoreColorDrawable(stateList: ColorStateList) {
        viewBinding.tvMore.setTextColor(stateList)
    }

    /**
     * The drawable goes in the start slot at its intrinsic size, and the other three slots are
     * cleared.
     */
    fun setMoreImg(left: Int) {
        viewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0)
    }

    private fun initBack() {
        // The layout preview gets no listener. A context that is not an Activity makes the click
        // do nothing.
        if (!isInEditMode) {
            viewBinding.tvBack.setOnDebouncedClickListener {
                (context as? Activity)?.onBackPressed()
            }
        }
        setBackVisibility(typedArray.getBoolean(R.styleable.CusActionBar_back_visibility, true))
        val backColor = typedArray.getColor(R.styleable.CusActionBar_back_color, ContextCompat.getColor(context, R.color.white_ffffff))
        setBackColor(backColor)
        // Falls back to icon_nav_back_black when back_img is unset.
        val backDrawable = typedArray.getResourceId(R.styleable.CusActionBar_back_img, R.drawable.icon_nav_back_black)
        setBackDrawable(backDrawable)
        val backText = typedArray.getString(R.styleable.CusActionBar_back_text)
        if (!backText.isNullOrEmpty()) {
            setBackText(backText)
        }
    }

    fun getBack(): TextView {
        return viewBinding.tvBack
    }

    fun getTitle(): TextView {
        return viewBinding.tvTitle
    }

    fun getTitleLeftImg(): ImageView {
        return viewBinding.ivTitleLeftImg
    }

    fun setBackVisibility(visibility: Boolean) {
        viewBinding.tvBack.visibility = if (visibility) VISIBLE else GONE
    }

    fun setBackColor(color: Int) {
        viewBinding.tvBack.setTextColor(color)
    }

    fun setBackText(tx: String) {
        viewBinding.tvBack.text = tx
        // The 15 dp horizontal padding is set only for empty text; non-empty text keeps whatever
        // padding the view already has.
        if (TextUtils.isEmpty(tx)) {
            viewBinding.tvBack.setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f), 0)
        }
    }

    fun setBackDrawable(id: Int) {
        // Only the left drawable is replaced and the other three are kept; an id of 0 removes it.
        // setBounds is needed because setCompoundDrawables does not size drawables.
        val drawables = viewBinding.tvBack.compoundDrawables
        val drawable = if (id == 0) null else ContextCompat.getDrawable(context, id)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        viewBinding.tvBack.setCompoundDrawables(
            drawable, drawables[1], drawables[2], drawables[3]
        )
    }

    fun setTitleDrawable(id: Int) {
        val drawable = if (id == 0) null else ContextCompat.getDrawable(context, id)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val drawables = viewBinding.tvTitle.compoundDrawables
        viewBinding.tvTitle.setCompoundDrawables(
            drawable, drawables[1], drawables[2], drawables[3]
        )
    }

    private fun initTitle() {
        val title = typedArray.getString(R.styleable.CusActionBar_title_text)
        setTitleText(title)
        // title_color is a color resource id, which setTitleColor resolves.
        val titleColor = typedArray.getResourceId(R.styleable.CusActionBar_title_color, 0)
        if (titleColor != 0) {
            setTitleColor(titleColor)
        }
        val img = typedArray.getResourceId(R.styleable.CusActionBar_title_img, 0)
        Log.d("CusActionBar", "-------------------img==$img")
        // An id of 0 clears any left drawable on the title.
        setTitleDrawable(img)
    }

    fun setMoreText(str: String?) {
        viewBinding.tvMore.text = str
    }

    fun setMoreText(@StringRes res: Int) {
        viewBinding.tvMore.setText(res)
    }

    fun getMore(): TextView {
        return viewBinding.tvMore
    }

    fun getIvLeftBeforeMore(): ImageView {
        return viewBinding.ivRightBeforeMore
    }

    /**
     * Sets a 44 dp height with constrainedHeight, 20 dp horizontal padding, a 16 sp text size (the
     * default unit of setTextSize) and the theme_btn_color1 state list as text color.
     */
    fun setMoreThemeBtn() {
        val more = getMore()
        val params = more.layoutParams as ConstraintLayout.LayoutParams
        params.height = SizeUtils.dp2px(44f)
        val leftPadding = SizeUtils.dp2px(20f)
        params.constrainedHeight = true
        more.setPadding(leftPadding, 0, leftPadding, 0)
        more.setTextSize(16f)
        more.setTextColor(ContextCompat.getColorStateList(context, R.color.theme_btn_color1))
    }

    fun setMoreVisibility(visibility: Boolean) {
        viewBinding.tvMore.visibility = if (visibility) VISIBLE else GONE
    }

    fun setTitleText(titleName: String?) {
        viewBinding.tvTitle.text = titleName
    }

    /**
     * res must be a string resource id.
     */
    fun setTitleText(res: Int) {
        viewBinding.tvTitle.text = context.getString(res)
    }

    /**
     * Never null; gives an empty string when the title has no text.
     */
    fun getTitleText(): String {
        return viewBinding.tvTitle.text.toString()
    }


    /**
     * Takes a color resource id, not an ARGB value, because it is resolved through
     * ContextCompat.getColor.
     */
    fun setTitleColor(color: Int) {
        viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Sets both a bold typeface and fake-bold painting on the title.
     */
    fun setTitleBold() {
        viewBinding.tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        viewBinding.tvTitle.paint.isFakeBoldText = true
    }

    fun onDestroy() {

    }

}
