package msgparams

/** One message-list request: tab, refresh type (1 loads more, 2 falls back to the cache) and page. */
class RequestParams(val tabType: Int, val refreshType: Int, val pageNumber: Int)
