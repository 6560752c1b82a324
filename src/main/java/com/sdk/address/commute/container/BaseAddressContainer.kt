/*
 * Subclasses override inflateContent to add their views to the host's vertical parent. They may
 * also override the lifecycle hooks, which do nothing by default. host gives them the owning
 * activity.
 */
package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.poibase.AddressParam
import host.HostPage

/**
 * A part of the address host page. The host lays it out with onCreateView, which fills the content through
 * inflateContent, and hands it back presses, page results and its end.
 */
abstract class BaseAddressContainer(private val hostActivity: HostPage.HostActivity) {

    fun host(): HostPage.HostActivity = hostActivity

    /**
     * An override that does not call super skips inflateContent.
     */
    open fun onCreateView(inflater: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        inflateContent(inflater, parent, addressParam)
    }

    open fun inflateContent(inflater: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    open fun onDestroyView() {
    }

    /** True when the container took the back press; the host closes otherwise. */
    open fun handleBackPressed(): Boolean = false
}
