package com.galtevex.tejiawang.bean.dj

/**
 * Reply of the member forms (after-sales feedback); no field of it is read.
 */
class CTIOpenMemberBean
