package unnamed

import kotlin.reflect.KClass

/** An entry of the navigation host's back stack, as its entry provider (SwitchLambda kind 25) builds it. */
typealias NavEntry = ScreenInstance

/** One argument map of an entry: its metadata (NavigationHelper.slideAnimArgs gives such a map). */
class EntryArguments(val values: Map<*, *>)

/** The argument maps of an entry; the app's entries carry one, their metadata. */
val ScreenInstance.arguments: List<EntryArguments>
    get() = listOf(EntryArguments(metadata))

/** Class-to-key lookup of the screen registry: the Kotlin class of a key's Java class. */
object ClassKeys {
    @JvmStatic fun keyOf(cls: Class<*>): KClass<*> = cls.kotlin
}

/** Message texts joined from a value and its prefix. */
object Messages {
    @JvmStatic fun join(value: Any?, prefix: String): String = prefix + value
}

/** The entries of the back stack, oldest first (the device list walks them back from the top). */
val ScreenBackStack.entries: List<ScreenKey>
    get() = this

/** The device a detail screen shows (the key keeps it as its resource id). */
val com.zoho.assist.app.shared.core.navigation.`ZAssistScreenKey$DeviceDetailScreen`.deviceId: String
    get() = resourceId
