package com.galtevex.tejiawang.utils.dj

// The same helpers as utils.lzy.LzyUtils, which holds isNormalUser.
typealias LzyUtils = com.galtevex.tejiawang.utils.lzy.LzyUtils
