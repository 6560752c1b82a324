/*
 * Handles the network reply to a listen-card request for one card type. On errno 0 it gives
 * ListenRequestManager a ListenCardResultCallback for the same card type, and that callback
 * reports the final outcome. A transport error instead shows an error toast chosen by card type.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.model.HomeListenAssistant
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import listen.ListenRequestManager

class ListenCardRequestCallback(private val cardType: Int) :
  NetRequestCallback<BaseNetResponse> {

  override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
    // A null response or a nonzero errno does nothing here, and no toast is shown.
    if (response != null && response.errno == 0) {
      ListenRequestManager.getInstance()
        .addCallback(ListenCardResultCallback(cardType), true)
    }
  }

  override fun onReceiveError(id: String?, response: BaseNetResponse?) {
    // Auto-grab and lucky-box share one message; card types other than these three show nothing.
    if (cardType == HomeListenAssistant.ListenCardType.AUTO_GRAB_STATUS.code || cardType == HomeListenAssistant.ListenCardType.LUCKY_BOX_STATUS.code) {
      ToastHelper.getInstance()
        .showError(R.string.hh_home_new_state_detect_auto_grab_error_tips)
    } else if (cardType == HomeListenAssistant.ListenCardType.REALTIME_DEST_STATUS.code) {
      ToastHelper.getInstance()
        .showError(R.string.hh_home_listen_card_close_on_the_way_order_error)
    }
  }
}
