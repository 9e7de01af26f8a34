package com.galtevex.tejiawang.bean.dj

/**
 * One frequently asked question with its answer.
 */
data class CTIHelpQuestionBean(
    val question: String?,
    val answer: String?
)
