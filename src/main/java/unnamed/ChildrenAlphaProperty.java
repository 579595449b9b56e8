/*
 * A Float property, usable by animators, that fades all children of a ViewGroup together: set
 * stores the value in a view tag and copies it to the alpha of each child present at that moment,
 * and get reads that tag back, defaulting to 1.0 (fully opaque) when none was set.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.zoho.assist.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty childrenAlpha = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    @Override
    public final Object get(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        return f != null ? f : Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object obj, Object value) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Float number = (Float) value;
        float floatValue = number.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, number);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }
}
