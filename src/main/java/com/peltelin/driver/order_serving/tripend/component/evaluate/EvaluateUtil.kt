/*
 * Turns an option type into an analytics value, 1 for type 1 and 0 for any other type, and reports
 * it.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.peltelin.driver.order_serving.ServingOmegaUtil

class EvaluateUtil {

    companion object {

        @JvmStatic
        fun reportOption(type: Int) {
            val omegaOption = when (type) {
                1 -> 1
                else -> 0
            }
            ServingOmegaUtil.report(omegaOption)
        }
    }
}
