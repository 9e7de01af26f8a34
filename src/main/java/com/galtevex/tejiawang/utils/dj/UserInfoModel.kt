/*
 * Every getter reads straight from the preferences with a fixed default, and every setter writes
 * with apply(). The new value is therefore visible to reads in the same process at once, while the
 * disk write happens later. String setters store "" for null, so values written through this
 * object never read back as null.
 */
package com.galtevex.tejiawang.utils.dj

import android.content.Context
import android.content.SharedPreferences
import com.galtevex.tejiawang.APP

/**
 * Persistent user and launch state, kept in the SharedPreferences file "user_info". The file is
 * fetched from APP.instance on every call, so nothing outlives the Application.
 */
object UserInfoModel {

    /**
     * Renaming the file would leave every value stored under the old name behind.
     */
    private const val SP_NAME = "user_info"

    /**
     * These strings are the stored key names; changing one means the value saved under the old
     * name is no longer read.
     */
    private const val KEY_IS_FIRST_TIME = "isFirstTime"
    private const val KEY_IS_FIRST_NORMAL = "isFirstNormal"
    private const val KEY_IS_FIRST_VIP = "isFirstVip"
    private const val KEY_IS_INFO_MAINACTIVITY = "isInfoMainactivity"
    private const val KEY_IS_LOG_IN = "isLogIn"
    private const val KEY_IS_SHOW_AD = "isShowAd"
    private const val KEY_IS_CHECK_FLAG = "isCheckFlag"
    private const val KEY_DJID = "djid"
    private const val KEY_RISE_ID = "riseId"
    private const val KEY_WHITE_LIST_STATE = "isWhiteListState"
    private const val KEY_CURR_CHANNEL = "isCurrChannel"
    private const val KEY_APK_INSTALLATION_TIME = "apkInstallationTime"
    private const val KEY_NICH_NAME = "nichName"
    private const val KEY_HEAD_IMG_URL = "headImgUrl"
    private const val KEY_SP_TIME = "spTime"
    private const val KEY_TO_DAT_TIME = "toDatTime"
    private const val KEY_TO_DAY_AD_SHOW_TOTAL = "isToDayAdShowTotal"
    private const val KEY_CHAPING_TIME = "showChapingYynTime"
    private const val KEY_CHAPING_HOME_TIME2 = "showChapingHomeYynTime2"
    private const val KEY_XINXILIU_TIME = "showXinxiluiYynTime"
    private const val KEY_XINXILIU_TIME2 = "showXinxiluiYynTime2"

    /**
     * Android caches the SharedPreferences instance per name within a process, so fetching it on
     * each call does not reread the file.
     */
    private fun sp(): SharedPreferences =
        APP.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * apply() updates memory at once and writes to disk in the background, reporting no result.
     */
    private fun putBoolean(key: String, value: Boolean) = sp().edit().putBoolean(key, value).apply()

    /**
     * A null becomes "", so the key exists afterwards and reads back as "".
     */
    private fun putString(key: String, value: String?) = sp().edit().putString(key, value ?: "").apply()

    private fun putLong(key: String, value: Long) = sp().edit().putLong(key, value).apply()

    /**
     * Returns "" when the key is absent.
     */
    private fun getString(key: String): String = sp().getString(key, "") ?: ""

    /**
     * The first-time flags default to true, so a fresh install reads true until the setter stores
     * false.
     */
    fun getIsFirstTime(): Boolean = sp().getBoolean(KEY_IS_FIRST_TIME, true)
    fun setIsFirstTime(value: Boolean) = putBoolean(KEY_IS_FIRST_TIME, value)

    fun getIsFirstNormal(): Boolean = sp().getBoolean(KEY_IS_FIRST_NORMAL, true)
    fun setIsFirstNormal(value: Boolean) = putBoolean(KEY_IS_FIRST_NORMAL, value)

    fun getIsFirstVip(): Boolean = sp().getBoolean(KEY_IS_FIRST_VIP, true)
    fun setIsFirstVip(value: Boolean) = putBoolean(KEY_IS_FIRST_VIP, value)

    /**
     * Defaults to false until set.
     */
    fun getIsInfoMainactivity(): Boolean = sp().getBoolean(KEY_IS_INFO_MAINACTIVITY, false)
    fun setIsInfoMainactivity(value: Boolean) = putBoolean(KEY_IS_INFO_MAINACTIVITY, value)

    fun getIsLogIn(): Boolean = sp().getBoolean(KEY_IS_LOG_IN, false)
    fun setIsLogIn(value: Boolean) = putBoolean(KEY_IS_LOG_IN, value)

    fun getIsShowAd(): Boolean = sp().getBoolean(KEY_IS_SHOW_AD, false)
    fun setIsShowAd(value: Boolean) = putBoolean(KEY_IS_SHOW_AD, value)

    //true 审核中   false 非审核中
    fun getIsCheckFlag(): Boolean = sp().getBoolean(KEY_IS_CHECK_FLAG, false)
    fun setIsCheckFlag(value: Boolean) = putBoolean(KEY_IS_CHECK_FLAG, value)

    /**
     * Returns "" when absent; GetHttpDataUtil.djid also maps a null to "".
     */
    fun getDjid(): String? = sp().getString(KEY_DJID, "")
    fun setDjid(value: String?) = putString(KEY_DJID, value)

    fun getRiseId(): String? = sp().getString(KEY_RISE_ID, "")
    fun setRiseId(value: String?) = putString(KEY_RISE_ID, value)

    /**
     * Holds the whiteListState string exactly as the backend returned it.
     */
    fun getIsWhiteListState(): String = getString(KEY_WHITE_LIST_STATE)
    fun setIsWhiteListState(value: String) = putString(KEY_WHITE_LIST_STATE, value)

    /**
     * Written only when getAppConfig's reply carries isCurrChannel; "" until then.
     */
    fun getIsCurrChannel(): String = getString(KEY_CURR_CHANNEL)
    fun setIsCurrChannel(value: String) = putString(KEY_CURR_CHANNEL, value)

    /**
     * Kept as a string; TimerInitSDK parses it with toLongOrNull, so a non-numeric value counts as
     * no install time.
     */
    fun getApkInstallationTime(): String = getString(KEY_APK_INSTALLATION_TIME)
    fun setApkInstallationTime(value: String) = putString(KEY_APK_INSTALLATION_TIME, value)

    fun getNichName(): String = getString(KEY_NICH_NAME)
    fun setNichName(value: String?) = putString(KEY_NICH_NAME, value)

    fun getHeadImgUrl(): String = getString(KEY_HEAD_IMG_URL)
    fun setHeadImgUrl(value: String?) = putString(KEY_HEAD_IMG_URL, value)

    /**
     * Reads 0 when unset.
     */
    fun getSpTime(): Long = sp().getLong(KEY_SP_TIME, 0L)
    fun setSpTime(value: Long) = putLong(KEY_SP_TIME, value)

    fun getToDatTime(): Long = sp().getLong(KEY_TO_DAT_TIME, 0L)
    fun setToDatTime(value: Long) = putLong(KEY_TO_DAT_TIME, value)

    /**
     * Stored as an Int, unlike the Long times around it.
     */
    fun setIsToDayAdShowTotal(value: Int) = sp().edit().putInt(KEY_TO_DAY_AD_SHOW_TOTAL, value).apply()

    // 广告上次展示时间，用于限频
    var showChapingYynTime: Long
        get() = sp().getLong(KEY_CHAPING_TIME, 0L)
        set(value) = putLong(KEY_CHAPING_TIME, value)

    /**
     * Reads 0 until first set; each get and set goes straight to the preferences, with no caching
     * in this object.
     */
    var showChapingHomeYynTime2: Long
        get() = sp().getLong(KEY_CHAPING_HOME_TIME2, 0L)
        set(value) = putLong(KEY_CHAPING_HOME_TIME2, value)

    /**
     * Same pattern: a Long that reads 0 until written.
     */
    var showXinxiluiYynTime: Long
        get() = sp().getLong(KEY_XINXILIU_TIME, 0L)
        set(value) = putLong(KEY_XINXILIU_TIME, value)

    /**
     * Each property has its own key, so the two numbered variants never share a value.
     */
    var showXinxiluiYynTime2: Long
        get() = sp().getLong(KEY_XINXILIU_TIME2, 0L)
        set(value) = putLong(KEY_XINXILIU_TIME2, value)
}
