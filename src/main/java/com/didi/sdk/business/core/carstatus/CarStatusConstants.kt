/*
 * Groups the integer response codes used by car-status calls, plus a business code for start-off
 * face verification.
 */
package com.didi.sdk.business.core.carstatus

class CarStatusConstants{
    /**
     * The negative codes run from -1000 to -1010, with no -1004. The last four codes are positive,
     * including the two verification codes 118100 and 118101.
     */
    class RespCode{
        companion object {
            const val RESPONSE_START_OFF_ERR_NEED_RECORD_PERMIS = -1001
            const val RESPONSE_START_OFF_ERR_NEED_CONFIRM_PROTOCOL = -1002
            const val RESPONSE_OFFLINE_RED_ENVELOPE_ERROR = -1003
            const val RESPONSE_END_OFF_INTERVENE = -1005
            const val RESPONSE_START_OFF_OCCUPY_ERROR = -1006
            const val RESPONSE_OFFLINE_ORDER_BOOM_ERROR = -1007
            const val RESPONSE_ACCOUNT_BANNED = -1008
            const val RESPONSE_DRIVER_PREPARATION = -1009
            const val RESPONSE_VERSION_LOW = -1010
            const val RESPONSE_START_OFF_ERROR = -1000
            const val RESPONSE_START_OFF_INTERVENE = 13004
            const val RESPONSE_GRAB_ORDER_NUM_IS_ZERO = 2188
            const val RESPONSE_FACE_VERIFY = 118100
            const val RESPONSE_NEED_VERIFY_ID_CARD = 118101
        }
    }
    companion object {
        /**
         * This is a separate value from RespCode.RESPONSE_FACE_VERIFY (118100).
         */
        const val START_OFF_FACE_VERITY_BIZ_CODE = 80000
    }
}
