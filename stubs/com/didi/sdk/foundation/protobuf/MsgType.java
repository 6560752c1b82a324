// Stand-in for the push protocol's MsgType enum: the push message types the app's listeners take.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

public enum MsgType implements ProtoEnum {
    kMsgTypeCommon(0x0100),
    kMsgTypeHhCommon(0x0101),
    kMsgTypeDmc(0x0200),
    kMsgTypeHhDmc(0x0201),
    kMsgTypeOrderRealtimeFee(0x0300);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
