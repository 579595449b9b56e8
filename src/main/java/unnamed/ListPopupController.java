/*
 * Contract for a popup that shows a ListAdapter's items, covering title, icon, size, offsets,
 * dismissal and a showing query.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopupController {
   void dismiss();

   Drawable getIcon();

   int getHeight();

   int getWidth();

   boolean isShowing();

   void setAdapter(ListAdapter listAdapter);

   void setSize(int width, int height);

   void setIcon(Drawable icon);

   void setHorizontalOffset(int offset);

   void setVerticalOffset(int offset);

   void setWidth(int width);

   void setTitle(CharSequence title);

   CharSequence getTitle();
}
