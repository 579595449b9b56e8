package unnamed

class ScaledFloatEmitter(
    val owner: EmitterOwner,
    val dimensions: Dimensions,
    val variant: Byte
) {
    // Both variants emit the same scaled value.
    suspend fun run() {

        val target = dimensions.amount
        val animSpec = owner.animation

        // The target is mapped through the default curve before it is animated.
        val value = FloatCurves.DEFAULT.sample(target)

        animSpec.animate(value)
    }
}
