package com.didichuxing.bigdata.dp.locsdk.common.utils

/**
 * The dispatcher for work that names no thread of its own.
 */
fun getDefaultThreadDispatcher(): IThreadDispatcher =
    DLocationThreadDispatcherManager.getOrCreateDispatcher<DLocationThreadDispatcher>("default")
