package unnamed;

/** Which page of the in-session preferences is shown: the main list, the colour-quality choice or the resolution choice. */
public enum ScreenState {
    MAIN,
    COLOR_QUALITY,
    RESOLUTION
}
