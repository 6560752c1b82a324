/*
 * Keeps the message-list screen state in LiveData and fills it from MsgRequest callbacks.
 * bindParams stores the ParamsManager and the tab, refresh and page values, then starts a request.
 * onSuccess and onFailure do their work inside Schedulers.execute, and every update is sent with
 * postValue. handleResult then appends a page, replaces the list or only hides the footer, while
 * mInfos keeps the list built up across pages.
 */
package msglist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.didi.sdk.business.core.msg.api.config.MsgPageCache
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.tools.utils.Schedulers

import msgparams.ParamsManager
import msgparams.RequestParams

import msgcount.MsgCount

class MsgViewModel : ViewModel(), MsgRequest.MsgRequestListener {

    private val _homeMsgList: MutableLiveData<ArrayList<HomeMsg>> = MutableLiveData()
    val homeMsgList: LiveData<ArrayList<HomeMsg>> = _homeMsgList
    private val _emptyShowing = MutableLiveData<Boolean>()
    val emptyShowing: LiveData<Boolean> = _emptyShowing

    private val _msgCount = MutableLiveData<MsgCount>()
    val msgCount: LiveData<MsgCount> = _msgCount

    private val _moreType = MutableLiveData<String>()
    val moreType: LiveData<String> = _moreType
    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading
    private val _showRefresh = MutableLiveData<Boolean>()
    val showRefresh: LiveData<Boolean> = _showRefresh
    private val _tabs = MutableLiveData<List<PagerInfo.TabData>>()
    val tabs: LiveData<List<PagerInfo.TabData>> = _tabs
    private val _currentType = MutableLiveData<Int>()
    val currentType: LiveData<Int> = _currentType

    companion object {
        const val SHOW_LOAD_MORE = "SHOW_LOAD_MORE"
        const val SHOW_NO_MORE = "SHOW_NO_MORE"
        const val HIDE_MORE = "HIDE_MORE"
    }


    var request: MsgRequest? = null

    private var mParamsManager: ParamsManager? = null

    var mTabType: Int = 0
    var mRefreshType: Int = 0
    var mPageNumber: Int = 0

    init {
        request = MsgRequest()
        request?.setListener(this)
    }

    /**
     * Holds every page loaded so far. Observers only ever receive copies of it.
     */
    private val mInfos = ArrayList<HomeMsg>()

    private fun hasMessages(info: PagerInfo?): Boolean {
        // Returns false for a null info, null data, a null list or an empty list.
        return info?.data != null && info.data.mList != null && info.data.mList.size > 0
    }


    private fun scheduleFailure() {
        Schedulers.execute {
            _showLoading.postValue(false)
            // With refresh type 2, a failure shows the cached page for this tab. If nothing is
            // cached, handleResult returns early and nothing else changes.
            if (mRefreshType == 2) {
                handleResult(MsgPageCache.getInstance().getCache(mTabType))
            } else {
                hideMore()
            }
        }
    }


    private fun replaceList(info: PagerInfo) {
        _showRefresh.postValue(false)
        // A replace resets the current page to 1 before the reply's contents are checked.
        mParamsManager?.setCurrentPage(1)
        if (hasMessages(info)) {
            _emptyShowing.postValue(false)
            //replace
            mInfos.clear()
            mInfos.addAll(info.data.mList)
            // Ten or more items suggests there are more pages. For example, 7 items shows
            // SHOW_NO_MORE.
            setLoadMoreState(mInfos.size >= 10)
            // A copy is posted, so a later page does not change the list the UI is reading.
            _homeMsgList.postValue(ArrayList(mInfos))
        } else if (mInfos.size > 0) {
            hideMore()
        } else {
            _emptyShowing.postValue(true)
        }
    }

    private fun hideMore() {
        _moreType.postValue(HIDE_MORE)
        _showRefresh.postValue(false)
    }

    private fun setLoadMoreState(showLoadingMore: Boolean) {
        if (showLoadingMore) {
            _moreType.postValue(SHOW_LOAD_MORE)
        } else {
            _moreType.postValue(SHOW_NO_MORE)
        }
    }

    private fun appendPage(info: PagerInfo?, currentPage: Int) {
        _emptyShowing.postValue(false)
        if (hasMessages(info)) {
            info?.data?.mList?.let { mInfos.addAll(it) }

            mParamsManager?.setCurrentPage(currentPage)

            // Only the new page's size is checked, not the total. For example, 25 held items plus
            // 4 new ones gives SHOW_NO_MORE.
            setLoadMoreState((info?.data?.mList?.size ?: 0) >= 10)
            _homeMsgList.postValue(ArrayList(mInfos))
        } else {
            // The current page is not advanced here, so a later load-more asks for the same page
            // again.
            _moreType.postValue(SHOW_NO_MORE)
        }
    }

    fun updateMsgCount(msgCount: MsgCount) {
        _msgCount.postValue(msgCount)
    }

    /**
     * Overwrites the values the callbacks read later, so any reply is handled with the values from
     * the latest call.
     */
    fun bindParams(paramsManager: ParamsManager, params: RequestParams) {
        this.mParamsManager = paramsManager
        mTabType = params.tabType
        mRefreshType = params.refreshType
        mPageNumber = params.pageNumber
        request?.requestMsgList(mTabType, mPageNumber)
    }


    private fun handleResult(info: PagerInfo?) {
        // Missing data leaves all state unchanged, including the loading flag, which the callers
        // have already cleared.
        if (info == null || info.data == null) {
            return
        }
        // save type
        info.data?.mList?.forEach { it: HomeMsg ->
            it.msgTabType = mTabType
        }
        // refresh tabs only when tab data is present
        if ((info.data?.mTabDatas?.size ?: 0) > 0) {
            _tabs.postValue(info.data?.mTabDatas)
        }
        when {
            // This tab type skips the list update and only hides the footer.
            mTabType == -9999 ->
                hideMore()


            // mPageNumber is stored as the current page once the appended page has items.
            mRefreshType == 1 -> //load more
                appendPage(info, mPageNumber)

            else -> //replace list
                replaceList(info)
        }

    }

    override fun onSuccess(info: PagerInfo?) {
        _currentType.postValue(mTabType)
        // Tab type -9999 takes this path even with a non-zero errno or null data. In that case
        // handleResult returns early.
        if ((info?.data != null && info.errno == 0) || mTabType == -9999) {
            Schedulers.execute {
                // Load-more pages are not cached, so the cache keeps the last first or replacing
                // page for each tab.
                if (mRefreshType != 1) {
                    MsgPageCache.getInstance().saveCache(mTabType, info)
                }
                _showLoading.postValue(false)
                handleResult(info)
            }

        } else {
            scheduleFailure()
        }
    }

    override fun onFailure() {
        _currentType.postValue(mTabType)
        scheduleFailure()
    }
}
