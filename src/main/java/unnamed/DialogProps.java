package unnamed;

/** UiHelpers.AdaptiveSheet's dialog properties, kept as their defaults mask (DialogSupport shows the dialog with the default properties). */
public final class DialogProps {
    public final int defaults;

    public DialogProps(int defaults) {
        this.defaults = defaults;
    }
}
