package com.galtevex.tejiawang.bean.dj

/**
 * Reply of the behaviour report; no field of it is read.
 */
class CTIInstallBean
