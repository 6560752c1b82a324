// Stand-in for the finance pay SDK's init params the host app supplies.
package com.fin.pay.pay;

public interface IFinPayInitParam {

    String cityId();
}
