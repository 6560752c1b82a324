/*
 * Converts VerifyInfo objects to and from byte arrays tagged with their type. Info records carry a
 * one-byte code followed by the content's bytes, and result records carry a one-byte code and a
 * one-byte value. encode builds the field bytes, joins them and wraps them with the type through
 * ByteArrayUtils. decode reads the type back and fills a new VerifyInfo from the remaining bytes.
 * Each direction logs its elapsed milliseconds through CodecLog.
 */
package verify;

import com.didi.bluetooth.protocol.verify.VerifyInfo;

import codec.ByteArrayUtils;
import codec.BaseCodec;
import codec.ByteConverter;
import logging.CodecLog;
import verifycodes.VerifyTypes;

import java.util.ArrayList;
import java.util.List;

public class VerifyInfoCodec extends BaseCodec<VerifyInfo> {

    @Override
    public byte[] encode(VerifyInfo verifyInfo, String charset) {
        if (verifyInfo == null) {
            // A null input gives null rather than an empty frame.
            return null;
        }
        long t = System.currentTimeMillis();
        byte[] fieldsData = null;
        if (verifyInfo.getType() == VerifyTypes.typeInfo) {
            List<byte[]> fieldsList = new ArrayList<>();
            // Only element 3 of the converted code goes into the output, so the code takes a
            // single byte.
            fieldsList.add(new byte[] {ByteConverter.intToBytes(verifyInfo.getCode())[3]});
            String content = verifyInfo.getContent();
            if (content == null) {
                // Missing content is sent as zero text bytes, so the frame holds just the code
                // byte.
                content = "";
            }
            fieldsList.add(content.getBytes());
            fieldsData = ByteArrayUtils.concat(fieldsList);
            CodecLog.log("[Verify Info] encode cost:" + (System.currentTimeMillis() - t));
        } else if (verifyInfo.getType() == VerifyTypes.typeResult) {
            List<byte[]> fieldsList = new ArrayList<>();
            fieldsList.add(new byte[] {ByteConverter.intToBytes(verifyInfo.getCode())[3]});
            int value = verifyInfo.getValue();
            // The value must fit one unsigned byte: 255 is accepted, while 256 or -1 throws
            // instead of being cut down.
            if (value < 0 || value > 255) {
                throw new IllegalArgumentException("Invalid verify value");
            } else {
                fieldsList.add(new byte[] {ByteConverter.intToBytes(value)[3]});
            }
            fieldsData = ByteArrayUtils.concat(fieldsList);
            CodecLog.log("[Verify Result] encode cost:" + (System.currentTimeMillis() - t));
        }
        return ByteArrayUtils.wrapWithType(fieldsData, verifyInfo.getType());
    }

    @Override
    public VerifyInfo decode(byte[] data, String charset) {
        if (data == null || data.length == 0) {
            return null;
        }
        long t = System.currentTimeMillis();
        // Sized one byte shorter than data, leaving room for the fields once readType takes out
        // the type.
        byte[] fieldsData = new byte[data.length - 1];
        int type = ByteArrayUtils.readType(data, fieldsData);
        VerifyInfo verifyInfo = new VerifyInfo();
        verifyInfo.setType(type);
        if (type == VerifyTypes.typeInfo) {
            // An info frame needs at least the code byte; an empty field section gives null.
            if (fieldsData.length < 1) {
                return null;
            }
            verifyInfo.setCode(ByteConverter.bytesToInt(ByteArrayUtils.readField(fieldsData, 0)));
            verifyInfo.setContent(new String(ByteArrayUtils.copyRange(fieldsData, 1, data.length - 2)));
            CodecLog.log("[Verify Info] decode cost:" + (System.currentTimeMillis() - t));
        } else if (type == VerifyTypes.typeResult) {
            // A result frame needs both the code byte and the value byte, so fewer than two field
            // bytes gives null.
            if (fieldsData.length < 2) {
                return null;
            }
            verifyInfo.setCode(ByteConverter.bytesToInt(ByteArrayUtils.readField(fieldsData, 0)));
            verifyInfo.setValue(ByteConverter.bytesToInt(ByteArrayUtils.readField(fieldsData, 1)));
            CodecLog.log("[Verify Result] decode cost:" + (System.currentTimeMillis() - t));
        }
        // For any type other than info or result, the returned object has only its type set.
        return verifyInfo;
    }
}
