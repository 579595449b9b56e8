package com.zoho.assist.ui.streaming.streaming.gesturetour

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zoho.assist.ui.streaming.R

/**
 * The pages of the gesture tour: left click, right click, scroll and drag, each with its touch
 * screen and its trackpad gesture (GestureFragment shows the one of the chosen control type).
 */
class GestureTourPagerAdapter(fragmentManager: FragmentManager, private val app: Application) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** Per page: title, touch gesture, touch animation, trackpad gesture, trackpad animation. */
    private val pages = listOf(
        Page(R.string.remote_support_gesture_left_click, R.string.gesture_tap_left_click, "gesture_touch_left_click.json", R.string.gesture_tap_left_click, "gesture_trackpad_left_click.json"),
        Page(R.string.remote_support_gesture_right_click, R.string.gesture_long_press_right_click, "gesture_touch_right_click.json", R.string.gesture_two_finger_tap_right_click, "gesture_trackpad_right_click.json"),
        Page(R.string.remote_support_gesture_scroll, R.string.gesture_one_finger_scroll, "gesture_touch_scroll.json", R.string.gesture_two_finger_scroll, "gesture_trackpad_scroll.json"),
        Page(R.string.remote_support_gesture_drag, R.string.gesture_long_press_drag_select, "gesture_touch_drag.json", R.string.gesture_two_finger_drag, "gesture_trackpad_drag.json")
    )

    override fun getCount() = pages.size

    override fun getItem(position: Int): Fragment {
        val page = pages[position]
        val title = app.getString(page.title)
        return GestureFragment.newInstance(
            title, app.getString(page.touchGesture), page.touchAnimation,
            title, app.getString(page.trackGesture), page.trackAnimation
        )
    }

    private class Page(val title: Int, val touchGesture: Int, val touchAnimation: String, val trackGesture: Int, val trackAnimation: String)
}
