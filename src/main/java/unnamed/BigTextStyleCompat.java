package unnamed;

/** The big-text style of a notification (NotificationCompat.BigTextStyle); NotificationBuilder.build applies it. */
public final class BigTextStyleCompat {
    public final byte kind;
    public CharSequence bigText;

    public BigTextStyleCompat(byte kind) {
        this.kind = kind;
    }
}
