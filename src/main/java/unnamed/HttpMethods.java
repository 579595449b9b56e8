/*
 * Shared HttpMethodType constants: GET, one built from HttpConstants.DEFAULT_TOKEN, and one with a
 * null value.
 */
package unnamed;

public abstract class HttpMethods {
    public static final HttpMethodType GET_METHOD = new HttpMethodType("GET");
    public static final HttpMethodType DEFAULT_BODY = new HttpMethodType(HttpConstants.DEFAULT_TOKEN);
    public static final HttpMethodType EMPTY_BODY = new HttpMethodType(null);
}
