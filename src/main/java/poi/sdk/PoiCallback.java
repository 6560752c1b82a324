/*
 * Callback contract that receives a context, an RpcPoi result and an integer click type.
 */
package poi.sdk;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;

public interface PoiCallback {

    void onPoiResult(Context context, RpcPoi rpcPoi, int clickType);

}
