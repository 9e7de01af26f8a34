package com.galtevex.tejiawang

/**
 * Global settings and the app-wide state flags that screens, the Application and the ad helpers
 * share. Only plain values live here: nothing holds a Context.
 */
object AppConst {

    /** Address of the backend. HttpApi paths are relative to it. */
    var BASE_URL = "http://127.0.0.1:18080/"

    /** Distribution channel of this build. "CSJ" skips the ip risk check, "HONOR" uploads the app list. */
    const val CHANNEL = "default"

    /** Placement id of the interstitial shown when leaving the main screen. */
    const val GMCPAd_ID_IN = ""

    const val WX_APP_ID = ""
    const val UMENG_APP_KEY = ""

    const val CONTACT_EMAIL = "support@example.com"
    const val CONTACT_PHONE = "400-000-0000"
    const val CONTACT_QQ = "000000"

    /**
     * Computed on each read, so the URL follows any later change to BASE_URL.
     */
    val URL_USER_AGREEMENT: String get() = BASE_URL + "dj-tools-api/page/user_agreement.html"
    val URL_PRIVACY_POLICY: String get() = BASE_URL + "dj-tools-api/page/privacy_policy.html"

    /** When true every screen of LZYBaseActivity is kept out of screenshots and recordings. */
    private const val SCREEN_RECORD_LIMIT = false

    // 前后台状态
    var isFront = false
    var isStopped = false
    var isWaked = false
    var isStopBoolen = false
    var isSuspendedBoolen = false
    // 选图/拍照时离开应用，不算切到后台
    var photoExitFlag = false
    var changeState = false
    var powerUninstalled = false
    var position = 0

    // Read as a field and set through setSplashInfoShowMainCP, so the field has no accessors.
    @JvmField
    var splashInfoShowMainCP = false

    // 是否显示广告: read as a field and through is_show_ad() / set_show_ad().
    @JvmField
    var is_show_ad = false

    // 插屏/信息流轮转下标，0 或 1
    var adsFlag = 0
    var adsInfoFlag = 0
    // -1 means no interstitial shown yet
    var lastSimpleShowTime = -1L

    var BAIDU_APP_ID = ""
    var AndroidId = ""
    var riskInfo = ""

    // OAID of the device, set once it is known; null until then
    private var oaid: String? = null
    /**
     * Private behind get/set pairs, unlike the public flags above.
     */
    private var splashIsJumpMain = false
    private var webViewUserAgent = ""

    /**
     * Returns the same field Java code reads directly, so both ways always agree.
     */
    fun is_show_ad(): Boolean = is_show_ad

    fun set_show_ad(show: Boolean) {
        is_show_ad = show
    }

    fun setSplashInfoShowMainCP(show: Boolean) {
        splashInfoShowMainCP = show
    }

    fun getSplashIsJumpMain(): Boolean = splashIsJumpMain

    fun setSplashIsJumpMain(jump: Boolean) {
        splashIsJumpMain = jump
    }

    fun setGetWebViewUserAgent(userAgent: String) {
        webViewUserAgent = userAgent
    }

    fun getOaid(): String? = oaid

    /**
     * Passing null returns getOaid to its unknown state.
     */
    fun setOaid(value: String?) {
        oaid = value
    }

    /**
     * Always false while SCREEN_RECORD_LIMIT is false; flipping that constant keeps every
     * LZYBaseActivity screen out of screenshots at once.
     */
    fun is_screen_record_limit(): Boolean = SCREEN_RECORD_LIMIT
}
