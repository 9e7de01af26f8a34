/*
 * Account-management screen that inflates its view binding, pads the top bar below the status bar
 * and wires three debounced buttons. Back closes the screen; the quit and bye buttons both send
 * GetHttpDataUtil.outLogin and, on success, show a toast and finish, while a failure leaves the
 * screen open.
 */
package com.galtevex.tejiawang.ui.activity

import android.widget.Toast
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.databinding.ActivityManageAccountBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.galtevex.tejiawang.utils.lzy.ScreenUtils
import com.gyf.immersionbar.ktx.statusBarHeight

class CTIManageAccountActivity : LZYBaseActivity<ActivityManageAccountBinding>() {

    /**
     * Assigned only inside createBinding, so initView must run after it or this access throws.
     */
    lateinit var binding: ActivityManageAccountBinding

    override fun createBinding(): ActivityManageAccountBinding {
        binding = ActivityManageAccountBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)

        initView()
    }

    fun initView(){
        // Top padding equals the status-bar height so the bar sits under it in immersion mode;
        // sides get 6dp converted to pixels.
        binding.manageAccountTop.setPadding(
            ScreenUtils.dip2px(6, this),
            statusBarHeight,
            ScreenUtils.dip2px(6, this),
            0
        )

        binding.manageAccountBack.setOnClickListener(
            DebounceClickListener {
                finish()
            }
        )

        binding.manageAccountQuit.setOnClickListener(
            DebounceClickListener {
                GetHttpDataUtil.outLogin(object : GetHttpDataUtil.OnSuccessAndFaultListener{
                    override fun onSuccess(t: Any) {
                        Toast.makeText(this@CTIManageAccountActivity, "退出登录成功！", Toast.LENGTH_SHORT).show()
                        finish()
                    }

                    override fun onFault() {

                    }

                })
            }
        )

        binding.manageAccountBye.setOnClickListener(
            DebounceClickListener {
                // Sends the same outLogin request as the quit button; only the toast text differs.
                GetHttpDataUtil.outLogin(object : GetHttpDataUtil.OnSuccessAndFaultListener{
                    override fun onSuccess(t: Any) {
                        Toast.makeText(this@CTIManageAccountActivity, "注销账号成功！", Toast.LENGTH_SHORT).show()
                        finish()
                    }

                    override fun onFault() {

                    }

                })
            }
        )
    }
}
