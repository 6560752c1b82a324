/*
 * RPC contract with two fetches, comment configuration and comment results. Each takes a
 * string-keyed parameter map and delivers its typed result through an RpcService callback.
 */
package keyreport.api

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

interface ExpCommentService {

    fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)

    fun fetchCommentResult(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)
}
