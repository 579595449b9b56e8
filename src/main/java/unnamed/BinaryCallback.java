package unnamed;

import kotlin.jvm.functions.Function2;

/** The shrunk code's name for a two-argument callback: Kotlin's Function2 (implemented by ScreenKeyNavigator, LibraryScreenContentLambda4). */
public interface BinaryCallback extends Function2<Object, Object, Object> {
}
