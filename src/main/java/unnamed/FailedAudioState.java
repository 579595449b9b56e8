package unnamed;

import java.util.Objects;

/** Remote audio failed with this cause (read as cause in Java, error in Kotlin). */
public final class FailedAudioState extends RemoteAudioState {
    public final Throwable cause;

    public FailedAudioState(Throwable cause) {
        this.cause = cause;
    }

    public Throwable getError() {
        return cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailedAudioState && Objects.equals(cause, ((FailedAudioState) other).cause);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cause);
    }

    @Override
    public String toString() {
        return "Failed(cause=" + cause + ")";
    }
}
