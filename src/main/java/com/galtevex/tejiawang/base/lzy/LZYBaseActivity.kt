/*
 * Provides a generic base for view-binding activities. onCreate builds the subclass's binding, may
 * set FLAG_SECURE, installs the root view, makes the status bar transparent, installs any provided
 * toolbar as the action bar, then calls initViews. Subclasses supply createBinding and initViews
 * and may override provideToolbar. Toolbar extensions add a back icon and a centered title by
 * hand, and companion helpers start activities by class.
 */
package com.galtevex.tejiawang.base.lzy

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.utils.lzy.ScreenUtils
import com.gyf.immersionbar.ImmersionBar

abstract class LZYBaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB

    var toolbar: androidx.appcompat.widget.Toolbar? = null

    /**
     * Called in onCreate before setContentView, whose root view becomes the content.
     */
    abstract fun createBinding(): VB

    /**
     * Runs last in onCreate, after the content view and any toolbar are in place.
     */
    abstract fun initViews()

    /**
     * 提供一个可以用来扩展的Toolbar，默认为null。
     */
    open fun provideToolbar(): androidx.appcompat.widget.Toolbar? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        // 防止录屏
        if (AppConst.is_screen_record_limit()) {
            // When the AppConst check returns true, FLAG_SECURE keeps this window out of
            // screenshots and screen recordings.
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setContentView(binding.root)
        setImmersionMode(true)
        // Toolbar，只有提供了Toolbar才进行初始化
        toolbar = provideToolbar()
        if (toolbar != null) {
            // Only a provided toolbar becomes the support action bar; otherwise none is installed
            // here.
            initToolBar()
        }
        initViews()
    }

    /**
     * Toolbar初始化，隐藏Title。
     */
    fun initToolBar() {
        setSupportActionBar(toolbar)
        // Clearing the title keeps the activity label off the action bar, leaving room for
        // addToolBarTitle.
        supportActionBar?.title = null
    }

    /**
     * 手动添加返回键
     */
    @SuppressLint("RtlHardcoded")
    fun androidx.appcompat.widget.Toolbar.addToolBarBack(
        @DrawableRes imgId: Int = R.mipmap.frame_toolbar_back,
        onclick: () -> Unit = { finish() }
    ) {
        val img = ImageView(this@addToolBarBack.context)
        img.id = R.id.frame_toolbar_back
        // The icon is a fixed 20 dp square converted to pixels, left-aligned with the dp_10
        // dimension as its right margin.
        val imgParam = androidx.appcompat.widget.Toolbar.LayoutParams(
            ScreenUtils.dip2px(20, this@addToolBarBack.context),
            ScreenUtils.dip2px(20, this@addToolBarBack.context)
        )
        img.layoutParams = imgParam
        imgParam.gravity = Gravity.LEFT
        imgParam.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
        this@addToolBarBack.addView(img, imgParam)
        img.setImageResource(imgId)
        // The default onclick finishes the activity, so a bare addToolBarBack() acts as a back
        // button.
        img.setOnClickListener {
            onclick.invoke()
        }
    }

    /**
     * 手动添加title
     */
    fun androidx.appcompat.widget.Toolbar.addToolBarTitle(titleString: String) {
        val title = TextView(this@addToolBarTitle.context)
        title.id = R.id.frame_toolbar_title
        val titleParam = androidx.appcompat.widget.Toolbar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        title.layoutParams = titleParam
        title.textSize = 18f
        title.setTextColor(
            ResourcesCompat.getColor(resources, R.color.black, null)
        )
        // CENTER gravity places the title in the middle of the toolbar.
        titleParam.gravity = Gravity.CENTER
        this@addToolBarTitle.addView(title, titleParam)
        title.text = titleString
    }

    /**
     * Passing false does nothing and does not undo an earlier transparent status bar.
     */
    fun setImmersionMode(immersion: Boolean) {
        if (immersion) {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .init()
        }
    }

    companion object {
        /**
         * Reified T lets the Intent target the concrete activity class; extras are added only when
         * a bundle is given.
         */
        inline fun <reified T : LZYBaseActivity<*>> forward(
            context: Context, bundle: Bundle? = null
        ) {
            val intent = Intent(context, T::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }

        fun startActivity(context: Context, clazz: Class<*>) = context.startActivity(Intent(context, clazz))
    }

    fun getActivityWidth(): Int {
        val metrics = DisplayMetrics()
        // Both size helpers fill a new DisplayMetrics from the default display, so the result
        // comes from the display rather than this activity's views.
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun getActivityHeight(): Int {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }
}
