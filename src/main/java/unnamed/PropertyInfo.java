/*
 * Extends KCallable with two queries: whether a property is const and whether it is lateinit.
 */
package unnamed;

public interface PropertyInfo extends kotlin.reflect.KCallable {
    boolean isConst();

    boolean isLateinit();
}
