/*
 * Declares the Retrofit service for the dj-tools-api backend. It covers app configuration and
 * install, login and user info, membership and help content, device and IP risk reporting, product
 * lookup, logistics tracking and mail recognition. Each call returns an RxJava Observable of
 * ResponseBase wrapping its payload type. GET calls pass parameters as query strings, either named
 * or from a map, while POST calls send a RequestBody built by the caller. Three endpoints return
 * lists as java.util.ArrayList, and getConfigInit, setInstallHttp and getAppConfig share the
 * StartRet payload.
 */
package com.galtevex.tejiawang.network

import com.galtevex.tejiawang.bean.ProductInfo
import com.galtevex.tejiawang.bean.ProductInfoDetailBean
import com.galtevex.tejiawang.bean.api.ApiResponse
import com.galtevex.tejiawang.bean.api.ResponseData
import com.galtevex.tejiawang.bean.demo.UserInfoWXBean
import com.galtevex.tejiawang.bean.dj.CTIActivateBean
import com.galtevex.tejiawang.bean.dj.CTICommonConfigBean
import com.galtevex.tejiawang.bean.dj.CTIHelpQuestionBean
import com.galtevex.tejiawang.bean.dj.CTIInstallBean
import com.galtevex.tejiawang.bean.dj.CTIIpRiskBean
import com.galtevex.tejiawang.bean.dj.CTIOpenMemberBean
import com.galtevex.tejiawang.bean.dj.CTIWhiteListBean
import com.galtevex.tejiawang.bean.dj.ResponseBase
import com.galtevex.tejiawang.bean.dj.StartRet
import io.reactivex.Observable
import java.util.ArrayList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL carries.
 */
interface HttpApi {

    /**
     * 获取APP初始化信息
     */
    @GET("/dj-tools-api/app/config")
    fun getConfigInit(
        @Query("pkgName") pkgName: String,
        @Query("version") version: String,
        @Query("channel") channel: String
    ): Observable<ResponseBase<StartRet>>

    /**
     * 微信登录
     */
    @POST("/dj-tools-api/vip/wx/login")
    fun wxLogin(@Body requestBody: RequestBody): Observable<ResponseBase<UserInfoWXBean>>

    /**
     * 退出登录
     */
    @POST("/dj-tools-api/vip/wx/login/out")
    fun outLogin(@Body requestBody: RequestBody): Observable<ResponseBase<UserInfoWXBean>>

    /**
     * 刷新用户信息
     */
    @GET("/dj-tools-api/vip/userInfo")
    fun getUserInfo(@QueryMap params: Map<String, String>): Observable<ResponseBase<UserInfoWXBean>>

    /**
     *  会员权益
     */
    @GET("/dj-tools-api/vip/commonConfig")
    fun getCommonConfig(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<CTICommonConfigBean>>>

    /**
     * 开通会员
     */
    @POST("/dj-tools-api/vip/afterSalesForm")
    fun afterSalesForm(@Body requestBody: RequestBody): Observable<ResponseBase<CTIOpenMemberBean>>

    /**
     * 常见问题
     */
    @GET("/dj-tools-api/vip/issuesList")
    fun issuesList(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<CTIHelpQuestionBean>>>

    /**
     * No query names are fixed here; the caller's map supplies every key, and Retrofit URL-encodes
     * each key and value by default.
     */
    @GET("/dj-tools-api/app/unusual/action/ip")
    fun setUnusualIp(@QueryMap params: Map<String, String>): Observable<ResponseBase<CTIActivateBean>>


    /**
     * ip风险查询
     */
    @GET("/dj-tools-api/app/v2/ipRisk")
    fun ipRisk(): Observable<ResponseBase<CTIIpRiskBean>>

    /**
     * app安装新增
     */
    @POST("/dj-tools-api/app/v2/install")
    fun setInstallHttp(@Body requestBody: RequestBody): Observable<ResponseBase<StartRet>>

    /**
     * app白名单上报
     */
    @POST("/dj-tools-api/app/v2/addWhiteList")
    fun setWhiteList(@Body requestBody: RequestBody): Observable<ResponseBase<CTIWhiteListBean>>

    /**
     * 上报设备行为
     */
    @POST("/dj-tools-api/app/v2/report")
    fun reportingBehavior(@Body requestBody: RequestBody): Observable<ResponseBase<CTIInstallBean>>

    /**
     * Posts whatever body the caller builds and parses the reply into the same CTIOpenMemberBean
     * payload type that afterSalesForm uses.
     */
    @POST("/dj-tools-api/app/v2/deviceInfoExtend")
    fun deviceInfoExtend(@Body requestBody: RequestBody): Observable<ResponseBase<CTIOpenMemberBean>>

    /**
     * 不同环境的获取配置
     */
    @GET("/dj-tools-api/app/v2/config")
    fun getAppConfig(@QueryMap params: Map<String, String>): Observable<ResponseBase<StartRet>>

    /***
     * 商品信息查询-商品list
     */
    @GET("/dj-tools-api/productInfo/items")
    fun productInfo(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<ProductInfo>>>

    /***
     * 商品信息查询-商品详情
     */
    @GET("/dj-tools-api/productInfo/productInfo")
    fun productInfoDetail(@QueryMap params: Map<String, String>): Observable<ResponseBase<ProductInfoDetailBean>>

    /***
     * 聊天助手-国际物流查询
     */
    @POST("/dj-tools-api/space/traceSearch")
    fun traceSearch(@Body  requestBody: RequestBody): Observable<ResponseBase<ResponseData>>

    /**
     * 智能扫描-邮件识别
     */
    @POST("/dj-tools-api/space/mailDiscern")
    fun mailDiscern(@Body requestBody: RequestBody): Observable<ResponseBase<ApiResponse>>

}
