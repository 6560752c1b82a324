/*
 * Three string constants: a vendor tag, a host key and a provider tag.
 */
package dralario;

public interface ServiceKeys {
    String VENDOR_TAG = "exampleplatform";

    String HOST_KEY = "host_key";

    String PROVIDER_TAG = "examplecompany";

}
