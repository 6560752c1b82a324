/*
 * Wraps a Kotlin lambda as a Runnable; run just invokes the block.
 */
package com.didiglobal.teemo

internal class FunctionRunnable(val block: () -> Unit) : Runnable {
    override fun run() = block()
}
