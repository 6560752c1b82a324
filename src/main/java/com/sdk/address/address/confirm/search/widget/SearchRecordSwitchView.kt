package com.sdk.address.address.confirm.search.widget

import android.content.Context
import android.view.View

/**
 * The switch between search results and search records that PoiSelectCallback.onRecordSwitch hands on; only the
 * type is named.
 */
class SearchRecordSwitchView(context: Context) : View(context)
