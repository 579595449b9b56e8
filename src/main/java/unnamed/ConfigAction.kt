/*
 * Tests or maps one argument by kind: 0 checks that a String is not blank, 1 whether its
 * root-locale uppercase form is in Set1.names, others return a DocumentItem's value.
 */
package unnamed

import kotlin.jvm.functions.Function1 as Action1
import java.util.Locale

class ConfigAction(@JvmField val kind: Byte) : Action1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                return (!StringUtils2.isBlank(arg0 as String))
            }
            1 -> {
                return (
                        arg0 as String
                    ).uppercase(Locale.ROOT) in Set1.names
            }
            else -> {
                return (arg0 as DocumentItem).value
            }
        }
    }
}
