package unnamed

import androidx.annotation.StringRes

/** One entry of the device list's sort sheet: the sort key sent to onSortChange and its label. */
class SortOption(@JvmField val key: String, @JvmField @StringRes val labelRes: Int)

/**
 * Click on a sort option row of the sort sheet (UiLambdaDispatcher tag 2): selects the option's key,
 * reports it with the current order to onSortChange, then closes the sheet.
 */
class OptionClickDispatcher(
    private val option: SortOption,
    private val onSortChange: Lambda2,
    private val onClose: Lambda0,
    private val selectedSort: fs3,
    private val ascending: fs3,
) : () -> Any? {
    override fun invoke(): Any? {
        selectedSort.value = option.key
        onSortChange(option.key, ascending.value)
        onClose()
        return Unit
    }
}

/**
 * Click on one half of the sort sheet's order toggle: tag 1 sets ascending, tag 2 descending; the
 * new order is reported with the selected key to onSortChange, then the sheet closes.
 */
class ToggleDispatcher(
    private val onSortChange: Lambda2,
    private val onClose: Lambda0,
    private val ascending: fs3,
    private val selectedSort: fs3,
    private val tag: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        val isAscending = tag.toInt() == 1
        ascending.value = isAscending
        onSortChange(selectedSort.value, isAscending)
        onClose()
        return Unit
    }
}
