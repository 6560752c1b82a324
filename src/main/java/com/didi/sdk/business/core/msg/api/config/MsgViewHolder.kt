package com.didi.sdk.business.core.msg.api.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the message-list cells a ViewHolderCreator makes. */
abstract class MsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
