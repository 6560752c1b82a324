/*
 * Adds an info-gathering explanation layout below the base address container's content.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.poibase.AddressParam
import host.HostPage

/**
 * 在基础内容之后追加信息收集说明布局的容器
 */
class InfoGatheringExplainContainer(hostActivity: HostPage.HostActivity) : BaseAddressContainer(hostActivity) {

    override fun inflateContent(inflater: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        // Runs first so the base views come before the explanation, since inflate with a parent
        // appends the layout as that parent's last child.
        super.inflateContent(inflater, parent, addressParam)
        inflater.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }
}
