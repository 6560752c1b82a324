/*
 * Hook that receives the text of every non-empty log message.
 */
package com.didi.thirdpartylogin.base;

public interface ThirdPartyLoginLogListener {

    void onLog(String text);
    
}
