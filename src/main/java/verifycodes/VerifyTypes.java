/*
 * Type tags for verify records; the codec encodes and decodes only typeInfo and typeResult.
 */
package verifycodes;

import base.BaseConstants;

public interface VerifyTypes extends BaseConstants {
    int typeNone = 0x00;
    int typeInfo = 0x01;
    int typeFlag = 0x02;
    int typeExtra = 0x03;
    int typeResult = 0x04;
    int typeInvalid = -1;
}
