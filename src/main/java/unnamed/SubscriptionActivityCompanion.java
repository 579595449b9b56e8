package unnamed;

/** SubscriptionActivity's companion object (it declares no members). */
public final class SubscriptionActivityCompanion {
}
