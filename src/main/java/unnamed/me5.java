/*
 * Abstract kp6 subtype that adds one abstract method, d, returning a kp6.
 */
package unnamed;

public abstract class me5 extends kp6 {
    public abstract kp6 d();
}
