/*
 * AudioStartException subtype built from a message and a cause, both forwarded unchanged.
 */
package unnamed;

public final class MessageWithCauseException extends AudioStartException {
    public MessageWithCauseException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
