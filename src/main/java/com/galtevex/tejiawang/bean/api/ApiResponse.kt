/*
 * Carries a nullable express company list, a success flag and a trace id.
 */
package com.galtevex.tejiawang.bean.api

data class ApiResponse(
        val expressCompanyList: List<ExpressCompany>?,
        val success: Boolean,
        val traceId: String
)
