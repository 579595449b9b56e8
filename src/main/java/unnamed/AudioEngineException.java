/*
 * An audio start failure that wraps the engine's underlying cause.
 */
package unnamed;

public final class AudioEngineException extends AudioStartException {
    public AudioEngineException(Throwable t) {
        super("Audio engine failed", t);
    }
}
