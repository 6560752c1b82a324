/*
 * Contract for a task run against an optional component and callback.
 */
package component.callback

import app.ui.core.Component

interface ComponentTask {

    abstract fun execute(
        component: Component? = null,
        callback: Component.ComponentCallback? = null
    )

}
