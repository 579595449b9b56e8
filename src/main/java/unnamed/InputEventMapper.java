/*
 * Turns UI input callbacks into intents dispatched to a ContactUsViewModel. The kind byte chooses
 * the field: 0 for phone text, 1 for a contact type index, and any other value for message text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.text.TextUtils;

public final class InputEventMapper implements Function1 {
    public final ContactUsViewModel sink;
    public final byte kind;

    public InputEventMapper(ContactUsViewModel sink, byte kind) {
        super();
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                String str = (String) object;
                // Throws NullPointerException on a null string before any check is made.
                str.getClass();
                // Input containing any non-digit, such as "12a", returns without dispatching
                // anything.
                if (!TextUtils.isDigitsOnly(str)) {
                    return Unit.INSTANCE;
                }

                this.sink.dispatch(new SetPhoneIntent(str));
                return Unit.INSTANCE;
            }
            case 1: {
                final int n = (int) object;
                // The index must lie within ContactType.entries.
                sink.dispatch(new SetTypeIntent((ContactType) ContactType.getEntries().get(n)));
                return Unit.INSTANCE;
            }
            default: {
                final String name = (String) object;
                // Same null guard as the phone case; message text is dispatched without filtering.
                name.getClass();
                sink.dispatch(new SetMessageIntent(name));
                return Unit.INSTANCE;
            }
        }
    }
}
