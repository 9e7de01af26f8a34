// Stand-in for AndroidAutoSize's settings singleton (me.jessyan.autosize.AutoSizeConfig): holds
// the options the app sets.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {
    /**
     * In AndroidAutoSize this flag makes fragments adapt too; nothing here reads it.
     */
    internal var customFragment = false
    internal var adaptListener: onAdaptListener? = null

    fun setCustomFragment(customFragment: Boolean): AutoSizeConfig {
        this.customFragment = customFragment
        return this
    }

    fun setOnAdaptListener(listener: onAdaptListener): AutoSizeConfig {
        adaptListener = listener
        return this
    }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
