/*
 * Gathers many unrelated small behaviours in one class, with the tag byte choosing a branch where
 * a method has several. createCipherOrSignature, toString and readValue branch on tags 23, 12 and
 * 20, and 6 and 9. The companion holds shared constants: BiasAlignment corners and edges, a
 * left-to-right direction, a unit density and prebuilt PolicyHolder instances. getWindowBounds
 * reads a hidden configuration field by reflection and falls back to an approximate calculator.
 * animateTextFieldState drives four values from one InputPhase transition into its content.
 * collectAll runs each gathered task before rethrowing the first failure.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Log
import androidx.compose.ui.unit.LayoutDirection
import com.airbnb.lottie.parser.moshi.JsonReader
import com.zoho.assist.R
import java.lang.reflect.InvocationTargetException
import java.security.Provider
import java.security.Signature
import javax.crypto.KeyAgreement
import androidx.compose.ui.BiasAlignment as BiasPoint
import androidx.compose.ui.BiasAlignment.Vertical as VerticalBias
import androidx.compose.ui.BiasAlignment.Horizontal as HorizontalBias
import com.airbnb.lottie.value.ScaleXY as ScalePair
import kotlinx.io.Source as ByteSource
import androidx.compose.ui.unit.Density as DensityConverter
import androidx.compose.animation.core.FiniteAnimationSpec as MotionSpec
import androidx.compose.animation.core.TwoWayConverter as VectorConverter
import androidx.compose.ui.unit.Density as DensityInfo

// The library roles the shrinker merged into PolicyHolder (Compose alignments and text field
// animation, window bounds, Tink engine factory, JSON readers and the rest), moved here unchanged;
// none is reached by the app, so this file stays out of the build. The app's role (the instance
// Koin creates) stays in PolicyHolder.
class LibraryPolicyHolder(@JvmField val tag: Byte) :
    WindowBoundsCalculator,
    LayoutEnvironment,
    ByteSource,
    HostCallback,
    ClearAction,
    EngineProvider,
    ComparisonPolicy,
    EquivalenceCheck,
    ValueParser,
    OffsetMapping,
    ViewTagSource,
    SizeDefaults,
    KeyLookup,
    IndexTransform,
    DirectionSource {

    /**
     * The no-argument form fixes the tag at 18, which matches no tag branch. Such an instance
     * therefore creates a Signature, uses the default toString and reads width and height pairs in
     * readValue.
     */
    constructor() : this(18) {
        // Created only for their side effects; nothing is kept.
        SizedStore(16)
        LongArrayDefaults.defaultArray
        EntryQueue()
    }

    companion object {

        @Volatile
        @JvmField
        var cachedInstance: PolicyHolder? = null

        @JvmField
        val instanceTag0 = PolicyHolder(0)

        /**
         * Each BiasAlignment takes a horizontal then a vertical bias from -1 to 1. For example,
         * placing a 20 wide item in 100 of space gives an offset of (100 - 20) / 2 times (1 +
         * bias): -1 gives 0, 0 gives 40 and 1 gives 80. In a right-to-left layout the horizontal
         * bias is negated first.
         */
        @JvmField
        val topStart = BiasPoint(-1.0f, -1.0f)

        @JvmField
        val topCenter = BiasPoint(0.0f, -1.0f)

        @JvmField
        val topEnd = BiasPoint(1.0f, -1.0f)

        @JvmField
        val centerStart = BiasPoint(-1.0f, 0.0f)

        @JvmField
        val center = BiasPoint(0.0f, 0.0f)

        @JvmField
        val centerEnd = BiasPoint(1.0f, 0.0f)

        @JvmField
        val bottomStart = BiasPoint(-1.0f, 1.0f)

        @JvmField
        val bottomCenter = BiasPoint(0.0f, 1.0f)

        @JvmField
        val bottomEnd = BiasPoint(1.0f, 1.0f)

        /**
         * The single-axis variants apply the same rule along one axis. Vertical ignores layout
         * direction, while Horizontal is flipped under right-to-left.
         */
        @JvmField
        val top = VerticalBias(-1.0f)

        @JvmField
        val centerVertically = VerticalBias(0.0f)

        @JvmField
        val bottom = VerticalBias(1.0f)

        @JvmField
        val start = HorizontalBias(-1.0f)

        @JvmField
        val centerHorizontally = HorizontalBias(0.0f)

        @JvmField
        val end = HorizontalBias(1.0f)

        @JvmField
        val instanceTag2 = PolicyHolder(2)

        @JvmField
        val instanceTag3 = PolicyHolder(3)

        @JvmField
        val instanceTag4 = PolicyHolder(4)

        /**
         * getLayoutDirection returns this value for every tag, so instances of this class never
         * report right-to-left.
         */
        @JvmField
        val defaultLayoutDirection: LayoutDirection = LayoutDirection.Ltr

        /**
         * Density 1 with font scale 1, so dp and sp convert to pixels unchanged: 16 dp is 16 px.
         */
        @JvmField
        val unitDensity = DensityConverter(1.0f, 1.0f)

        @JvmField
        val instanceTag5 = PolicyHolder(5)

        /**
         * Tag 6 is the tag this class's readValue treats as a rounded number. Tag 9, a few lines
         * below, is its scaled reading.
         */
        @JvmField
        val roundedNumberReader = PolicyHolder(6)

        @JvmField
        val instanceTag7 = PolicyHolder(7)

        @JvmField
        val instanceTag8 = PolicyHolder(8)

        @JvmField
        val scaledReader = PolicyHolder(9)

        @JvmField
        val instanceTag10 = PolicyHolder(10)

        @JvmField
        val markerKind0 = MarkerKind(0)

        @JvmField
        val markerKind1 = MarkerKind(1)

        @JvmField
        val markerKind2 = MarkerKind(2)

        @JvmField
        val markerKind3 = MarkerKind(3)

        /**
         * Tag 12 is the tag for which toString in this class returns "StructuralEqualityPolicy".
         */
        @JvmField
        val structuralEqualityPolicy = PolicyHolder(12)

        @JvmField
        val instanceTag13 = PolicyHolder(13)

        @JvmField
        val instanceTag14 = PolicyHolder(14)

        @JvmField
        val instanceTag15 = PolicyHolder(15)

    }

    /**
     * Returns a new array of exactly length elements, copied from offset onward. For example, ten
     * bytes with offset 4 and length 3 give the bytes at 4, 5 and 6. A negative length throws
     * NegativeArraySizeException before any copy. A range running past the end of bs makes
     * System.arraycopy throw IndexOutOfBoundsException. Length 0 gives an empty array.
     */
    override fun copyRange(bs: ByteArray, offset: Int, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(bs, offset, copy, 0, length)
        return copy
    }

    override fun getWindowBounds(activity: Activity): Rect {
        val am = activity.resources.configuration
        try {
            // windowConfiguration is a hidden field of Configuration, so it is looked up by name
            // and opened with isAccessible. If it is absent, NoSuchFieldException leads to the
            // fallback.
            val wc = Configuration::class.java.getDeclaredField("windowConfiguration")
            wc.isAccessible = true
            val wcObject: Any = wc[am]
            val getBounds = wcObject.javaClass.getDeclaredMethod("getBounds")
            val bounds = getBounds.invoke(wcObject) as Rect
            // The Rect is copied, so a caller that changes the result cannot alter the bounds
            // object held by the window configuration.
            return Rect(bounds)
        } catch (ex: Exception) {
            // Only these four reflection failures are logged and turned into the fallback. Any
            // other exception, such as a SecurityException or a failed cast of the getBounds
            // result, propagates to the caller.
            when (ex) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> Log.w(WindowBoundsLogging.TAG, ex)
                else -> throw ex
            }
        }
        // Reached only after a logged reflection failure, because the try block returns on
        // success.
        return ApproximateBoundsCalculator.instance.getWindowBounds(activity)
    }

    /**
     * A given provider is passed as a Provider object, not a name, so no lookup by string happens.
     * Both getInstance forms throw NoSuchAlgorithmException for an unsupported algorithm. For
     * example, tag 23 with "ECDH" yields a KeyAgreement, while tag 18 with "SHA256withECDSA"
     * yields a Signature. The return type is Any, so the caller must cast.
     */
    override fun createCipherOrSignature(algorithm: String, providerName: Provider?): Any {
        return when (tag) {
            23.toByte() -> if (providerName == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, providerName)
            else -> if (providerName == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, providerName)
        }
    }

    /**
     * Tags other than 12 and 20 fall back to Any's toString, which gives the class name and hash.
     */
    override fun toString(): String {
        return when (tag) {
            12.toByte() -> "StructuralEqualityPolicy"
            20.toByte() -> "Empty"
            else -> super.toString()
        }
    }
    override fun getLayoutDirection(): LayoutDirection {
        return defaultLayoutDirection
    }

    override fun onChanged(
        al: CallbackSource,
        z: Boolean,
    ) {
    }

    /**
     * Answers false for every tag and every CallbackSource passed in, while onChanged above
     * ignores its call entirely.
     */
    override fun neverEditable(al: CallbackSource): Boolean {
        return false
    }

    /**
     * Animates four values from one transition keyed on phase. Alpha and a secondary fraction come
     * from fixed per-phase numbers. One color comes from activeColor or inactiveColor, and a label
     * color comes from labelColor. Each value starts from the transition's current state and ends
     * at its target. The restart scope captures every argument so that a later recomposition can
     * repeat the call with the same inputs.
     */
    fun animateTextFieldState(
        phase: InputPhase,
        activeColor: Long,
        inactiveColor: Long,
        labelColor: ThreeArgFunction,
        hideLabel: Boolean,
        content: DecorationContent,
        composerApi: UiComposer,
        changed: Int,
    ) {
        val toVector = ColorConverters.toVector
        val zero: Int = 0
        val composer = composerApi as UiComposerImpl
        composer.startRestartGroup(509439888)
        // Each argument takes its own two-bit slot: the higher bit when the composer reports a
        // change, the lower bit when it does not. For example, with changed 0 and nothing changed,
        // dirty is 2 + 16 + 128 + 1024 + 8192 = 9362.
        val dirty = changed or
            (if (composer.changedInt(phase.ordinal)) 4 else 2) or
            (if (composer.changedLong(activeColor)) 32 else 16) or
            (if (composer.changedLong(inactiveColor)) 256 else 128) or
            (if (composer.changedInstance(labelColor)) 2048 else 1024) or
            (if (composer.changedBoolean(hideLabel)) 16384 else 8192)
        // Masking with 0x12493 keeps bit 0, the low bit of each slot, and bit 16, which only
        // changed can set because content gets no slot here. For example, 9362 masks to 9362, not
        // 74898, so the second argument is true. It becomes false only when changed carries
        // 0x10000 and every slot reports no change.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            // Only the phase bits of dirty are kept, and 0x30 is added. For example, dirty 9362
            // gives 2 | 0x30 = 0x32.
            val transition = Transitions.updateTransition(phase, "TextFieldInputState", composer, dirty and 0xe or 0x30, 0)
            val stateHolder = transition.transitionState
            val target = transition.targetState
            val floatConverter = VectorConverters.floatConverter

            // Alpha is 1 for ordinals 0 and 2 and 0 for ordinal 1. The same mapping runs twice, on
            // the current state and on the target, inside groups with the same key, so a change to
            // one mapping must be copied to the other.
            val currentPhase = stateHolder.currentState() as InputPhase
            composer.startReplaceGroup(389927550)
            val startAlpha: Float = when (currentPhase.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> {
                    Errors.noWhenBranchMatched()
                    return
                }
            }
            composer.endGroup(false)
            val targetPhase = target.value as InputPhase
            composer.startReplaceGroup(389927550)
            val endAlpha: Float = when (targetPhase.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> {
                    Errors.noWhenBranchMatched()
                    return
                }
            }
            composer.endGroup(false)
            transition.segment()
            composer.startReplaceGroup(-883519390)
            val alphaSpec = AnimationSpecs.tween(150, 6, null)
            composer.endGroup(false)
            val alpha = Transitions.createTransitionAnimation(transition, startAlpha, endAlpha, alphaSpec, floatConverter, composer, 196608)

            // The secondary value's spec comes from SpecSelector applied to the transition
            // segment. The other three values each use a tween built from the same arguments, 150,
            // 6 and null.
            val specSelector = SpecSelector(23)
            val currentSecondaryPhase = stateHolder.currentState() as InputPhase
            composer.startReplaceGroup(1246942589)
            // Secondary is 1 for ordinal 0 and 0 for ordinal 2. For ordinal 1 it follows
            // hideLabel, giving 1 when false and 0 when true, which is why hideLabel also has a
            // slot in dirty.
            val startSecondary: Float = when (currentSecondaryPhase.ordinal) {
                0 -> 1.0f
                1 -> if (!hideLabel) 1.0f else 0.0f
                2 -> 0.0f
                else -> {
                    Errors.noWhenBranchMatched()
                    return
                }
            }
            composer.endGroup(false)
            val targetSecondaryPhase = target.value as InputPhase
            composer.startReplaceGroup(1246942589)
            val endSecondary: Float = when (targetSecondaryPhase.ordinal) {
                0 -> 1.0f
                1 -> if (!hideLabel) 1.0f else 0.0f
                2 -> 0.0f
                else -> {
                    Errors.noWhenBranchMatched()
                    return
                }
            }
            composer.endGroup(false)
            val secondary = Transitions.createTransitionAnimation(
                transition,
                startSecondary,
                endSecondary,
                specSelector.invoke(transition.segment(), composer, zero) as MotionSpec,
                floatConverter,
                composer,
                196608,
            )

            val targetColorPhase = target.value as InputPhase
            composer.startReplaceGroup(-2001931362)
            val switchMap = InputPhaseMappings.switchMap
            // The target color is resolved first only to learn its color space, so the converter
            // below follows the target's space even when the start color differs. For example, a
            // switchMap entry of 1 for the target phase selects activeColor; any other entry
            // selects inactiveColor.
            val targetColor = when (switchMap[targetColorPhase.ordinal]) {
                1 -> activeColor
                else -> inactiveColor
            }
            composer.endGroup(false)
            val colorSpace = ColorValue.colorSpaceOf(targetColor)
            val spaceChanged = composer.changedValue(colorSpace)
            var remembered = composer.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            // The converter is rebuilt when the color space changes or when nothing is remembered
            // yet, which the EMPTY sentinel shows. Otherwise the remembered converter is reused
            // across recompositions.
            if (spaceChanged || remembered === empty) {
                remembered = VectorConverter(toVector, ColorFromVector(3, colorSpace))
                composer.updateRememberedValue(remembered)
            }
            val colorConverter = remembered as VectorConverter
            val currentColorPhase = stateHolder.currentState() as InputPhase
            composer.startReplaceGroup(-2001931362)
            val startColor = when (switchMap[currentColorPhase.ordinal]) {
                1 -> activeColor
                else -> inactiveColor
            }
            composer.endGroup(false)
            val startColorValue = ColorValue(startColor)
            val endColorPhase = target.value as InputPhase
            composer.startReplaceGroup(-2001931362)
            val endColor = when (switchMap[endColorPhase.ordinal]) {
                1 -> activeColor
                else -> inactiveColor
            }
            composer.endGroup(false)
            val endColorValue = ColorValue(endColor)
            transition.segment()
            composer.startReplaceGroup(-2017811095)
            val colorSpec = AnimationSpecs.tween(150, 6, null)
            composer.endGroup(false)
            val color = Transitions.createTransitionAnimation(transition, startColorValue, endColorValue, colorSpec, colorConverter, composer, 196608)

            // labelFlags keeps the labelColor bits of dirty and adds 0x180. Both shift expressions
            // then yield the same value. For example, dirty holding 0x400 gives labelFlags 0x580,
            // and 0x580 shr 6 and 0x70 is 0x10, as is the second expression. With 0x800 both give
            // 0x20.
            val labelFlags = dirty and 0x1c00 or 0x180
            // labelColor is called once for the target here only to find its color space, then
            // twice more below for current and target, so it runs three times per pass.
            val labelSpace = ColorValue.colorSpaceOf((labelColor.invoke(target.value, composer, labelFlags shr 6 and 0x70) as ColorValue).packed)
            val labelSpaceChanged = composer.changedValue(labelSpace)
            var rememberedLabel = composer.rememberedValue()
            if (labelSpaceChanged || rememberedLabel === empty) {
                rememberedLabel = VectorConverter(toVector, ColorFromVector(3, labelSpace))
                composer.updateRememberedValue(rememberedLabel)
            }
            val labelConverter = rememberedLabel as VectorConverter
            val currentState = stateHolder.currentState()
            val labelArgFlags = (labelFlags shl 3 and 0xe000 or 0xc00) shr 9 and 0x70
            val startLabel = labelColor.invoke(currentState, composer, labelArgFlags)
            val endLabel = labelColor.invoke(target.value, composer, labelArgFlags)
            transition.segment()
            composer.startReplaceGroup(-1176639650)
            val labelSpec = AnimationSpecs.tween(150, 6, null)
            composer.endGroup(false)
            val labelAnimation = Transitions.createTransitionAnimation(transition, startLabel, endLabel, labelSpec, labelConverter, composer, 196608)

            val alphaValue = (alpha.animatedValue.value as Number).toFloat()
            val colorValue = color.animatedValue.value as ColorValue
            val labelValue = labelAnimation.animatedValue.value as ColorValue
            content.render(alphaValue, colorValue, labelValue, (secondary.animatedValue.value as Number).toFloat(), composer, 24576)
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup can return null, and then no block is stored. Otherwise the block keeps
        // the original changed, not dirty, so the next run computes the slots again.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = TextFieldStateRestart(this, phase, activeColor, inactiveColor, labelColor, hideLabel, content, changed)
        }
    }

    /**
     * updateData receives an update built around los and the empty task list. Whatever tasks that
     * list holds once updateData returns are then run in order. For example, if the second of
     * three tasks throws A and the third throws B, A is thrown with B suppressed. An empty list
     * returns normally.
     */
    suspend fun collectAll(los: List<*>, neofron: DataUpdater) {
        val collected = ArrayList<suspend () -> Any?>()
        val neo = TaskCollectingUpdate(los, collected, null)
        neofron.updateData(neo)
        var firstError: Throwable? = null
        // Every collected task runs; later failures are attached to the first one.
        for (task in collected) {
            try {
                task()
            } catch (ex: Throwable) {
                val nex = firstError
                if (nex == null) {
                    firstError = ex
                } else {
                    ExceptionUtils.addSuppressed(nex, ex)
                }
            }
        }
        if (firstError != null) {
            throw firstError
        }
    }

    override fun neverEqual(
        a: Any?,
        b: Any?,
    ): Boolean {
        return false
    }

    override fun reset(ism: ClearableState) {
        ism.clear()
    }

    override fun areEquivalent(
        o: Any?,
        o1: Any?,
    ): Boolean {
        return Equality.areEqualNullable(o, o1)
    }

    /**
     * identity and passThrough both return their argument unchanged for every tag.
     */
    override fun identity(s: Int): Int  {
        return s
    }

    override fun passThrough(s: Int): Int {
        return s
    }

    override fun getUnitSize(): DensityInfo {
        return unitDensity
    }

    /**
     * Every key misses: the same LookupResults.NONE comes back for any string.
     */
    override fun lookup(key: String): LookupResult {
        return LookupResults.NONE
    }

    /**
     * For example, with tag 6 a number 2.4 and scale 2 give 4.8, which rounds to 5. Math.round
     * rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
     */
    override fun readValue(text: JsonReader, scale: Float): Any? {
        return when (tag) {
            6.toByte() -> {
                val intValue = JsonValues.readNumber(text)
                Math.round(intValue * scale)
            }
            9.toByte() -> {
                JsonValues.readScaled(text, scale)
            }
            else -> {
                // beginArray and endArray run only when peek returns 1; otherwise the first two
                // values are read directly. For example, on the array path, 50, 200, 7 with scale
                // 2 give width 50 / 100 * 2 = 1.0 and height 4.0.
                val beginArray = text.peek() == 1
                if (beginArray) {
                    text.beginArray()
                }
                val width = text.nextDouble().toFloat()
                val height = text.nextDouble().toFloat()
                // Values after the first two are skipped so that endArray finds the end of the
                // array; in the example, the 7 is skipped.
                while (text.hasNext()) {
                    text.skipValue()
                }
                if (beginArray) {
                    text.endArray()
                }
                // Both numbers are divided by 100 before scaling, so 100 with scale 1 gives 1.0.
                ScalePair(width / 100 * scale, height / 100 * scale)
            }
        }
    }

    /**
     * Returns the same resource id for every tag.
     */
    override fun getViewTreeOwnerId(): Int {
        return R.id.view_tree_navigation_event_dispatcher_owner
    }

    // Both 32-bit halves hold the bit pattern of a NaN float.
    override fun getUnspecifiedSize(): Long {
        // In hex the value is 0x7FC000007FC00000, and each half is 0x7FC00000. Any float
        // comparison with NaN is false, even NaN with itself, so callers can recognise this value
        // only by comparing the Long itself.
        return 9205357640488583168L
    }

}
