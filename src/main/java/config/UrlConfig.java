/*
 * Fixed service URLs; captchaUrl is built by appending "/captcha" to baseUrl.
 */
package config;

public class UrlConfig {

	public final static String securityUrl = "https://security.example/";
	public final static String baseUrl = "https://access-web.example";
	public final static String captchaUrl = baseUrl + "/captcha";


}
