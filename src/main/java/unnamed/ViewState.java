package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface ViewState {

Map getAttributes() ;

/**
 * The optional handlers default to null when a state has none.
 */
default SuspendFunction2 getCallback() {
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
