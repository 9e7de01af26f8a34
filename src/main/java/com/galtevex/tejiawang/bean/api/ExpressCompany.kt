/*
 * Pairs an express company's name with its cpCode value.
 */
package com.galtevex.tejiawang.bean.api

data class ExpressCompany(
        val companyName: String,
        val cpCode: String
)
