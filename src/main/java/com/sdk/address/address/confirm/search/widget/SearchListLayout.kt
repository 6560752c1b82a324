/*
 * A search result panel that shows exactly one of four states: a loading view, the address list, a
 * no-result group or a network-error group. Each show method makes its own view visible and hides
 * the other three, so callers switch state by calling whichever one fits. The list is fed through
 * an adapter made during construction. Item selection reaches the adapter through
 * setOnItemSelectedListener.
 */
package com.sdk.address.address.confirm.search.widget

import adapter.ContentListAdapter
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import com.sdk.address.R
import com.sdk.address.widget.TouchListView
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

class SearchListLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mAddressContentListView: TouchListView
    private lateinit var mContentListAdapter: ContentListAdapter
    private var mPoiSelectParam: PoiSelectParam<*, *>? = null

    /**
     * The layout must be inflated before the views are looked up, and the list view assigned
     * before initAdapter attaches the adapter to it; requireViewById throws if an id is not found.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.search_list_layout, this)
        mAddressContentListView = requireViewById(R.id.list_content)
        initAdapter()
    }

    fun showNoResultState() {
        mAddressContentListView.visibility = View.GONE

        requireViewById<Group>(R.id.no_network_group).apply {
            visibility = View.GONE
        }
        requireViewById<Group>(R.id.no_result_group).apply {
            visibility = View.VISIBLE
        }

        requireViewById<SearchLoadingSpaceView>(R.id.loading_view).visibility = View.GONE
    }

    fun showAddressList(
        isRec: Boolean,
        trackParameter: RpcRecSug.TrackParameter,
        addresses: ArrayList<RpcPoi>
    ) {
        requireViewById<Group>(R.id.no_result_group).visibility = View.GONE
        requireViewById<Group>(R.id.no_network_group).visibility = View.GONE
        requireViewById<SearchLoadingSpaceView>(R.id.loading_view).visibility = View.GONE

        // Pins the list height to this layout's last measured height. Before the first measure
        // pass this value is 0.
        mAddressContentListView.layoutParams.height = measuredHeight

        mAddressContentListView.visibility = View.VISIBLE
        // The adapter gets the new rows and the recommendation flag, and notifyDataSetChanged then
        // makes the list redraw them.
        mContentListAdapter.updateData(
            isRec,
            addresses,
            trackParameter
        )
        mContentListAdapter.notifyDataSetChanged()
    }

    fun showNetworkError(errorMessage: String?, callback: () -> Unit) {
        // A null or empty message leaves the text the view already shows, either from the layout
        // or from an earlier call.
        if (!TextUtils.isEmpty(errorMessage)) {
            requireViewById<TextView>(R.id.no_network_text).text = errorMessage
        }

        requireViewById<Group>(R.id.no_result_group).apply {
            visibility = View.GONE
        }
        mAddressContentListView.visibility = View.GONE

        requireViewById<Group>(R.id.no_network_group).apply {
            visibility = View.VISIBLE
        }
        requireViewById<SearchLoadingSpaceView>(R.id.loading_view).visibility = View.GONE

        // Each call replaces the retry listener, so only the latest callback runs on click.
        requireViewById<TextView>(R.id.no_network_try_text).apply {
            setOnClickListener { callback.invoke() }
        }
    }

    fun showLoading() {
        // 显示loading view
        requireViewById<SearchLoadingSpaceView>(R.id.loading_view).visibility = View.VISIBLE
        requireViewById<Group>(R.id.no_result_group).visibility = View.GONE
        mAddressContentListView.visibility = View.GONE
        requireViewById<Group>(R.id.no_network_group).visibility = View.GONE
    }

    private fun initAdapter() {
        mContentListAdapter = ContentListAdapter(context)
        mAddressContentListView.adapter = mContentListAdapter
    }

    /**
     * A null listener is ignored, so any listener set earlier stays in place.
     */
    fun setOnItemSelectedListener(onItemSelectedListener: ContentListAdapter.OnItemSelectedListener?) {
        onItemSelectedListener?.let {
            mContentListAdapter.setOnItemSelectedListener(onItemSelectedListener)
        }
    }

    fun setPoiSelectParam(param: PoiSelectParam<*, *>?) {
        mPoiSelectParam = param
    }
}
