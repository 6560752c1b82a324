/*
 * Creates message-box list view holders from a view type code: 0 text, 1 speaker, 2 image and 3
 * service notice, each inflating its own layout and receiving the count callback. Any other code
 * yields null, so the caller must cope with a missing holder.
 */
package app.msgbox

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.MsgViewHolder
import com.didi.sdk.business.core.msg.api.config.ViewHolderCreator
import com.peltelin.driver.R
import msgboxholder.ImageMsgViewHolder
import msgboxholder.ServiceNoticeViewHolder
import msgboxholder.SpeakerMsgViewHolder
import msgboxholder.TextMsgViewHolder

class MsgBoxViewHolderFactory : ViewHolderCreator {

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        callBack: ViewHolderCreator.MsgCountCallback
    ): MsgViewHolder? {
        // The branches are listed as 0, 2, 1, 3, but only the value chooses the branch, so
        // reordering them changes nothing.
        return when (viewType) {
            0 -> {
                // Passing the parent with attachToRoot false gives the item the parent's layout
                // params while leaving attachment to the list itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_text, parent, false)
                TextMsgViewHolder(view, callBack)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_image, parent, false)
                ImageMsgViewHolder(view, callBack)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false)
                SpeakerMsgViewHolder(view, callBack)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false)
                ServiceNoticeViewHolder(view, callBack)
            }
            else -> {
                null
            }
        }
    }
}
