/*
 * Kotlin extensions that wrap blocks into the executor's TaskRunner and CallableWrapper types,
 * plus fallback helpers for numbers and the int codes for thread types and trace session steps.
 */
package com.didi.sdk.the_one_executors

import app.executor.CallableWrapper
import app.executor.TaskRunner
import java.util.concurrent.Callable

const val TAG: String = "TheOneExecutors"

/**
 * Both toJob forms wrap the block as it is; the lambda form lets Kotlin pass a function literal
 * directly.
 */
fun Runnable.toJob(): TaskRunner = TaskRunner(this)
fun (() -> Unit).toJob(): TaskRunner = TaskRunner(this)

fun <T> (() -> T).toCall(): CallableWrapper<T> = CallableWrapper(this)
fun <T> Callable<T>.toCall(): CallableWrapper<T> = CallableWrapper(this)

// Returns default when pre matches the receiver, else the receiver itself
fun Int.selectInt(pre: (n: Int) -> Boolean, default: Int): Int = if (pre(this)) default else this
/**
 * Long form of selectInt: 5L.selectLong({ it > 3 }, 0L) is 0L, while 2L stays 2L.
 */
fun Long.selectLong(pre: (n: Long) -> Boolean, default: Long): Long = if (pre(this)) default else this

/**
 * Only negatives are replaced; zero passes through, so (-3).nonNegativeOr(4)
 * is 4 but 0.nonNegativeOr(4) stays 0.
 */
fun Int.nonNegativeOr(default: Int): Int = selectInt({ it < 0 }, default)
/**
 * Same rule for Long: negatives become default, while zero and positives are kept.
 */
fun Long.nonNegativeOr(default: Long): Long = selectLong({ it < 0 }, default)

const val TYPE_CPU: Int = 1          // cpu
const val TYPE_IO: Int = 2           // IO
const val TYPE_BACKUP: Int = 3       // 备用线程

/**
 * The trace codes share the values 1 to 3 with the TYPE_ codes.
 */
const val TRACE_SESSION_ADD: Int = 1
const val TRACE_SESSION_START: Int = 2
const val TRACE_SESSION_END: Int = 3
