package unnamed

/**
 * The vector default fill type (PathFillType.NonZero, packed value 0) under the shrunk code's name, for the
 * Kotlin callers, which hold it as an Int (Java calls VectorKt.getDefaultFillType()).
 */
object gx6 {
    @JvmField val a: Int = 0
}
