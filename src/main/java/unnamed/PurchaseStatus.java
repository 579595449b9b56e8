/*
 * Enumeration of six status constants. $ENTRIES holds them as a Kotlin EnumEntries list in
 * declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PurchaseStatus {
    LAUNCHED,
    NOT_SUPPORTED,
    PRODUCT_UNAVAILABLE,
    USER_CANCELED,
    ALREADY_OWNED,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
