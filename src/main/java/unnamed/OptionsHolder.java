/*
 * Interface exposing its companion singleton as the constant Companion.
 */
package unnamed;

public interface OptionsHolder {
    public static final OptionsHolderCompanion Companion = OptionsHolderCompanion.INSTANCE;
}
