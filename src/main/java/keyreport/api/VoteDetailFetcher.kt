/*
 * Single-method RPC contract: a string-keyed parameter map goes out, and an EventVoteDetail comes
 * back through an RpcService callback.
 */
package keyreport.api

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

interface VoteDetailFetcher {

    fun fetchVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>)
}
