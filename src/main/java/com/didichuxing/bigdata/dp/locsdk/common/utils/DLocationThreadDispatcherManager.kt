/*
 * Holds a process-wide registry of named thread dispatchers behind one read-write lock. Lookups
 * take the read lock, while creation and stopAll take the write lock. stopAll stops every
 * registered dispatcher before emptying the map.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock

/**
 * 用来管理线程池实例的类
 * 所有的线程池都通过该管理器实现
 */
object DLocationThreadDispatcherManager {

    /**
     * Public because the public inline getOrCreateDispatcher uses it.
     */
    val lock = ReentrantReadWriteLock()

    private val dispatchers = mutableMapOf<String, IThreadDispatcher>()

    /**
     * Get a exist IThreadDispatcher, return null if not find
     */
    fun getDispatcher(name: String): IThreadDispatcher? {
        lock.read {
            return dispatchers[name]
        }
    }

    /**
     * stop all dispatcher
     */
    fun stopAll() {
        lock.writeLock().withLock {
            dispatchers.values.forEach { it.stop() }
            dispatchers.clear()
        }
    }

    /**
     * 获取名字为 name 的指定类的实例
     * 如果不存在则新创建一个新的
     */
    inline fun <reified T : IThreadDispatcher> getOrCreateDispatcher(name: String): T {
        lock.writeLock().withLock {
            // Holding the write lock, this thread may also take the read lock in getDispatcher; a
            // dispatcher under this name that is not a T yields null and is replaced.
            var dispatcher = getDispatcher(name) as? T
            if (dispatcher == null) {
                dispatcher = createDispatcher(name) as T
            }
            return dispatcher
        }
    }

    fun createDispatcher(name: String): IThreadDispatcher {
        lock.writeLock().withLock {
            val dispatcher = DLocationThreadDispatcher(name)
            dispatchers[name] = dispatcher
            return dispatcher
        }
    }

}
