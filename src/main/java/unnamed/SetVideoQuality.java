package unnamed;

/** Settings intent: choose the video quality. */
public final class SetVideoQuality extends SettingsIntent {
    public final VideoQuality quality;

    public SetVideoQuality(VideoQuality quality) {
        this.quality = quality;
    }
}
