package unnamed

/**
 * The outlined `n.sp` / `n.em` the decompiled code calls, in the packed form it holds a TextUnit in
 * (TextUnit's JVM methods are mangled): the unit type in bits 32-39 (1 sp, 2 em) and the float
 * value's bits in the low 32.
 */
object TextUnits {
    private const val SP = 0x100000000L
    private const val EM = 0x200000000L

    private fun pack(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun sp(value: Int): Long = pack(SP, value.toFloat())
    @JvmStatic fun sp(value: Double): Long = pack(SP, value.toFloat())
    @JvmStatic fun getSP(value: Int): Long = pack(SP, value.toFloat())
    @JvmStatic fun spDecimal(value: Double): Long = pack(SP, value.toFloat())
    @JvmStatic fun em(value: Double): Long = pack(EM, value.toFloat())
}
