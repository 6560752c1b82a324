// Stand-in for the push protocol's UnifyReq message (Wire 1.x generated shape): the DMC envelope.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Unlike a class generated by Wire 1.x, which overrides equals and hashCode over all its fields,
 * this stub overrides neither, so two envelopes with the same fields are equal only when they are
 * the same object.
 */
public final class UnifyReq extends Message {
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    @ProtoField(tag = 1, type = INT32)
    public final Integer id;

    @ProtoField(tag = 2, type = STRING)
    public final String msg_id;

    @ProtoField(tag = 3, type = STRING)
    public final String msg_type;

    @ProtoField(tag = 4, type = INT32)
    public final Integer business_id;

    @ProtoField(tag = 5, type = INT32)
    public final Integer expire_time;

    @ProtoField(tag = 6, type = STRING)
    public final String level;

    @ProtoField(tag = 7, type = STRING)
    public final String media;

    @ProtoField(tag = 8, type = STRING)
    public final String msg_body;

    private UnifyReq(Builder builder) {
        this.id = builder.id;
        this.msg_id = builder.msg_id;
        this.msg_type = builder.msg_type;
        this.business_id = builder.business_id;
        this.expire_time = builder.expire_time;
        this.level = builder.level;
        this.media = builder.media;
        this.msg_body = builder.msg_body;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<UnifyReq> {
        public Integer id;
        public String msg_id;
        public String msg_type;
        public Integer business_id;
        public Integer expire_time;
        public String level;
        public String media;
        public String msg_body;

        /**
         * A Wire 1.x generated builder also has a constructor that copies the fields of a given
         * message; this stub has only the empty one, so every field starts null.
         */
        public Builder() {
        }

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder msg_id(String msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        public Builder msg_type(String msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder business_id(Integer business_id) {
            this.business_id = business_id;
            return this;
        }

        public Builder expire_time(Integer expire_time) {
            this.expire_time = expire_time;
            return this;
        }

        public Builder level(String level) {
            this.level = level;
            return this;
        }

        public Builder media(String media) {
            this.media = media;
            return this;
        }

        public Builder msg_body(String msg_body) {
            this.msg_body = msg_body;
            return this;
        }

        @Override
        public UnifyReq build() {
            return new UnifyReq(this);
        }
    }
}
