/*
 * Declares a single accessor for a list of annotations.
 */
package unnamed;

import java.util.List;

public interface Annotatable {
    List getAnnotations();
}
