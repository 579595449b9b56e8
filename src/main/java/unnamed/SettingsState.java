/*
 * Holds four settings as final fields, so a change means building a new instance, which copy
 * derives from an existing state. equals, hashCode and toString all cover the same four fields, so
 * two states with equal values stand in for each other.
 */
package unnamed;

/**
 * The live-session settings SettingsStore shows: auto answer, video quality, the session timer
 * and keep-screen-awake. copy takes a mask whose set bits keep the current value (1 autoAnswer,
 * 2 videoQuality, 4 showSessionTimer, 8 keepScreenAwake), as the store's calls pass it.
 */
public class SettingsState {
    public final boolean autoAnswer;
    public final VideoQuality videoQuality;
    public final boolean showSessionTimer;
    public final boolean keepScreenAwake;

    public SettingsState(boolean autoAnswer, VideoQuality videoQuality, boolean showSessionTimer, boolean keepScreenAwake) {
        this.autoAnswer = autoAnswer;
        this.videoQuality = videoQuality;
        this.showSessionTimer = showSessionTimer;
        this.keepScreenAwake = keepScreenAwake;
    }

    /**
     * With mask 5 (1 and 4), the result keeps state's autoAnswer and showSessionTimer and takes
     * videoQuality and keepScreenAwake from the arguments. Mask 0 uses only the arguments, and
     * mask 15 returns an equal copy of state.
     */
    public static SettingsState copy(SettingsState state, boolean autoAnswer, VideoQuality videoQuality,
            boolean showSessionTimer, boolean keepScreenAwake, int mask) {
        return new SettingsState(
                (mask & 1) != 0 ? state.autoAnswer : autoAnswer,
                (mask & 2) != 0 ? state.videoQuality : videoQuality,
                (mask & 4) != 0 ? state.showSessionTimer : showSessionTimer,
                (mask & 8) != 0 ? state.keepScreenAwake : keepScreenAwake);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsState)) return false;
        SettingsState o = (SettingsState) other;
        return autoAnswer == o.autoAnswer && videoQuality == o.videoQuality
                && showSessionTimer == o.showSessionTimer && keepScreenAwake == o.keepScreenAwake;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal states hash alike in sets and maps.
        return java.util.Objects.hash(autoAnswer, videoQuality, showSessionTimer, keepScreenAwake);
    }

    @Override
    public String toString() {
        return "SettingsState(autoAnswer=" + autoAnswer + ", videoQuality=" + videoQuality
                + ", showSessionTimer=" + showSessionTimer + ", keepScreenAwake=" + keepScreenAwake + ")";
    }
}
