/*
 * Holds an immutable pair of a text string and a float size.
 */
package unnamed;

public final class LabelWeight {
    public final String text;
    public final float size;

    public LabelWeight(String str, float f) {
        this.text = str;
        this.size = f;
    }
}
