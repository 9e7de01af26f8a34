package com.galtevex.tejiawang.bean.dj

/**
 * Reply of the unusual-ip report; no field of it is read.
 */
class CTIActivateBean
