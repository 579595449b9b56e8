/*
 * View-state contract: attributes, width, height and reset are required, while the callback, click
 * and dismiss handlers default to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public interface ViewState {

Map getAttributes() ;

default Function2 getCallback() {
        return null;
    }
 int getWidth();
 int getHeight();

void reset() ;

default Function1 getClickHandler() {
        return null;
    }

default Function1 getDismissHandler() {
        return null;
    }
}
