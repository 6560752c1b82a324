/*
 * Three status integers: success is 1, failure 0, pending 2.
 */
package orderbiz;

public interface StatusCode {
    int STATUS_SUCCESS = 1;
    int STATUS_FAILURE = 0;
    int STATUS_PENDING = 2;
}
