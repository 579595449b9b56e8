/*
 * Immutable value that pairs a required payload with optional ProductData, with priority fixed at
 * Priority.DEFAULT. The constructor rejects a null payload by throwing through Errors. equals,
 * hashCode and toString all treat productData as nullable and include the constant priority.
 */
package unnamed;

import com.google.android.datatransport.ProductData;
import com.google.android.datatransport.Priority;

public final class Event {
    public final Object payload;
    public final ProductData productData;

    public Event(Object obj, ProductData productData) {
        if (obj != null) {
            this.payload = obj;
            this.productData = productData;
            return;
        }
        // If throwNullPointer returns, throw null still ends construction with a
        // NullPointerException, so payload is never null.
        Errors.throwNullPointer("Null payload");
        throw null;
    }

    public final boolean equals(Object obj) {
        ProductData productData;
        ProductData otherProductData;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            // Priority is the same constant on both sides, so only payload and the nullable
            // productData decide equality.
            if (this.payload.equals(event.payload) && Priority.DEFAULT.equals(Priority.DEFAULT) && ((productData = this.productData) == null ? (otherProductData = event.productData) == null : productData.equals(event.productData))) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash follows a multiply-by-1000003-then-xor scheme over payload, priority and then
        // productData, which counts as 0 when null.
        int hashCode = ((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ Priority.DEFAULT.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return hashCode ^ (productData == null ? 0 : productData.hashCode());
    }

    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + Priority.DEFAULT + ", productData=" + this.productData + "}";
    }
}
