/*
 * Shows reward banners in a vertical carousel for home-list items of type 11, and opens a web page
 * or applet when a banner is tapped. bindItem and bindPayloads both pass a BannerInfo to refresh.
 * refresh turns the last shown rewards and the new ones into JSON and compares them. Only when
 * they differ does it save the rewards to ConfigStore, report exposure if the AB switch is on, and
 * reload the carousel; the click listener is set on every refresh.
 */
package com.didi.sdk.business.core.home.component.viewholder.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.AppletNavigator
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.H5Navigator
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeListApi
import com.didi.sdk.business.core.home.component.widgets.horse_race_lamp.VerticalCarouselView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.FastJsonComparator
import com.didi.sdk.business.core.home.util.HomeAbTest
import com.didi.sdk.business.core.home.util.HomeAdTrackHelper
import com.didi.sdk.business.core.home.util.HomeEventReporter
import com.didi.sdk.tools.utils.ClickUtil
import com.didi.sdk.tools.utils.ConfigStore
import com.google.gson.Gson

class HomeHorseRaceLampViewHolder(itemView: View) :
    HHHomeListAdapter.BaseViewHolder(itemView) {

    private val verticalMarquee =
        itemView.requireViewById<VerticalCarouselView>(R.id.carouselView)

    // Gson Instance
    private val gson: Gson = Gson()

    // Rewards this view last showed; a new holder starts with none, whatever the shared store holds.
    private var shownRewards: Any? = null

    override fun bindItem(itemData: HomeListApi.ItemData, position: Int) {
        // Type 11 is the only type this holder draws. Any other type throws in debuggable builds;
        // otherwise it logs a warning and leaves the view as it was.
        if (itemData.type == 11) {
            val data =
                itemData.data as HomePageInfo.BannerInfo
            refresh(data)
        } else {
            val errorMsg =
                "The type(" + itemData.type + ") mismatch, expect type is 11"
            if (AppInfo.getInstance().isDebuggable) {
                throw IllegalStateException(errorMsg)
            }
            LogUtil.get().warn(errorMsg)
        }
    }

    /**
     * Only the "dt" key is read. A missing or null value does nothing, and a value that is not a
     * BannerInfo throws ClassCastException.
     */
    override fun bindPayloads(payloads: MutableMap<String, Any?>, position: Int) {
        payloads["dt"]?.let {
            refresh(
                it as HomePageInfo.BannerInfo
            )
        }
    }


    /**
     * Check if two banner lists are the same.
     * @param oldList Old data
     * @param newList New data
     */
    private fun isSameList(
        oldList: List<HomeRewardInfo.Data.Banner>?,
        newList: java.util.ArrayList<HomeRewardInfo.Data.Banner>?
    ): Boolean {
        // Gives true only for two non-empty lists of equal size whose items match pairwise on
        // activityId, jumpUrl, jumpUrlType, content and title. Sizes 2 and 3 return false here;
        // two empty or two null lists return false on the next check.
        if (oldList?.size != newList?.size) {
            return false
        }
        if (oldList == null || newList == null || oldList.isEmpty()) {
            return false
        }
        val size = oldList.size
        var result = true
        for (i in 0 until size) {
            result = if (oldList[i] is HomeRewardInfo.Data.Banner) {
                val oldItem = oldList[i]
                val newItem = newList[i]
                oldItem.activityId == newItem.activityId
                        && oldItem.jumpUrl == newItem.jumpUrl
                        && oldItem.jumpUrlType == newItem.jumpUrlType
                        && oldItem.content == newItem.content
                        && oldItem.title == newItem.title
            } else {
                false
            }
            if (!result) {
                break
            }
        }
        return result
    }

    private fun refresh(bannerInfo: HomePageInfo.BannerInfo) {
        // Null rewards return at once, so the carousel and its click listener keep their earlier
        // state.
        val data = bannerInfo.rewards ?: return


        // Judging whether the data is dirty
        if (shownRewards == null || !FastJsonComparator.compareJsonElements(
                gson.toJson(shownRewards),
                gson.toJson(bannerInfo.rewards)
            )
        ) {
            // Store if the data is new or updated.
            ConfigStore.get().putValue("hh_mkt_resource_sw", data)
            // A later refresh whose rewards give equal JSON skips saving, reporting and the
            // carousel reset.
            shownRewards = data

            // Report exposure with switch enabled
            if (HomeAbTest.isEnabled) {
                // Sends one exposure event per reward, and only when the rewards differ from those
                // last shown.
                bannerInfo.rewards?.forEach {
                    HomeEventReporter.reportMktResourceShow(
                        it.logData,
                        it.title,
                        LocService.getInstance().cityId,
                        BusinessApi.getInstance().userId
                    )
                }
            }

            // Marquee reset.
            verticalMarquee.reset(bannerInfo.texts, false)
            // reset receives the texts and setData the rewards, in that order.
            verticalMarquee.setData(data)

        }


        // Set on every refresh, even when the data is unchanged. Each call replaces the earlier
        // listener, which gets the tapped banner.
        verticalMarquee.setOnItemClickListener {
            // A fast repeat tap is dropped entirely, reports included.
            if (!ClickUtil.isFastClick()) {
                HomeEventReporter.reportBannerClick(it.logData, it.title)
                HomeAdTrackHelper.reportClick(it.clickTracks)
                // Only "h5" and "applets" open anything. Any other type still sends both click
                // reports but does not navigate.
                when (it.jumpUrlType) {
                    "h5" -> {
                        H5Navigator.get().openUrl(this.itemView.context, it.jumpUrl)
                    }
                    "applets" -> {
                        AppletNavigator.get().openApplet(it.jumpUrl)
                    }
                }
            }
        }
    }

    companion object {
        private val LAYOUT_ID = R.layout.hh_home_layout_horse_race_lamp

        /**
         * root only supplies layout parameters; attachToRoot is false, so the view is not added to
         * it.
         */
        fun create(layoutInflater: LayoutInflater, root: ViewGroup?) =
            HomeHorseRaceLampViewHolder(
                layoutInflater.inflate(LAYOUT_ID, root, false)
            )
    }

}
