/*
 * Feeds a list widget with RpcPoi rows, each a one-line TextView showing base_info.displayname.
 * updateData swaps the whole list together with the isRec flag and the track parameter. A click
 * hands those values, plus the row's RpcPoi and position, to the one registered listener.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

/**
 * The rows of the address search list: one address name a row; a click selects that address.
 */
class ContentListAdapter(private val context: Context) : BaseAdapter() {

    interface OnItemSelectedListener {
        fun onItemSelected(isRec: Boolean, address: RpcPoi, trackParameter: RpcRecSug.TrackParameter?, position: Int)
    }

    private var isRec = true
    private var addresses: List<RpcPoi> = emptyList()
    private var trackParameter: RpcRecSug.TrackParameter? = null
    private var listener: OnItemSelectedListener? = null

    /**
     * The list reference is kept, not copied, so later changes to the caller's ArrayList show up
     * in the rows. The widget redraws only after notifyDataSetChanged, which this method does not
     * call.
     */
    fun updateData(isRec: Boolean, addresses: ArrayList<RpcPoi>, trackParameter: RpcRecSug.TrackParameter?) {
        this.isRec = isRec
        this.addresses = addresses
        this.trackParameter = trackParameter
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    override fun getCount() = addresses.size

    override fun getItem(position: Int) = addresses[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is cast straight to TextView, since simple_list_item_1's root is
        // a TextView.
        val row = (convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        val address = addresses[position]
        row.text = address.base_info?.displayname
        // The lambda reads listener, isRec and trackParameter when the click happens, so rows
        // drawn earlier report values from the latest updateData and setOnItemSelectedListener.
        // The address and position were captured when the row was bound.
        row.setOnClickListener { listener?.onItemSelected(isRec, address, trackParameter, position) }
        return row
    }
}
