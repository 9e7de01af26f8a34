package com.galtevex.tejiawang.bean.dj

/**
 * Member benefit entry; no field of it is read.
 */
class CTICommonConfigBean
