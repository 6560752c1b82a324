/*
 * Nine unordered integer service code constants. 2011 also appears in HttpCode.
 */
package orderbiz;

public interface ServiceCode {
    int CODE_1 = 1;
    int CODE_8 = 8;
    int CODE_7 = 7;
    int CODE_12 = 12;
    int CODE_5 = 5;
    int CODE_11 = 11;
    int CODE_4 = 4;
    int CODE_2011 = 2011;
    int CODE_2 = 2;
}
