// Stand-in for the RPC SDK's callback thread choice: MAIN delivers results on the main thread.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN
}
