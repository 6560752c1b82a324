package msgboxholder

import android.view.View
import com.didi.sdk.business.core.msg.api.config.MsgViewHolder
import com.didi.sdk.business.core.msg.api.config.ViewHolderCreator

/** The speaker cell of the message box; callBack takes the message counts it changes. */
class SpeakerMsgViewHolder(itemView: View, val callBack: ViewHolderCreator.MsgCountCallback) : MsgViewHolder(itemView)
