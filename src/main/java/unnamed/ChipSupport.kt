package unnamed

import androidx.compose.ui.semantics.Role

/** A semantics role by its index in Compose's list of roles (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6). */
fun SemanticRole(index: Int): Role = when (index) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}

/** The click of one selectable item: hands [item] to [onSelect]. [kind] tells the merged lambdas apart. */
class SelectLambda(val onSelect: (Any?) -> Any?, val item: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onSelect(item)
}
