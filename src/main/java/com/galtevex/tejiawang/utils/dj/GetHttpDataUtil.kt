/*
 * Every request goes through send, which answers once with the reply or with null on an error.
 * whole and unwrap adapt send to the two listener styles: whole separates errors, non-200 replies
 * and successes, while unwrap passes on only the data of a 200 reply. Most calls take djid from
 * UserInfoModel. Their results are written back into UserInfoModel or posted as EventBus events,
 * and setInstall expects AppConst's OAID to be set first, as DeviceInfoUtil.init does.
 */
package com.galtevex.tejiawang.utils.dj

import android.app.Activity
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.bean.dj.ResponseBase
import com.galtevex.tejiawang.event.LoginEvent
import com.galtevex.tejiawang.event.dj.ActiveEvent
import com.galtevex.tejiawang.event.dj.IpRiskEvent
import com.galtevex.tejiawang.network.HttpApi
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network facade over HttpApi. Requests run on Schedulers.io() and every answer comes back on the
 * main thread. A reply counts as a success only when its code is SUCCESS_CODE.
 */
object GetHttpDataUtil {
    const val SUCCESS_CODE = 200
    private val gson = Gson()
    /**
     * Cached together with httpApiUrl, the URL it was built for, so api() can tell when BASE_URL
     * has moved.
     */
    private var httpApi: HttpApi? = null
    private var httpApiUrl = ""

    /**
     * Used by whole: onSuccess and onFailed receive the whole ResponseBase, and onError means
     * there was no reply at all.
     */
    interface OnSuccessAndFailedListener {
        fun onSuccess(t: Any)
        fun onFailed(t: Any)
        fun onError()
    }

    /**
     * Used by unwrap: onSuccess receives only data, and onFault covers errors, non-200 codes and a
     * null data alike.
     */
    interface OnSuccessAndFaultListener {
        fun onSuccess(t: Any)
        fun onFault()
    }

    /**
     * Built on first use, and again whenever AppConst.BASE_URL has changed since.
     */
    @Synchronized
    fun api(): HttpApi {
        val url = AppConst.BASE_URL
        // If BASE_URL goes from one host to another between calls, a new client and Retrofit are
        // built; with an unchanged URL the cached HttpApi is returned.
        if (httpApi == null || httpApiUrl != url) {
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()
            httpApi = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi::class.java)
            httpApiUrl = url
        }
        // The branch above has just assigned httpApi under the same lock, so it is non-null here.
        return httpApi!!
    }

    fun json(map: Map<String, Any?>): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map))

    /**
     * Subscribes and hands the reply to done on the main thread, or null on a network or parse
     * error. A fault thrown by done itself is not reported as a second answer.
     */
    fun <T> send(observable: Observable<ResponseBase<T>>, done: (ResponseBase<T>?) -> Unit) {
        // If done throws inside the success lambda, RxJava hands that exception to the error
        // lambda; answered makes it rethrown instead of calling done a second time with null.
        var answered = false
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                answered = true
                done(it)
            }, {
                if (answered) throw it
                done(null)
            })
    }

    private fun <T> whole(observable: Observable<ResponseBase<T>>, l: OnSuccessAndFailedListener) =
        send(observable) {
            when {
                // A null reply comes only from a network or parse error; a code of 500, for
                // example, still reaches onFailed with the reply.
                it == null -> l.onError()
                it.code == SUCCESS_CODE -> l.onSuccess(it)
                else -> l.onFailed(it)
            }
        }

    private fun <T> unwrap(
        observable: Observable<ResponseBase<T>>,
        l: OnSuccessAndFaultListener,
        before: (T) -> Unit = {}
    ) = send(observable) {
        val data = it?.data
        // A 200 reply with null data counts as a fault.
        if (it?.code == SUCCESS_CODE && data != null) {
            // before runs ahead of the listener, so the listener already sees the state that
            // before stored.
            before(data)
            l.onSuccess(data)
        } else {
            l.onFault()
        }
    }

    /**
     * A missing djid is sent as "".
     */
    private fun djid(): String = UserInfoModel.getDjid() ?: ""

    /**
     * Reports the device to the backend's ip check; the answer is not kept.
     */
    fun getOutNetIP() {
        // The empty callback drops both the reply and any error.
        send(api().setUnusualIp(mapOf("djid" to djid(), "channel" to AppConst.CHANNEL))) {}
    }

    /**
     * Fetches the review and ad flags for this device and channel and stores them.
     */
    fun start() {
        val params = mapOf(
            "djid" to djid(),
            "channel" to AppConst.CHANNEL,
            "version" to DeviceUtils.getVersionName(APP.instance)
        )
        send(api().getAppConfig(params)) {
            val data = it?.data
            if (it?.code == SUCCESS_CODE && data != null) {
                // A null flag is stored as false; on a failed reply none of the stored flags
                // change.
                UserInfoModel.setIsCheckFlag(data.isCheckFlag == true)
                UserInfoModel.setIsShowAd(data.isShowAd == true)
                // isCurrChannel is overwritten only when the reply carries it.
                data.isCurrChannel?.let { c -> UserInfoModel.setIsCurrChannel(c) }
            }
        }
    }

    /**
     * Posts IpRiskEvent on an answer; without one nothing is posted and the splash's own timer
     * retries.
     */
    fun ipRisk() {
        send(api().ipRisk()) {
            if (it?.code == SUCCESS_CODE) {
                // A null isRiskUser gives IpRiskEvent(false); a non-200 reply or an error posts
                // nothing.
                EventBus.getDefault().post(IpRiskEvent(it.data?.isRiskUser == true))
            }
        }
    }

    /**
     * Registers the install, stores the ids and flags, and posts ActiveEvent(result, code).
     */
    fun setInstall(activity: Activity, code: Int) {
        val params = mapOf(
            "oaid" to AppConst.getOaid(),
            "androidId" to AppConst.AndroidId,
            "riskInfo" to AppConst.riskInfo,
            "channel" to AppConst.CHANNEL,
            "pkgName" to activity.packageName,
            "version" to DeviceUtils.getVersionName(activity)
        )
        send(api().setInstallHttp(json(params))) {
            val data = it?.data
            // A 200 reply with an empty djid is treated as a failure, and the else branch posts
            // ActiveEvent(false, code) for network errors too, so a screen waiting for ActiveEvent
            // hears of failures.
            if (it?.code == SUCCESS_CODE && data != null && !data.djid.isNullOrEmpty()) {
                UserInfoModel.setDjid(data.djid)
                UserInfoModel.setRiseId(data.riseId)
                UserInfoModel.setIsCheckFlag(data.isCheckFlag == true)
                UserInfoModel.setIsShowAd(data.isShowAd == true)
                EventBus.getDefault().post(ActiveEvent(true, code))
            } else {
                EventBus.getDefault().post(ActiveEvent(false, code))
            }
        }
    }

    fun setWhiteListHttp(password: String) {
        send(api().setWhiteList(json(mapOf("djid" to djid(), "password" to password)))) {
            val state = it?.data?.whiteListState
            // whiteListState is stored only on success and when present; otherwise the previous
            // value stays.
            if (it?.code == SUCCESS_CODE && state != null) {
                UserInfoModel.setIsWhiteListState(state)
            }
        }
    }

    fun getUserInfo(l: OnSuccessAndFaultListener) {
        unwrap(api().getUserInfo(mapOf("djid" to djid())), l)
    }

    /**
     * Signs out; on success the stored profile is cleared and LoginEvent(false) posted before l
     * hears of it.
     */
    fun outLogin(l: OnSuccessAndFaultListener) {
        unwrap(api().outLogin(json(mapOf("djid" to djid()))), l) {
            // Clears the same three values that WxLoginUtil sets on sign-in.
            UserInfoModel.setIsLogIn(false)
            UserInfoModel.setNichName("")
            UserInfoModel.setHeadImgUrl("")
            EventBus.getDefault().post(LoginEvent(false))
        }
    }

    fun getProductInfo(rankName: String, keyword: String, l: OnSuccessAndFaultListener) {
        unwrap(api().productInfo(mapOf("rank" to rankName, "title" to keyword)), l)
    }

    fun getProductInfoDetail(numId: String, l: OnSuccessAndFaultListener) {
        unwrap(api().productInfoDetail(mapOf("numId" to numId)), l)
    }

    fun mailDiscern(mailNo: String?, l: OnSuccessAndFailedListener) {
        // A null mailNo is passed straight into json.
        whole(api().mailDiscern(json(mapOf("mailNo" to mailNo))), l)
    }

    fun traceSearch(mailNo: String?, cpCode: String?, tel: String?, l: OnSuccessAndFailedListener) {
        whole(api().traceSearch(json(mapOf("mailNo" to mailNo, "cpCode" to cpCode, "tel" to tel))), l)
    }

    fun issuesList(l: OnSuccessAndFaultListener) {
        // Sent with an empty parameter map.
        unwrap(api().issuesList(mapOf()), l)
    }

    fun afterSalesForm(feedback: String, email: String, mobileOrQq: String, l: OnSuccessAndFaultListener) {
        val params = mapOf("djid" to djid(), "feedback" to feedback, "email" to email, "mobileOrQq" to mobileOrQq)
        unwrap(api().afterSalesForm(json(params)), l)
    }
}
