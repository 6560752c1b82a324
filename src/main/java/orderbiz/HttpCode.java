/*
 * Six integer response code constants, among them the negative value -2.
 */
package orderbiz;

public interface HttpCode {
    int CODE_2011 = 2011;
    int CODE_1025 = 1025;
    int CODE_4 = 4;
    int CODE_2 = 2;
    int CODE_NEG_2 = -2;
    int CODE_1 = 1;
}
