package com.didiglobal.teemo

/**
 * Default callback that ignores the reported info.
 */
internal object CallbackLambda : (Teemo.Info) -> Unit {

    /**
     * Empty body, so every reported info is dropped.
     */
    override fun invoke(it: Teemo.Info) {
    }

}
