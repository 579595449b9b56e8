package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Outlined shape factories with corner sizes in dp as plain floats, and the plain shapes. */
object Shapes {
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val circle: Shape = CircleShape
    @JvmField val Circle: Shape = CircleShape

    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /** RoundedCornerShape(topStart, topEnd) with its default mask: the bottom corners stay square. */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if ((mask and 1) == 0) topStart.dp else 0.dp, if ((mask and 2) == 0) topEnd.dp else 0.dp, 0.dp, 0.dp,
        )
}
