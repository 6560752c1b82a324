/*
 * Contract for components that set themselves up from the Application.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

interface GrayStyleInitializer {

    fun init(app: Application)

}
