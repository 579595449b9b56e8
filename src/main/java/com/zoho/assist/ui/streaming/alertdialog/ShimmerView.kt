package com.zoho.assist.ui.streaming.alertdialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Placeholder shown in the invite sheets while the invite link loads; the sheets show it while
 * the request runs and hide it when the link (or an error) arrives.
 */
class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
