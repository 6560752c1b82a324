// Stand-in for the RPC SDK's service marker: RPC interfaces extend it; Callback takes each call's result.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {
        void onSuccess(T value);

        void onFailure(IOException exception);
    }
}
