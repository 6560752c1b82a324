/*
 * Callbacks through which a provider returns a typed result string, a response object, or a
 * failure.
 */
package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

public interface ThirdPartyLoginListener {

    void onSuccess(String type, String data);

    void onResponse(ThirdPartyLoginResp response);

    void onFailure(Exception exception);

}
