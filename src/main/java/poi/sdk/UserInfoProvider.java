/*
 * Contract that supplies the current user's phone, token and uid strings.
 */
package poi.sdk;

public interface UserInfoProvider {
    String getPhone();

    String getToken();

    String getUid();
}
