package unnamed

/** The vector default fill type (PathFillType.NonZero, packed value 0) under the shrunk code's name. */
object gx6 {
    @JvmField val a: Int = 0
}
