/*
 * Three integer error code constants, numbered 0 through 2.
 */
package orderbiz;

public interface ErrorCode {
    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
}
