/*
 * Builds analytics events for the driver home screen and sends them through the shared Tracker
 * singleton. Each report method follows the same path. It joins EVENT_ID_PREFIX to a fixed event
 * name, fills a new parameter map from its arguments and passes both to
 * Tracker.getInstance().trackEvent, or it calls the one-argument trackEvent when there is nothing
 * to attach. The object holds only constants, so the methods share no mutable state and can be
 * called in any order. getPageName does not report anything: it resolves a page name for a
 * fragment by asking a fixed chain of page-name providers.
 */
package com.didi.sdk.business.core.home.util

import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.api.PageNameService
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.orderselector.api.OrderSelectorBusinessService
import markers.ConverterMarker
import listen.ListenRequestManager
import switchconfig.SwitchConfig
import growup.GrowupPageNameService
import sidepage.HomeSidePageFragment

/**
 * 司乘sdk统一埋点工具类
 */
object HomeEventReporter {

    /**
     * 埋点事件id前缀
     */
    private const val EVENT_ID_PREFIX = "hh_"

    /**********************************************公共埋点**********************************************/

    const val PAGE_TYPE_HOME = "home"

    /**
     * getPageName returns this value for a HomeSidePageFragment, but only after every provider in
     * its chain has returned null for that fragment.
     */
    const val PAGE_TYPE_HOME_SIDE_PAGE = "home_side_page"

    /**
     * The last fallback in getPageName, which means every path through that method ends in a
     * non-null String even though its return type is String?.
     */
    private const val PAGE_TYPE_UNKNOWN = "unknown"


    /**
     * 上报营销资源元素点击事件 btType = 1 定义为按钮关闭，2定义为X关闭。 （不确定就用1）
     */
    const val RESOURCE_BT_TYPE_BUTTON_CLOSE = 1
    /**
     * Values for btType in reportMktResourceClick, whose default is RESOURCE_BT_TYPE_BUTTON_CLOSE.
     */
    const val RESOURCE_BT_TYPE_X_CLOSE = 2
    @ConverterMarker
    @JvmStatic
    fun reportMktResourceClick(resourceInfo: Map<String, Any?>?, resourceName: String?, btType: Int? = RESOURCE_BT_TYPE_BUTTON_CLOSE) {
        // The template resolves to "hh_mkt_resource_ck". Every event id in this object is built
        // the same way, so changing EVENT_ID_PREFIX renames every event at once.
        val eventId = "${EVENT_ID_PREFIX}mkt_resource_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["title"] = resourceName
        // An explicit null btType is still put under bt_type as null; only an omitted argument
        // falls back to RESOURCE_BT_TYPE_BUTTON_CLOSE.
        eventParams["bt_type"] = btType
        // The merge runs after the fixed keys are written, so the caller's map wins on a clash.
        // For example, resourceName "B" with resourceInfo {"title":"A","pos":3} sends title "A",
        // pos 3 and bt_type. A null or empty map leaves only title and bt_type.
        if (null != resourceInfo && resourceInfo.isNotEmpty()) {
            eventParams.putAll(resourceInfo)
        }
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * Reports a tap on a banner of the home marquee; keys in resourceInfo replace the title.
     */
    @ConverterMarker
    @JvmStatic
    fun reportBannerClick(resourceInfo: Map<String, Any?>?, resourceName: String?) {
        // Unlike reportMktResourceClick, this event carries no bt_type key, so only title and the
        // resourceInfo entries reach the tracker.
        val eventId = "${EVENT_ID_PREFIX}mkt_resource_banner_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["title"] = resourceName
        if (null != resourceInfo && resourceInfo.isNotEmpty()) {
            eventParams.putAll(resourceInfo)
        }
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 上报侧边导航页显示事件
     */
    @ConverterMarker
    @JvmStatic
    fun reportSidebarPageShow(pageName: String?) {
        // A null pageName is still stored, so the event always has a page key, possibly with a
        // null value.
        val eventId = "${EVENT_ID_PREFIX}sidebar_pg_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["page"] = pageName
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 上报营销资源元素曝光事件
     */
    @ConverterMarker
    @JvmStatic
    fun reportMktResourceShow(resourceInfo: Map<String, Any?>?, resourceName: String?, cityId: String?, uid: String?) {
        // The exposure event adds uid and city_id next to title. The merge below can overwrite any
        // of these three keys if resourceInfo contains the same names.
        val eventId = "${EVENT_ID_PREFIX}mkt_resource_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["title"] = resourceName
        eventParams["uid"] = uid
        eventParams["city_id"] = cityId
        if (null != resourceInfo && resourceInfo.isNotEmpty()) {
            eventParams.putAll(resourceInfo)
        }
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 上报侧边导航栏条目点击事件
     */
    @ConverterMarker
    @JvmStatic
    fun reportSidebarItemClick(sidebarItem: String?) {
        val eventId = "${EVENT_ID_PREFIX}sidebar_item_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["item_id"] = sidebarItem
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 上报营销资源位失败曝光事件
     */
    fun reportMktResourceFailShow(failedReason: String, failedCode: Int, resourceInfo: Map<String, Any?>?) {
        // This method has no @JvmStatic, unlike the ones above, so Java code reaches it through
        // HomeEventReporter.INSTANCE. The same holds for every report method after getPageName.
        val eventId = "${EVENT_ID_PREFIX}mkt_resource_fail_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["resource_name"] = failedReason
        eventParams["failure_reason"] = failedCode
        // Only null is checked here, but merging an empty map changes nothing, so the result
        // matches the isNotEmpty checks elsewhere. Entries in resourceInfo can still replace
        // resource_name and failure_reason.
        if (null != resourceInfo) {
            eventParams.putAll(resourceInfo)
        }
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * Asks each provider in turn and returns the first non-null name. The order therefore sets the
     * priority when more than one provider recognises the same fragment. A null fragment is handed
     * to each provider unchanged.
     */
    @ConverterMarker
    @JvmStatic
    fun getPageName(fragment: Fragment?): String? {
        // One variable is reused for every provider result, and each result is checked right after
        // it is assigned.
        var page: String?
        val pageService = BroadOrderBusinessService.getInstance().getPageNameProvider()
        page = pageService.getPageName(fragment)
        if (page != null) {
            return page
        }
        // This is reached only when the broad-order provider returned null. Each later block
        // likewise runs only when every earlier provider found no name.
        val switchPageService = SwitchConfig.getInstance().getPageNameProvider()
        page = switchPageService.getPageName(fragment)
        if (page != null) {
            return page
        }
        val lrPageService = ListenRequestManager.getInstance().getPageNameProvider()
        page = lrPageService.getPageName(fragment)
        if (page != null) {
            return page
        }
        val orderSelectorPageService = OrderSelectorBusinessService.getInstance().getPageNameProvider()
        page = orderSelectorPageService.getPageName(fragment)
        if (page != null) {
            return page
        }
        val growPageService = GrowupPageNameService.getInstance().getPageNameProvider()
        page = growPageService.getPageName(fragment)
        if (page != null) {
            return page
        }
        // This service is queried directly instead of through getPageNameProvider, and only after
        // all five business-specific providers have returned null.
        val psPageName = PageNameService.getInstance().getPageName(fragment)
        if (psPageName != null) {
            return psPageName
        }
        // The type check runs last, so a provider that already names a HomeSidePageFragment takes
        // precedence over this constant. A null fragment fails the is-check and falls through to
        // PAGE_TYPE_UNKNOWN.
        if (fragment is HomeSidePageFragment) {
            return PAGE_TYPE_HOME_SIDE_PAGE
        }
        return PAGE_TYPE_UNKNOWN
    }

    /**********************************************公共埋点**********************************************/


    /**********************************************测试类埋点**********************************************/

    /**
     * 测试类_主页_抢单_顶部活动点击事件
     * @param actName
     */
    fun reportRewardAllClick(actName: String?) {
        // The event is sent even when actName is null; act_name is then present with a null value.
        val eventId = "${EVENT_ID_PREFIX}home_rewardall_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["act_name"] = actName
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_选单_选单入口曝光事件
     */
    fun reportChooseOrderShow() {
        // An empty map is passed here instead of calling the one-argument trackEvent used by
        // reportTouchPopupShow.
        val eventId = "${EVENT_ID_PREFIX}home_choose_order_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_上线开工页面点击事件
     */
    fun reportOnlineClick(isOnline: String, showMkt: Int) {
        val eventId = "${EVENT_ID_PREFIX}home_online_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        // The string argument is stored unchanged under page, and showMkt is sent as given under
        // is_show_mkt, with no range check.
        eventParams["page"] = isOnline
        eventParams["is_show_mkt"] = showMkt
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_成长体系_消息活动点击事件
     */
    fun reportGrowupMsgClick(activeTag: String?) {
        val eventId = "${EVENT_ID_PREFIX}growup_msg_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["title"] = activeTag
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_下线页面点击事件
     */
    fun reportOfflineClick(isOnline: String) {
        val eventId = "${EVENT_ID_PREFIX}home_offline_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["page"] = isOnline
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_Boom单转单弹窗底部按钮点击事件
     */
    fun reportBoomOrderBottomBtnClick(buttonTxt: String, tipText: String, orderMode: String) {
        // The three strings are non-null in Kotlin, so each of bt_txt, boom_date and boom_range
        // always carries a value.
        val eventId = "${EVENT_ID_PREFIX}boom_order_bottombt_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["bt_txt"] = buttonTxt
        eventParams["boom_date"] = tipText
        eventParams["boom_range"] = orderMode
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_成长体系卡片_升级任务点击
     */
    fun reportGrowupCardUpgradeTaskClick(identity: String?, type: Int?, isNewVersion: Int? = 0) {
        val eventId = "${EVENT_ID_PREFIX}growup_card_upgrade_task_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        // is_new_version is added only when the argument is exactly 1. The default 0, null, or any
        // other number such as 2 leaves the key out entirely instead of sending it with that
        // value.
        if( null != isNewVersion && 1 == isNewVersion ){
            eventParams["is_new_version"] = isNewVersion
        }
        eventParams["identity"] = identity
        eventParams["open_type"] = type
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_成长体系卡片_查看详情点击
     */
    fun reportGrowupCardToDetailClick(identity: String?, type: Int?, isNewVersion: Int? = 0) {
        val eventId = "${EVENT_ID_PREFIX}growup_card_todetail_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        // The same rule as in reportGrowupCardUpgradeTaskClick applies: the key appears only for
        // the value 1.
        if( null != isNewVersion && 1 == isNewVersion ){
            eventParams["is_new_version"] = isNewVersion
        }
        eventParams["identity"] = identity
        eventParams["open_type"] = type
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_异常卡片曝光
     * @param detectType
     * @param cardErrorCode
     * @param dispatchId
     * @param contentText
     */
    fun reportErrorCardShow(detectType: Int, cardErrorCode: Int, dispatchId: String, contentText: String) {
        val eventId = "${EVENT_ID_PREFIX}home_error_card_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        // is_home is always 1 here. reportErrorCardClick sends the same detect, error, dispatch
        // and title keys without it.
        eventParams["is_home"] = 1
        eventParams["detect_type"] = detectType
        eventParams["error_type"] = cardErrorCode
        eventParams["dispatch_id"] = dispatchId
        eventParams["title"] = contentText
        // The driver's online state is read at the moment of reporting, not when the card was
        // built. It is sent as 1 for online and 0 otherwise.
        eventParams["dri_status"] = if (OnlineStateBusinessService.getInstance().isOnline()) 1 else 0
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_首页主动触达气泡展现
     */
    fun reportTouchPopupShow() {
        val eventId = "${EVENT_ID_PREFIX}home_touch_pupop_sw"
        // This event carries no parameters and uses the one-argument trackEvent overload.
        Tracker.getInstance().trackEvent(eventId)
    }

    /**
     * 测试类_成长体系_消息活动曝光事件
     */
    fun reportGrowupMsgShow(title: String?) {
        val eventId = "${EVENT_ID_PREFIX}growup_msg_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["title"] = title
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_异常卡片按钮点击
     * @param detectType
     * @param cardErrorCode
     * @param buttonTxt
     * @param dispatchId
     * @param contentText
     */
    fun reportErrorCardClick(detectType: Int, cardErrorCode: Int,  buttonTxt: String, dispatchId: String, contentText: String) {
        val eventId = "${EVENT_ID_PREFIX}home_error_card_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["detect_type"] = detectType
        eventParams["error_type"] = cardErrorCode
        eventParams["bt_txt"] = buttonTxt
        eventParams["dispatch_id"] = dispatchId
        eventParams["title"] = contentText
        // The state is read again at click time, so it can differ from the dri_status that was
        // sent when the same card was shown.
        eventParams["dri_status"] = if (OnlineStateBusinessService.getInstance().isOnline()) 1 else 0
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_信息栏条目点击
     * @param dataName
     */
    fun reportDataItemClick(dataName: String) {
        val eventId = "${EVENT_ID_PREFIX}home_dataitem_ck"
        // mapOf builds a read-only map with a single entry, unlike the mutable HashMap used by the
        // other methods. Nothing is added to it after it is built.
        val eventParams: Map<String, Any?> = mapOf("data_item" to dataName)
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_成长体系卡片_卡片曝光
     */
    fun reportGrowupCardShow(identity: String?, isNewVersion: Int? = 0) {
        val eventId = "${EVENT_ID_PREFIX}growup_card_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["identity"] = identity
        // The rule is the same as on the other growth-card events: is_new_version appears only for
        // the value 1. Here it is checked after identity is stored.
        if( null != isNewVersion && 1 == isNewVersion ){
            eventParams["is_new_version"] = isNewVersion
        }
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * Unlike most methods here, null arguments are left out instead of stored as null values. For
     * example, page null and txt "x" sends only statistics_content; both null sends an empty map.
     */
    fun reportMsgItemClick(page: String?, txt: String?) {
        val eventId = "${EVENT_ID_PREFIX}msg_item_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        if(null != page) {
            eventParams["page"] = page
        }
        if( null != txt ) {
            eventParams["statistics_content"] = txt
        }
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_扫码图标曝光
     */
    fun reportScanIconShow() {
        val eventId = "${EVENT_ID_PREFIX}home_scan_icon_sw"
        // This event carries no parameters.
        Tracker.getInstance().trackEvent(eventId)
    }

    /**
     * 测试类_主页_页面请求接口完成
     */
    fun reportMainPageLoadSuccess() {
        val eventId = "${EVENT_ID_PREFIX}main_page_load_success_sw"
        // This event carries no parameters.
        Tracker.getInstance().trackEvent(eventId)
    }

    /**
     * Both identity and tag are stored even when null. reportGrowupCardTagClick sends the same two
     * keys under a click event id.
     */
    fun reportGrowupCardTagShow(identity: String?, tag: String?) {
        val eventId = "${EVENT_ID_PREFIX}growup_card_tag_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["identity"] = identity
        eventParams["tag"] = tag
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_消息push通知展现
     * @param title
     */
    fun reportMsgPushShow(title: String?) {
        val eventId = "${EVENT_ID_PREFIX}msg_push_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["title"] = title
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_消息push通知点击
     * @param title
     */
    fun reportMsgPushClick(title: String?) {
        val eventId = "${EVENT_ID_PREFIX}msg_push_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["title"] = title
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * style_type receives the caller's Int as it is, with no validation of its range.
     */
    fun reportBottomComShow(styleType: Int) {
        val eventId = "${EVENT_ID_PREFIX}home_bottom_com_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["style_type"] = styleType
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_上线开工页面展现
     */
    fun reportOnlineShow(page: String) {
        // The page string from the caller is sent unchanged. The matching click event is
        // reportOnlineClick, which also sends is_show_mkt.
        val eventId = "${EVENT_ID_PREFIX}home_online_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["page"] = page
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_工作台图标显示
     */
    fun reportDashboardIconShow(name: String) {
        // The dashboard name is non-null in Kotlin, so dashboard_name is always present. The
        // matching click event, reportDashboardIconClick, sends no parameters.
        val eventId = "${EVENT_ID_PREFIX}home_dashboard_icon_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["dashboard_name"] = name
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_扫码图标点击
     */
    fun reportScanIconClick() {
        val eventId = "${EVENT_ID_PREFIX}home_scan_icon_ck"
        Tracker.getInstance().trackEvent(eventId)
    }

    /**
     * page is always the constant PAGE_TYPE_HOME, so this event cannot report any other page.
     */
    fun reportOrderFilterClick() {
        val eventId = "${EVENT_ID_PREFIX}home_orderfilter_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["page"] = PAGE_TYPE_HOME
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_按钮点击事件
     */
    fun reportPredispatchBtnClick(styleType: Int?, hasRight: Int?) {
        // Both arguments are nullable and are stored even when null, so dri_type and status are
        // always present as keys.
        val eventId = "${EVENT_ID_PREFIX}home_predispatch_bt_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["dri_type"] = styleType
        eventParams["status"] = hasRight
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_费用申述点击
     * @param rightName
     */
    fun reportFeeAppealCardClick(rightName: String?) {
        // rightName goes under txt. reportFeeAppealCardShow uses the same key for the exposure
        // event.
        val eventId = "${EVENT_ID_PREFIX}home_feeappeal_card_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["txt"] = rightName
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_工作台图标点击
     */
    fun reportDashboardIconClick() {
        val eventId = "${EVENT_ID_PREFIX}home_dashboard_icon_ck"
        Tracker.getInstance().trackEvent(eventId)
    }

    /**
     * 测试类_主页_金红包弹窗曝光事件
     * @param isShowReward
     */
    fun reportRedPacketPopupShow(isShowReward: Int) {
        val eventId = "${EVENT_ID_PREFIX}home_red_packet_popup_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        // is_reward holds the caller's Int unchanged. reportRedPacketPopupClick adds bt_txt next
        // to the same key.
        eventParams["is_reward"] = isShowReward
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_个人中心图标点击
     *
     */
    fun reportPersonalClick() {
        val eventId = "${EVENT_ID_PREFIX}home_personal_ck"
        Tracker.getInstance().trackEvent(eventId)
    }

    /**
     * 测试类_主页_消息点击
     */
    fun reportMsgClick() {
        val eventId = "${EVENT_ID_PREFIX}home_msg_ck"
        Tracker.getInstance().trackEvent(eventId)
    }

    /**
     * 测试类_主页_Boom单转单弹窗信息测试埋点
     * @param title
     * @param actId
     * @param dateStr
     * @param rangeStr
     */
    fun reportBoomOrderCardShow(title: String?, actId: String?, dateStr: String, rangeStr: String) {
        // title and actId may be null and are still stored. dateStr and rangeStr are non-null, so
        // boom_date and boom_range always have values.
        val eventId = "${EVENT_ID_PREFIX}boom_order_card_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["right_name"] = title
        eventParams["act_id"] = actId
        eventParams["boom_date"] = dateStr
        eventParams["boom_range"] = rangeStr
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_成长体系卡片_标签点击
     */
    fun reportGrowupCardTagClick(identity: String?, tag: String?) {
        val eventId = "${EVENT_ID_PREFIX}growup_card_tag_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["identity"] = identity
        eventParams["tag"] = tag
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_红包弹窗点击点击事件
     * @param isShowReward
     * @param text
     */
    fun reportRedPacketPopupClick(isShowReward: Int, text: String) {
        val eventId = "${EVENT_ID_PREFIX}home_red_packet_popup_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["is_reward"] = isShowReward
        eventParams["bt_txt"] = text
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_Boom单转单弹窗信息测试埋点
     * @param title
     * @param actId
     * @param dateStr
     * @param rangeStr
     */
    fun reportBoomOrderCardClick(title: String?, actId: String?, dateStr: String, rangeStr: String) {
        // The keys and argument handling are the same as in reportBoomOrderCardShow; only the
        // event id differs.
        val eventId = "${EVENT_ID_PREFIX}boom_order_card_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["right_name"] = title
        eventParams["act_id"] = actId
        eventParams["boom_date"] = dateStr
        eventParams["boom_range"] = rangeStr
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_下线页面曝光事件
     * @param isOnline
     */
    fun reportOfflineShow(isOnline: String) {
        // The map has the same shape as reportOfflineClick: one page entry holding the caller's
        // string.
        val eventId = "${EVENT_ID_PREFIX}home_offline_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["page"] = isOnline
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_首页主动触达弹层点击
     *
     */
    fun reportTouchPopupClick() {
        // This event carries no parameters, like its exposure counterpart reportTouchPopupShow.
        val eventId = "${EVENT_ID_PREFIX}home_touch_pupop_ck"
        Tracker.getInstance().trackEvent(eventId)
    }

    /**
     * 测试类_主页_费用申述曝光
     * @param rightName
     */
    fun reportFeeAppealCardShow(rightName: String?) {
        // rightName may be null and is still stored under txt, as in reportFeeAppealCardClick.
        val eventId = "${EVENT_ID_PREFIX}home_feeappeal_card_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["txt"] = rightName
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_选单入口点击事件
     */
    fun reportChooseOrderClick() {
        val eventId = "${EVENT_ID_PREFIX}home_choose_order_ck"
        val eventParams: MutableMap<String, Any?> = HashMap()
        // An empty map is sent, the same as in reportChooseOrderShow.
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

    /**
     * 测试类_主页_Boom单转单弹窗底部按钮曝出
     */
    fun reportBoomOrderBottomBtnShow(buttonTxt: String, tipText: String, orderMode: String) {
        // The keys match reportBoomOrderBottomBtnClick, so the show and click events for this
        // button carry the same three fields.
        val eventId = "${EVENT_ID_PREFIX}boom_order_bottombt_sw"
        val eventParams: MutableMap<String, Any?> = HashMap()
        eventParams["bt_txt"] = buttonTxt
        eventParams["boom_date"] = tipText
        eventParams["boom_range"] = orderMode
        Tracker.getInstance().trackEvent(eventId, eventParams)
    }

}
