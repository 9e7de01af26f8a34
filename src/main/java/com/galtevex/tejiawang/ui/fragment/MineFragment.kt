/*
 * Builds the account screen inside CTIMainActivity: it binds views, wires taps to the policy web
 * pages, customer service, the login dialog and account management, and shows the app version and
 * id. Login state comes from UserInfoModel: getUserInfo refreshes the stored nickname and avatar
 * from the server, then updateLoginView redraws the header. The fragment registers with EventBus
 * in initViews and unregisters in onDestroy, so LoginEvent and SimpleEvent posts reach it only
 * between those calls. Rapid taps on the logo, counted in stat and reset by a three-second timer,
 * open a password popup whose trimmed text goes to GetHttpDataUtil.setWhiteListHttp.
 */
package com.galtevex.tejiawang.ui.fragment

import android.content.Intent
import android.graphics.Outline
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.base.lzy.LZYBaseFragment
import com.galtevex.tejiawang.bean.demo.UserInfoWXBean
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.databinding.FragmentMineBinding
import com.galtevex.tejiawang.event.LoginEvent
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.ext.dj.thrillClickListener
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.ui.activity.CTIContactCustomerServiceActivity
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.CTIManageAccountActivity
import com.galtevex.tejiawang.ui.activity.WebViewActivity
import com.galtevex.tejiawang.utils.dj.DeviceUtils
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.utils.lzy.LZYDialogUtils
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.galtevex.tejiawang.utils.lzy.ScreenUtils
import com.galtevex.tejiawang.widget.popup.dj.QNInputPasswordDialogPopup
import com.gyf.immersionbar.ktx.statusBarHeight
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : LZYBaseFragment<FragmentMineBinding>() {
    /**
     * Set in initViews by casting the host activity, so hosting this fragment in any other
     * activity throws there; reading it before initViews throws because it is lateinit.
     */
    lateinit var myActivity: CTIMainActivity
    private lateinit var mineLinearLayout: LinearLayout
    private lateinit var privacyLinearLayout: LinearLayout
    private lateinit var userProLinearLayout: LinearLayout
    private lateinit var feedbackLinearLayout: LinearLayout
    private lateinit var versionTextView: TextView
    private lateinit var djIdTextView: TextView
    private lateinit var appLogoImageView: ImageView
    // Taps on the app logo; more than five before the timer resets opens the password dialog
    private var stat: Int = 0
    /**
     * Last password popup shown; showInputPasswordDialog reads it to avoid stacking a second
     * popup, and ok() dismisses it.
     */
    private var inputPopupView: BasePopupView? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMineBinding =
        FragmentMineBinding::inflate

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        // Only a SimpleEvent with simple equal to 4 loads a feed ad into the fragment's container;
        // every other value is ignored.
        if (message.simple == 4) {
            LZYLog.e("simple", "message simple:" + message.simple)
            LzyInitFeedSimpleAdsUtils.loadSimpleAdNoLimit(
                requireActivity(),
                "",
                binding.feedContainerFragmentMine
            )
        }
    }

    override fun initViews() {
        myActivity = requireActivity() as CTIMainActivity
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mineLinearLayout = binding.mineLin
        privacyLinearLayout = binding.mineLinPrivacy
        userProLinearLayout = binding.mineLinUserPro
        feedbackLinearLayout = binding.mineLinUserFb
        versionTextView = binding.mineAppVersion
        djIdTextView = binding.mineDjId
        appLogoImageView = binding.mineAppImg

        // Rounds the panel's outline with a 15dp radius converted to pixels; the clipToOutline
        // flag below is what makes its content clip to those corners.
        mineLinearLayout.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                outline?.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    ScreenUtils.dip2px(15, requireContext()).toFloat()
                )
            }
        }
        mineLinearLayout.clipToOutline = true
        privacyLinearLayout.thrillClickListener() {
            WebViewActivity.forward(
                requireContext(),
                getString(R.string.privacy_policy),
                AppConst.URL_PRIVACY_POLICY
            )
        }
        userProLinearLayout.thrillClickListener() {
            WebViewActivity.forward(
                requireContext(),
                getString(R.string.user_agreement),
                AppConst.URL_USER_AGREEMENT
            )
        }
        feedbackLinearLayout.thrillClickListener() {
            CTIContactCustomerServiceActivity.show(requireContext())
        }
        // The first tap starts the timer; the sixth tap inside its three seconds makes stat 6,
        // which is greater than 5, so the count resets and the dialog opens. Five taps followed by
        // the timer finishing reset stat to 0 without opening anything.
        binding.mineAppImg.setOnClickListener {
            stat++
            LZYLog.i("countDownTimerstat", stat.toString() + "")
            if (stat == 1) {
                countDownTimer.start()
            }
            if (stat > 5) {
                stat = 0
                showInputPasswordDialog()
            }
        }
        binding.mineDjId.text = UserInfoModel.getDjid()
        binding.mineAppVersion.text =
            DeviceUtils.getVersionName(APP.instance)
        // Top padding equal to the status bar height keeps the header text below the status bar.
        binding.mineTextCenter.setPadding(0, this.statusBarHeight, 0, 0)
        // The server is asked only when the local flag says logged in; otherwise the header keeps
        // its layout defaults until a LoginEvent arrives.
        if (UserInfoModel.getIsLogIn()) {
            getUserInfo()
        }
        // Tapping the header opens the login dialog only when logged out; when logged in the tap
        // does nothing.
        binding.mineHeadTop.setOnClickListener(DebounceClickListener(onDebouncedClick = {
            if (!UserInfoModel.getIsLogIn()) {
                LZYDialogUtils.showLoginDialog(myActivity)
            }
        }))
        binding.mineLinUserManage.setOnClickListener(DebounceClickListener(onDebouncedClick = {
            myActivity.startActivity(
                Intent(
                    myActivity,
                    CTIManageAccountActivity::class.java
                )
            )
        }))
    }

    fun getInputPopupView(): BasePopupView? {
        return inputPopupView
    }

    fun setInputPopupView(inputPopupView: BasePopupView?) {
        this.inputPopupView = inputPopupView
    }

    fun showInputPasswordDialog() {
        // Returns early while the previous popup is still showing, so repeated triggers never open
        // a second one.
        inputPopupView?.let {
            if (it.isShow == true) {
                return
            }
        }
        val inputPasswordDialogPopup = QNInputPasswordDialogPopup(requireContext())
        inputPasswordDialogPopup.listener = object : QNInputPasswordDialogPopup.OnInputPasswordListener {
            override fun ok(password: String) {
                // Whitespace-only input counts as empty, so it shows a toast and the popup stays
                // open.
                if (!TextUtils.isEmpty(password.trim())) {
                    inputPopupView?.dismiss()
                    GetHttpDataUtil.setWhiteListHttp(
                        password.trim()
                    )
                } else {
                    ToastUtils.showLong("密码为空")
                }
            }

            override fun cancel() {

            }

        }
        // Back press, outside touches and auto-dismiss are all turned off, so in this fragment the
        // popup closes only through the dismiss call in ok().
        inputPopupView = XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(inputPasswordDialogPopup).show()
    }

    /**
     * 3000 ms total with 1000 ms ticks; only onFinish matters, resetting the tap count so the taps
     * must fall within three seconds of the first.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            stat = 0
            LZYLog.i("countDownTimerstat", stat.toString() + "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from running after the fragment is destroyed.
        countDownTimer.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The toast appears only when UserInfoModel already reports logged in, but getUserInfo runs
     * either way, so a logout event also refreshes the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageLoginEvent(t: LoginEvent) {
        LZYLog.e("login", "message login:" + t.isLogin)
        if (UserInfoModel.getIsLogIn()) {
            Toast.makeText(requireContext(), "登录成功~", Toast.LENGTH_SHORT).show()
        }
        getUserInfo()
    }

    /**
     * The server response decides login: wxLoginStatus "1" means logged in, while empty or any
     * other value means logged out. Nickname and avatar are stored only when logged in, with empty
     * fields saved as "", and both are cleared otherwise. onFault does nothing, so a failed
     * request leaves the stored state and the header unchanged.
     */
    fun getUserInfo() {
        GetHttpDataUtil.getUserInfo(object : GetHttpDataUtil.OnSuccessAndFaultListener {
            override fun onSuccess(t: Any) {
                // The cast throws if the callback delivers any type other than UserInfoWXBean.
                val bean = t as UserInfoWXBean
                UserInfoModel.setIsLogIn(
                    if (TextUtils.isEmpty(bean.wxLoginStatus)) false
                    else bean.wxLoginStatus == "1"
                )
                if (UserInfoModel.getIsLogIn()) {
                    UserInfoModel.setNichName(if (TextUtils.isEmpty(bean.nickname)) "" else bean.nickname)
                    UserInfoModel.setHeadImgUrl(if (TextUtils.isEmpty(bean.headImgUrl)) "" else bean.headImgUrl)
                } else {
                    UserInfoModel.setNichName("")
                    UserInfoModel.setHeadImgUrl("")
                }
                updateLoginView()
            }

            override fun onFault() {}
        })
    }

    fun updateLoginView() {
        if (myActivity != null && isAdded()) {
            // Posting to the UI thread keeps the binding views on the main thread, whatever thread
            // the success callback uses.
            myActivity.runOnUiThread {
                // When logged in but with an empty nickname, the header still shows the login
                // prompt text. The avatar is loaded with a circular crop, and the manage-account
                // row is visible only while logged in.
                if (UserInfoModel.getIsLogIn()) {
                    binding.mineHeadname.text =
                        if (TextUtils.isEmpty(UserInfoModel.getNichName())) "立即登录" else UserInfoModel.getNichName()
                    Glide.with(requireContext()).load(UserInfoModel.getHeadImgUrl())
                        .transform(CircleCrop()).into(
                            binding.mineHeadpic
                        )
                    binding.mineLinUserManage.visibility = View.VISIBLE
                } else {
                    binding.mineHeadname.text = "立即登录"
                    binding.mineHeadpic.setImageResource(R.mipmap.default_headpic)
                    binding.mineLinUserManage.visibility = View.GONE
                }
            }

        }
    }

}
