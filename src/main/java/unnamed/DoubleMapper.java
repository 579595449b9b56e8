/*
 * Single-method interface that maps one double value to another.
 */
package unnamed;

public interface DoubleMapper {
    public double apply2(double d);
}
