/*
 * Enum of two constants, GET then POST, in declaration order.
 */
package unnamed;

public enum HttpMethod2 {
    GET,
    POST,
}
