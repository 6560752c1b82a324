// Stand-in for the RPC SDK's HTTP client (obfuscated name kept as the code calls it): makes calls over okhttp.
package com.didichuxing.foundation.net.rpc.http;

import okhttp3.OkHttpClient;

public class eednrthdieernuourtnyfhmlvtoys_2 {

    private final OkHttpClient client = new OkHttpClient();

    /** A call of the request, not yet sent. */
    public eednrthdieernuourtnyfhuxxac_2 eednrthdieernuourtnyfhjtpsgqcus(eednrthdieernuourtnyfhhnfgk_2 request) {
        return new eednrthdieernuourtnyfhuxxac_2(client, request);
    }
}
