/*
 * Reports the outcome of a listen-card change for one card type as a toast. Auto-grab and
 * lucky-box share one message, real-time destination has its own, and other types show nothing. A
 * success also calls HomeApi refresh.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.home.api.HomeApi
import com.didi.sdk.business.core.home.model.HomeListenAssistant
import listen.ListenRequestCallbacks

class ListenCardResultCallback(private val cardType: Int) :
  ListenRequestCallbacks.ListenResultListener {
  /**
   * errno and errmsg are not shown; the message depends only on the card type.
   */
  override fun onError(errno: Int, errmsg: String?) {
    if (cardType == HomeListenAssistant.ListenCardType.AUTO_GRAB_STATUS.code || cardType == HomeListenAssistant.ListenCardType.LUCKY_BOX_STATUS.code) {
      ToastHelper.getInstance()
        .showError(R.string.hh_home_new_state_detect_auto_grab_error_tips)
    } else if (cardType == HomeListenAssistant.ListenCardType.REALTIME_DEST_STATUS.code) {
      ToastHelper.getInstance()
        .showError(R.string.hh_home_listen_card_close_on_the_way_order_error)
    }
  }

  override fun onSuccess() {
    if (cardType == HomeListenAssistant.ListenCardType.AUTO_GRAB_STATUS.code || cardType == HomeListenAssistant.ListenCardType.LUCKY_BOX_STATUS.code) {
      ToastHelper.getInstance().showToast(R.string.hh_home_opened_already)
    } else if (cardType == HomeListenAssistant.ListenCardType.REALTIME_DEST_STATUS.code) {
      ToastHelper.getInstance()
        .showToast(R.string.hh_home_kf_home_v2_listen_card_close_on_the_way_order)
    }
    // Runs for every card type, including those that show no toast.
    HomeApi.getInstance().refresh()
  }
}
