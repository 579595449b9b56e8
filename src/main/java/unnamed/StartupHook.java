package unnamed;

public interface StartupHook {
    /**
     * Evaluated once when the interface initializes, which in turn initializes StartupState.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        // Reading the field forces the class to initialize.
        StartupState instance = StartupState.INSTANCE;
        return true;
    }
}
