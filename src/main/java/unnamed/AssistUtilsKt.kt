/*
 * Holds top-level helpers for an Android client. They cover 3x3 column-major matrix math, which
 * computeChromaticAdaptation combines into one adaptation matrix, and mappers that turn server
 * error codes and texts into user-facing strings. Also here are Compose UI for a contact form,
 * bounds checks, JVM type descriptor and coroutine stack-frame builders, and lazily cached vector
 * icons. The error mappers chain: getSessionErrorMessage and getPowerOnErrorMessage handle their
 * own codes first and fall back to getNetworkErrorMessage. All matrix functions share one layout,
 * index = column * 3 + row, so the output of one can feed another directly.
 */
@file:JvmName("AssistUtilsKt")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.Display

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor

import java.io.File
import java.io.Serializable
import java.util.Arrays

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope

import unnamed.KoinScopes as KoinApplicationKt
import androidx.compose.runtime.mutableStateOf

/**
 * Returns the inverse as the adjugate divided by the determinant, in the same column-major layout.
 * The receiver needs at least 9 elements. The result has the receiver's size, so any entries past
 * index 8 stay 0. A singular matrix (det 0) raises no exception; float division fills the result
 * with Infinity or NaN. Example: diag(2, 4, 5) gives det 40 and inverse diag(0.5, 0.25, 0.2).
 */
fun FloatArray.invertMatrix3x3(): FloatArray {
    // 1. Get matrix elements (Column-Major order)
    val m00 = this[0]; val m01 = this[3]; val m02 = this[6]
    val m10 = this[1]; val m11 = this[4]; val m12 = this[7]
    val m20 = this[2]; val m21 = this[5]; val m22 = this[8]

    // 2. Calculate Cofactors and Determinant (first row)
    val cofactor00 = m11 * m22 - m12 * m21
    // cofactor01 and cofactor02 already carry their signs (m12*m20 - m10*m22 is the negated
    // minor), so det below is a plain sum of products.
    val cofactor01 = m12 * m20 - m10 * m22
    val cofactor02 = m10 * m21 - m11 * m20

    // det = m00 * cofactor00 + m01 * cofactor01 + m02 * cofactor02
    val det = m00 * cofactor00 + m01 * cofactor01 + m02 * cofactor02

    // 3. Calculate Inverse Elements (in Column-Major order)
    // The Adjugate (Transpose of Cofactor Matrix) is calculated directly
    // and divided by det.
    val invM00 = cofactor00 / det
    // invM01 is cofactor01 / det, which is the inverse's row 1, column 0 entry, so it is stored at
    // result[1], the column-major slot for that position.
    val invM01 = cofactor01 / det
    val invM02 = cofactor02 / det

    // These six entries are the cofactors of the second and third rows, written out with their
    // signs. The invM1x group fills result column 1 and the invM2x group fills column 2.
    val invM10 = (m02 * m21 - m01 * m22) / det
    val invM11 = (m22 * m00 - m02 * m20) / det
    val invM12 = (m20 * m01 - m21 * m00) / det

    val invM20 = (m01 * m12 - m02 * m11) / det
    val invM21 = (m02 * m10 - m12 * m00) / det
    val invM22 = (m00 * m11 - m01 * m10) / det

    // 4. Create the output array in Column-Major order
    val result = FloatArray(this.size)
    result[0] = invM00
    result[1] = invM01
    result[2] = invM02
    result[3] = invM10
    result[4] = invM11
    result[5] = invM12
    result[6] = invM20
    result[7] = invM21
    result[8] = invM22

    return result
}

/**
 * Compares all 16 entries exactly with ==, so a value off by rounding, such as 0.9999999f, gives
 * false. Arrays shorter than 16 return false, and entries past index 15 are ignored.
 */
fun FloatArray.isIdentityMatrix4x4(): Boolean {
    if (this.size < 16) return false

    return this[0] == 1.0f && this[1] == 0.0f && this[2] == 0.0f && this[3] == 0.0f
            && this[4] == 0.0f && this[5] == 1.0f && this[6] == 0.0f && this[7] == 0.0f
            && this[8] == 0.0f && this[9] == 0.0f && this[10] == 1.0f && this[11] == 0.0f
            && this[12] == 0.0f && this[13] == 0.0f && this[14] == 0.0f && this[15] == 1.0f
}

/**
 * True for the four finished outcomes COMPLETED, CANCELED, REJECTED and FAILED; every other
 * TransferStatus value returns false.
 */
fun TransferStatus.isTerminalState(): Boolean =
    this == TransferStatus.COMPLETED ||
        this == TransferStatus.CANCELED ||
        this == TransferStatus.REJECTED ||
        this == TransferStatus.FAILED

/**
 * Check if email is Valid
 * this will return true only when
 * 1) email is not null or blank
 * 2) email matches the email address pattern
 * */
fun String?.isValidEmail(): Boolean =
    this != null && !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Returns this × other in column-major layout: result column j is the receiver times column j of
 * other, so applying the result to a vector equals applying other first and then the receiver. If
 * either array has fewer than 9 elements, the all-zero 9-element result is returned instead of
 * throwing.
 */
fun FloatArray.multiplyMatrices3x3(other: FloatArray): FloatArray {
    val result = FloatArray(9)
    if (this.size < 9 || other.size < 9) return result

    // Matrix indices for 3x3 matrix:
    // [ 0 3 6 ]
    // [ 1 4 7 ]
    // [ 2 5 8 ]

    // Result[0] = A[0]*B[0] + A[3]*B[1] + A[6]*B[2]
    result[0] = this[0] * other[0] + this[3] * other[1] + this[6] * other[2]

    // Result[1] = A[1]*B[0] + A[4]*B[1] + A[7]*B[2]
    result[1] = this[1] * other[0] + this[4] * other[1] + this[7] * other[2]

    // Result[2] = A[2]*B[0] + A[5]*B[1] + A[8]*B[2]
    result[2] = this[2] * other[0] + this[5] * other[1] + this[8] * other[2]

    // -----------------

    // Result[3] = A[0]*B[3] + A[3]*B[4] + A[6]*B[5]
    result[3] = this[0] * other[3] + this[3] * other[4] + this[6] * other[5]

    // Result[4] = A[1]*B[3] + A[4]*B[4] + A[7]*B[5]
    result[4] = this[1] * other[3] + this[4] * other[4] + this[7] * other[5]

    // Result[5] = A[2]*B[3] + A[5]*B[4] + A[8]*B[5]
    result[5] = this[2] * other[3] + this[5] * other[4] + this[8] * other[5]

    // -----------------

    // Result[6] = A[0]*B[6] + A[3]*B[7] + A[6]*B[8]
    result[6] = this[0] * other[6] + this[3] * other[7] + this[6] * other[8]

    // Result[7] = A[1]*B[6] + A[4]*B[7] + A[7]*B[8]
    result[7] = this[1] * other[6] + this[4] * other[7] + this[7] * other[8]

    // Result[8] = A[2]*B[6] + A[5]*B[7] + A[8]*B[8]
    result[8] = this[2] * other[6] + this[5] * other[7] + this[8] * other[8]

    return result
}

/**
 * Multiplies the 3x3 column-major receiver by the vector and writes the product back into srcXyz.
 * It returns that same array, so the caller's array is changed. Too-short inputs come back
 * unchanged. Example: diag(2, 1, 1) turns (0.5, 1, 1) into (1, 1, 1).
 */
fun FloatArray.transformVector3(srcXyz: FloatArray): FloatArray {
    if (this.size < 9 || srcXyz.size < 3) {
        return srcXyz
    }

    // x, y and z are copied first because srcXyz[0] is overwritten before srcXyz[1] and srcXyz[2]
    // are computed, and those still need the original values.
    val x = srcXyz[0]
    val y = srcXyz[1]
    val z = srcXyz[2]

    srcXyz[0] = this[0] * x + this[3] * y + this[6] * z
    srcXyz[1] = this[1] * x + this[4] * y + this[7] * z
    srcXyz[2] = this[2] * x + this[5] * y + this[8] * z
    return srcXyz
}

/**
 * Picks the text in order. errorCode -1 maps to the common network error string. A non-blank
 * errorMsg that starts with "Server error(", "Client request(" or "Redirect(", or contains `.
 * Text: "`, is dropped in favour of defaultErrorMsg. Any other non-blank errorMsg is returned as
 * is, and null or blank messages give defaultErrorMsg. Example: (500, "Server error(500)", "Try
 * again") returns "Try again", while (500, "Host not found", "Try again") returns "Host not
 * found".
 */
fun Context.getNetworkErrorMessage(errorCode: Int?, errorMsg: String?, defaultErrorMsg: String): String {
    var messageToReturn = defaultErrorMsg
    // The -1 test runs before any message test, so code -1 wins even when errorMsg holds text.
    if (errorCode == -1) {
        messageToReturn = getString(R.string.common_network_error_message)
    } else if (errorMsg != null &&
        !errorMsg.isBlank() &&
        (
            errorMsg.startsWith("Server error(") ||
                errorMsg.startsWith("Client request(") ||
                errorMsg.startsWith("Redirect(") ||
                errorMsg.contains(". Text: \"")
            )
    ) {
        // do nothing
    } else if (errorMsg != null && !errorMsg.isBlank()) {
        messageToReturn = errorMsg
    }

    return messageToReturn
}

/**
 * Code -2 yields the no-resource text with hostname filled in. Every other code goes through
 * getNetworkErrorMessage, with the generic power-on failure string as its default.
 */
fun Context.getPowerOnErrorMessage(errorCode: Int?, errorMsg: String?, hostname: String): String {
    val errorMessage = if (errorCode == -2) {
        getString(R.string.device_list_error_power_on_no_resource, hostname)
    } else {
        getNetworkErrorMessage(errorCode, errorMsg, getString(R.string.device_list_error_power_on))
    }
    return errorMessage
}

/**
 * Matches either the numeric code or the digits inside errorMsg, so "Error 1008" counts as
 * COUNT_EXHAUSTED; the substring test also matches longer numbers containing those digits. 1008 is
 * tested first, so a message holding both numbers gives COUNT_EXHAUSTED. A null code with a null
 * message gives NONE.
 */
fun getSessionErrorType(errorCode: Int?, errorMsg: String?): SessionErrorType {
    return if ((errorCode == 1008) || (errorMsg != null && errorMsg.contains("1008"))) {
        SessionErrorType.COUNT_EXHAUSTED
    } else if ((errorCode == 2033) || (errorMsg != null && errorMsg.contains("2033"))) {
        SessionErrorType.CONCURRENT
    } else {
        SessionErrorType.NONE
    }
}

/**
 * Known session limits get fixed texts. NONE falls through to getNetworkErrorMessage, so code -1
 * and the prefixed server texts are still handled there.
 */
fun Context.getSessionErrorMessage(errorCode: Int?, errorMsg: String?, defaultErrorMsg: String): String {
    return when (getSessionErrorType(errorCode, errorMsg)) {
        SessionErrorType.CONCURRENT -> {
            getString(R.string.session_error_concurrent_limit_reached)
        }

        SessionErrorType.COUNT_EXHAUSTED -> {
            getString(R.string.session_count_reached_description)
        }

        SessionErrorType.NONE -> {
            getNetworkErrorMessage(errorCode, errorMsg, defaultErrorMsg)
        }
    }
}

/**
 * An empty prefix matches any array, including an empty one, because the loop runs zero times.
 * Example: [1, 2, 3] starts with [1, 2] but not with [2].
 */
fun ByteArray.startsWithBytes(prefix: ByteArray?): Boolean {
    // A null prefix or an array smaller than the prefix never matches.
    if (prefix != null && this.size >= prefix.size) {
        // We only check up to the length of the prefix.
        for (i in prefix.indices) {
            if (this[i] != prefix[i]) {
                return false // Mismatch found
            }
        }
        return true // No mismatches found, and the array is long enough
    }
    return false
}

/**
 * Rounds to one decimal place and returns Float.toString of the result; NaN and the two infinities
 * return fixed words. Example: 1.26f scales to about 12.6 and truncates to 12. The 0.6 left over
 * is at least 0.5, so the value rounds up to 13, and 13 / 10 gives "1.3".
 */
fun Float.formatFloat(): String {
    if (this.isNaN()) return "NaN"
    if (this.isInfinite()) return if (this < 0) "-Infinity" else "Infinity"

    // effectiveDecimalPlaces evaluates to 1, which makes power10 equal 10.
    val effectiveDecimalPlaces = maxOf(1, 0)

    val power10 = Math.pow(10.0, effectiveDecimalPlaces.toDouble()).toFloat()

    val x = this * power10

    // Get the integer part by casting to Int (truncates towards zero)
    val xInt = x.toInt()

    // Round half up on the fraction left after truncation
    val roundedValue = (if (x - xInt >= 0.5f) xInt + 1 else xInt) / power10

    // Format based on decimal places
    return if (effectiveDecimalPlaces > 0) {
        roundedValue.toString()
    } else {
        // truncate decimal part
        roundedValue.toInt().toString()
    }
}

/**
 * Draws the contact-us screen: a scaffold with a top bar, a snackbar host and tabbed content, plus
 * a message dialog while dialogVisible holds true. The composer, a changed bit mask and
 * defaultMask are explicit parameters. When bit 4 of defaultMask is set, modifier counts as
 * omitted and Modifier is used. Form validity computed here goes to the top bar, and the per-field
 * error flags go to the content.
 */
fun ContactUsTabs(
    host: ContactUsHost,
    scrollToTopSignal: p72,
    modifier: co3?,
    composer: zj0,
    changed: Int,
    defaultMask: Int,
) {
    val composerImpl = composer as a92
    composerImpl.g0(-710413526)
    // dirty packs a field per parameter on top of the caller's changed bits: host in 0xe (4 or 2),
    // scrollToTopSignal in 0x70 (32 or 16) and modifier in 0x380 (256 or 128).
    val dirtyBase = changed or (if (composerImpl.h(host)) 4 else 2) or (if (composerImpl.h(scrollToTopSignal)) 32 else 16)
    val modifierDefault = defaultMask and 4
    val dirty: Int
    var currentModifier: co3?
    if (modifierDefault != 0) {
        // A defaulted modifier sets 0x180. Under the 0x93 mask below, this leaves only the 128
        // bit, the same as the modifier's low code.
        dirty = dirtyBase or 0x180
        currentModifier = modifier
    } else {
        currentModifier = modifier
        dirty = dirtyBase or (if (composerImpl.f(modifier)) 256 else 128)
    }
    // (dirty and 0x93) != 146 is false only when bit 0 is clear and the three fields hold their
    // low codes 2, 16 and 128. When the call returns false, the body is skipped and
    // composerImpl.Y() runs instead.
    if (composerImpl.V(dirty and 1, (dirty and 0x93) != 146)) {
        currentModifier = if (modifierDefault != 0) Modifier else currentModifier
        val uiState = xd0.j(host.uiState(), composerImpl)
        val colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6)
        val context = composerImpl.j(zb.b) as Context
        val rememberedHostState = composerImpl.Q()
        val empty = Composer.Empty
        // hostState, scope and dialogVisible are each taken from the value read back. A new one is
        // made only when that value is Composer.Empty, so later passes reuse the same instances.
        val hostState = (if (rememberedHostState === empty) ComposeSteps.storeNewSnackbarHostState(composerImpl) else rememberedHostState) as gr5
        var rememberedScope = composerImpl.Q()
        if (rememberedScope === empty) {
            rememberedScope = wm1.i(composerImpl)
            composerImpl.o0(rememberedScope)
        }
        val scope = rememberedScope as CoroutineScope
        var rememberedDialogVisible = composerImpl.Q()
        if (rememberedDialogVisible === empty) {
            rememberedDialogVisible = mutableStateOf(false)
            composerImpl.o0(rememberedDialogVisible)
        }
        val dialogVisible = rememberedDialogVisible as fs3
        val hostBits = dirty and 0xe
        // The effect object is rebuilt when host, scope, context or scrollToTopSignal differ;
        // hostBits == 4 and a 0x70 field of 32 also count the caller's changed flags. Otherwise
        // the stored effect is reused.
        val effectKeysChanged = (hostBits == 4 || composerImpl.h(host)) or composerImpl.h(scope) or
            composerImpl.h(context) or ((dirty and 0x70) == 32)
        val rememberedEffect = composerImpl.Q()
        val effect: Any?
        if (!effectKeysChanged && rememberedEffect !== empty) {
            effect = rememberedEffect
        } else {
            effect = rh(host, scope, context, hostState, scrollToTopSignal, dialogVisible, null)
            composerImpl.o0(effect)
        }
        wm1.d(composerImpl, effect as f82, Unit)
        // Tab titles are in fixed order: contact, call, demo.
        val tabs = listOf(
            *arrayOf(
                ComposeUpdater.stringResource(composerImpl, R.string.contact_us_tab_contact),
                ComposeUpdater.stringResource(composerImpl, R.string.contact_us_tab_call),
                ComposeUpdater.stringResource(composerImpl, R.string.contact_us_tab_demo)
            )
        )
        // The state's field named host holds a ContactType. isDemoTab is true for every type other
        // than CONTACT, so exactly one of isContactTab and isDemoTab is true.
        val selectedType = (uiState.getValue() as ContactUsUiState).host
        val contactType = ContactType.CONTACT
        val isContactTab = selectedType == contactType
        val isDemoTab = (uiState.getValue() as ContactUsUiState).host != contactType
        // Example: on the contact tab with a blank contactInput, isEmailInvalid is true and
        // isFormValid is false. On any other tab, only a blank countryName makes the form invalid.
        val isEmailInvalid = isContactTab && (uiState.getValue() as ContactUsUiState).contactInput.isBlank()
        val isDemoRequestFormNotValid = isDemoTab && (uiState.getValue() as ContactUsUiState).countryName.isBlank()
        val isFormValid = !isEmailInvalid && !isDemoRequestFormNotValid
        var rememberedContactTouched = composerImpl.Q()
        if (rememberedContactTouched === empty) {
            rememberedContactTouched = mutableStateOf(false)
            composerImpl.o0(rememberedContactTouched)
        }
        val contactTouched = rememberedContactTouched as fs3
        var rememberedDemoTouched = composerImpl.Q()
        if (rememberedDemoTouched === empty) {
            rememberedDemoTouched = mutableStateOf(false)
            composerImpl.o0(rememberedDemoTouched)
        }
        val demoTouched = rememberedDemoTouched as fs3
        // An invalid field alone does not show an error. The matching touched state must be true,
        // or the other input (countryName for the contact check, contactInput for the demo check)
        // must be non-blank. So an untouched empty form shows no errors.
        val showContactError = isEmailInvalid &&
            ((contactTouched.getValue() as Boolean) || !(uiState.getValue() as ContactUsUiState).countryName.isBlank())
        val showDemoError = isDemoRequestFormNotValid &&
            ((demoTouched.getValue() as Boolean) || !(uiState.getValue() as ContactUsUiState).contactInput.isBlank())
        val keyboardController = composerImpl.j(LocalSoftwareKeyboardController) as jt5
        val focusManager = composerImpl.j(LocalFocusManager) as u22
        // The top bar receives isFormValid, the keyboard controller, the focus manager and the
        // theme colors. The content lambda below receives the tab titles, both tab flags, both
        // error flags and both touched states.
        val topBar = UiHelpers.rememberComposableLambda(
            -810666002,
            yn0(scrollToTopSignal, keyboardController, focusManager, host, isFormValid, uiState, colors),
            composerImpl
        )
        val snackbarHost = UiHelpers.rememberComposableLambda(788483056, do0(hostState, 0.toByte()), composerImpl)
        val surfaceBackground = colors.getSurfaceBackground_0d7_KjU()
        val content = fo0(
            tabs, host, uiState, colors, isContactTab, showContactError, isDemoTab, showDemoError,
            contactTouched, demoTouched
        )
        // ((dirty shr 6) and 0xe) moves the modifier field from bits 0x380 down to 0xe, the slot
        // of the first argument, currentModifier.
        ScaffoldForms.scaffold(
            currentModifier, topBar, null, snackbarHost, null, 0, surfaceBackground, 0L, null,
            UiHelpers.rememberComposableLambda(189999801, content, composerImpl), composerImpl,
            ((dirty shr 6) and 0xe) or 0x30000c30, 436
        )
        // The dialog appears only while dialogVisible holds true, and its text is the state's
        // dialogText.
        if (dialogVisible.getValue() as Boolean) {
            composerImpl.e0(1683348451)
            var rememberedDismiss = composerImpl.Q()
            if (rememberedDismiss === empty) {
                // The dismiss handler is made once, while the confirm handler below is rebuilt
                // whenever host changes, since it captures host.
                rememberedDismiss = wf(dialogVisible, 3.toByte())
                composerImpl.o0(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as p72
            val hostChanged = hostBits == 4 || composerImpl.h(host)
            var rememberedConfirm = composerImpl.Q()
            if (hostChanged || rememberedConfirm === empty) {
                rememberedConfirm = u(host, dialogVisible, 17.toByte())
                composerImpl.o0(rememberedConfirm)
            }
            MessageDialogKt.MessageDialog(
                onDismiss,
                rememberedConfirm as r72,
                (uiState.getValue() as ContactUsUiState).dialogText,
                null,
                composerImpl,
                6
            )
            composerImpl.q(false)
        } else {
            composerImpl.e0(1683676152)
            composerImpl.q(false)
        }
    } else {
        composerImpl.Y()
    }
    // When u() returns non-null, a lambda holding the same arguments, with the resolved
    // currentModifier, is stored in its d field.
    val scopeUpdate = composerImpl.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = wg(host, scrollToTopSignal, currentModifier, changed, defaultMask, 1.toByte())
    }
}

/**
 * Shows text in the theme's error color, using a padded modifier and a semantics lambda that is
 * made once. dirty marks text in 0xe as 4 or 2.
 */
fun ErrorText(text: String, composer: zj0, changed: Int) {
    val composerImpl = composer as a92
    composerImpl.g0(-758812421)
    val dirty = changed or (if (composerImpl.f(text)) 4 else 2)
    if (composerImpl.V(dirty and 1, (dirty and 3) != 2)) {
        val style = (composerImpl.j(mr6.a) as ir6).l
        val errorColor = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6).getError_0d7_KjU()
        val paddedModifier = yb.M(Modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13)
        var rememberedSemantics = composerImpl.Q()
        if (rememberedSemantics === Composer.Empty) {
            rememberedSemantics = t40(20.toByte())
            composerImpl.o0(rememberedSemantics)
        }
        ph6.d(
            text, cd5.b(paddedModifier, false, rememberedSemantics as r72), errorColor, 0L, null, null, 0L, null,
            0L, 0, false, 0, 0, style, composerImpl, dirty and 0xe, 0, 131064
        )
    } else {
        composerImpl.Y()
    }
    val scopeUpdate = composerImpl.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = ke4(text, changed, 1.toByte())
    }
}

/**
 * Renders a label. When required, it appends " *" in the theme's error color through an annotated
 * builder; otherwise it wraps the plain label in yj. Bit 2 of defaultMask means required was
 * omitted, and it then falls back to false.
 */
fun FieldLabel(label: String, required: Boolean, composer: zj0, changed: Int, defaultMask: Int) {
    val composerImpl = composer as a92
    composerImpl.g0(1616842981)
    val dirtyBase = (if (composerImpl.f(label)) 4 else 2) or changed
    val requiredDefault = defaultMask and 2
    val dirty = if (requiredDefault != 0) {
        dirtyBase or 0x30
    } else {
        dirtyBase or (if (composerImpl.g(required)) 32 else 16)
    }
    var isRequired = required
    if (composerImpl.V(dirty and 1, (dirty and 0x13) != 18)) {
        if (requiredDefault != 0) {
            isRequired = false
        }
        val colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6)
        val requiredText = ComposeUpdater.stringResource(composerImpl, R.string.contact_us_form_required)
        val annotatedLabel: yj
        if (isRequired) {
            val builder = wj()
            builder.c(label)
            val styleIndex = builder.e(
                eu5(
                    colors.getError_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534
                )
            )
            // builder.d(styleIndex) sits in finally, so it runs even if appending " *" throws,
            // matching the earlier builder.e call.
            try {
                builder.c(" *")
            } finally {
                builder.d(styleIndex)
            }
            annotatedLabel = builder.f()
        } else {
            annotatedLabel = yj(label)
        }
        val style = (composerImpl.j(mr6.a) as ir6).l
        val textSecondary = colors.getTextSecondary_0d7_KjU()
        val paddedModifier = yb.M(Modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7)
        // The semantics lambda is rebuilt when label, required or the required text change,
        // because it captures all three.
        val keysChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4) or composerImpl.f(requiredText)
        var rememberedSemantics = composerImpl.Q()
        if (keysChanged || rememberedSemantics === Composer.Empty) {
            rememberedSemantics = bo0(0.toByte(), label, requiredText, isRequired)
            composerImpl.o0(rememberedSemantics)
        }
        ph6.e(
            annotatedLabel, cd5.b(paddedModifier, false, rememberedSemantics as r72), textSecondary, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, null, style, composerImpl, 0, 0, 262136
        )
    } else {
        composerImpl.Y()
    }
    val scopeUpdate = composerImpl.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = co0(label, changed, defaultMask, isRequired)
    }
}

/**
 * Appends the JVM type descriptor of type: one "[" per array dimension, then one letter for a
 * primitive or void, or "L" + the class name with dots turned into slashes + ";". Example: int[][]
 * gives "[[I" and String gives "Ljava/lang/String;".
 */
fun appendTypeDescriptor(builder: StringBuilder, type: Class<*>) {
    var clazz = type
    while (clazz.isArray()) {
        builder.append("[")
        clazz = clazz.componentType
    }

    when (clazz) {
        Void.TYPE -> builder.append("V")
        Int::class.javaPrimitiveType -> builder.append("I")
        Long::class.javaPrimitiveType -> builder.append("J")
        Short::class.javaPrimitiveType -> builder.append("S")
        Byte::class.javaPrimitiveType -> builder.append("B")
        Boolean::class.javaPrimitiveType -> builder.append("Z")
        Char::class.javaPrimitiveType -> builder.append("C")
        Float::class.javaPrimitiveType -> builder.append("F")
        Double::class.javaPrimitiveType -> builder.append("D")
        else -> {
            builder.append("L")
            // Only dots are replaced, so a nested class keeps its "$", as in
            // "Ljava/util/Map$Entry;".
            val name = clazz.name.replace('.', '/')
            builder.append(name).append(";")
        }
    }
}

/**
 * Builds a frame whose class is "_COROUTINE." plus aggregateName and whose method is "_". It
 * borrows the file name and line number from the first frame of caller's stack trace. An exception
 * with an empty trace throws on the [0] access. Example: aggregateName "BOUNDARY" gives class
 * "_COROUTINE.BOUNDARY".
 */
fun buildCoroutineStackFrame(
    aggregateName: String,
    caller: Exception,
): StackTraceElement {
    val element = caller.getStackTrace()[0]
    return StackTraceElement(
        "_COROUTINE.$aggregateName", "_", element.fileName, element.lineNumber)
}

/**
 * Accepts 0 until size. With size 5, index 4 passes, while 5 or -1 is reported through
 * gs1.indexOutOfBounds; size 0 rejects every index.
 */
fun checkIndex(
    index: Int,
    size: Int,
) {
    if (index !in 0..<size) {
        gs1.indexOutOfBounds("index: $index, size: $size")
    }
}

/**
 * Unlike checkIndex, also accepts index equal to size, the position just past the end: with size
 * 5, index 5 passes and 6 fails.
 */
fun checkIndexInclusive(
    index: Int,
    size: Int,
) {
    if (index < 0 || index > size) gs1.indexOutOfBounds("index: $index, size: $size")
}

/**
 * fromIndex equal to toIndex passes as an empty range, so with size 5, (5, 5) is accepted.
 */
fun checkRangeBounds(
    fromIndex: Int,
    toIndex: Int,
    size: Int,
) {
    // The bounds are checked first. For example, with size 5, (2, 6) goes to ArgumentFailures.indexOutOfBounds, while (3, 2)
    // is in bounds and goes to gs1.illegalArgument.
    if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) return
        gs1.illegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
        return
    }
    ArgumentFailures.indexOutOfBounds("fromIndex: $fromIndex, toIndex: $toIndex, size: ", size)
}

/**
 * Builds one 3x3 matrix that maps colors from the src white point to the dst white point. Both XYZ
 * vectors are moved into the adaptation matrix's space, and their per-channel ratio forms a gain.
 * The result is inverse(M) · diag(gain) · M in column-major layout. srcXyz and dstXyz are
 * overwritten by this call. Equal white points give gains of 1 and the identity up to rounding; a
 * zero adapted source channel gives an infinite or NaN gain.
 */
fun computeChromaticAdaptation(
    chromaticAdaptationMatrix: FloatArray,
    srcXyz: FloatArray,
    dstXyz: FloatArray,
): FloatArray {
    // Transforms the src and dst XYZ vectors in place with the adaptation matrix.
    val srcAdapted = chromaticAdaptationMatrix.transformVector3(srcXyz)
    // dstAdapted is the dstXyz array itself, since transformVector3 returns its argument.
    val dstAdapted = chromaticAdaptationMatrix.transformVector3(dstXyz)

    val gain = floatArrayOf(
        dstAdapted[0] / srcAdapted[0],
        dstAdapted[1] / srcAdapted[1],
        dstAdapted[2] / srcAdapted[2]
    )

    val inverseChromaticAdaptationMatrix = chromaticAdaptationMatrix.invertMatrix3x3()

    // Rows of the adaptation matrix are scaled by the matching gain component
    val gainX = gain[0]
    val gainY = gain[1]
    val gainZ = gain[2]
    // Entries 0, 1, 2 of each column lie in rows 0, 1, 2, so scaling them by gainX, gainY, gainZ
    // forms diag(gain) · M without a separate multiply.
    val scaledMatrix = floatArrayOf(
        chromaticAdaptationMatrix[0] * gainX,
        chromaticAdaptationMatrix[1] * gainY,
        chromaticAdaptationMatrix[2] * gainZ,
        chromaticAdaptationMatrix[3] * gainX,
        chromaticAdaptationMatrix[4] * gainY,
        chromaticAdaptationMatrix[5] * gainZ,
        gainX * chromaticAdaptationMatrix[6],
        gainY * chromaticAdaptationMatrix[7],
        gainZ * chromaticAdaptationMatrix[8]
    )

    // The order matters: inverse × scaled means a vector is first scaled in the adapted space and
    // then taken back to XYZ.
    val adaptationTransform = inverseChromaticAdaptationMatrix.multiplyMatrices3x3(scaledMatrix)

    return adaptationTransform
}

/**
 * An IntArray is copied into a new LongArray with each value widened. A LongArray is returned as
 * the same instance, so writes to the result reach the receiver. Any other Serializable gives
 * null.
 */
fun Serializable.toLongArray(): LongArray? {
    return when (val obj = this) {
        is IntArray -> LongArray(obj.size) { obj[it].toLong() }
        is LongArray -> obj
        else -> null
    }
}

/**
 * Backing field for fontDownloadIcon, null until the getter first builds the icon. Because it is a
 * public var, setting it back to null makes the next read build a new one.
 */
@JvmField
var _fontDownloadIcon: nk2? = null

/**
 * Backing field for formatColorTextIcon, filled on the getter's first read.
 */
@JvmField
var _formatColorTextIcon: nk2? = null

@JvmField
var _cachedIcon: nk2? = null

/**
 * Backing field for roundedInfoIcon, filled on the getter's first read.
 */
@JvmField
var _roundedInfoIcon: nk2? = null

/**
 * Backing field for roundedInventory2Icon, filled on the getter's first read.
 */
@JvmField
var _roundedInventory2Icon: nk2? = null

/**
 * On first read, builds the "Filled.FontDownload" vector from the path below and stores it in
 * _fontDownloadIcon. Every later read returns that stored instance while the field stays non-null.
 */
val fontDownloadIcon: nk2
    get() {
        if (_fontDownloadIcon != null) {
            return _fontDownloadIcon!!
        }
        val builder = mk2("Filled.FontDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = solidColor(ef0.b)
        val path = jh(2.toByte())
        path.m(9.93f, 13.5f)
        path.j(4.14f)
        path.k(12.0f, 7.98f)
        path.f()
        path.m(20.0f, 2.0f)
        path.k(4.0f, 2.0f)
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.r(16.0f)
        path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.j(16.0f)
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.k(22.0f, 4.0f)
        path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.f()
        path.m(15.95f, 18.5f)
        path.l(-1.14f, -3.0f)
        path.k(9.17f, 15.5f)
        path.l(-1.12f, 3.0f)
        path.k(5.96f, 18.5f)
        path.l(5.11f, -13.0f)
        path.j(1.86f)
        path.l(5.11f, 13.0f)
        path.j(-2.09f)
        path.f()
        mk2.b(builder, path.a, fill, 1.0f, 2, 1.0f)
        _fontDownloadIcon = builder.c()
        return _fontDownloadIcon!!
    }

/**
 * Same build-once pattern as fontDownloadIcon, for "Filled.FormatColorText", cached in
 * _formatColorTextIcon.
 */
val formatColorTextIcon: nk2
    get() {
        if (_formatColorTextIcon != null) {
            return _formatColorTextIcon!!
        }
        val builder = mk2("Filled.FormatColorText", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = solidColor(ef0.b)
        val path = jh(2.toByte())
        path.m(2.0f, 20.0f)
        path.j(20.0f)
        path.r(4.0f)
        path.i(2.0f)
        path.q(20.0f)
        path.f()
        path.m(5.49f, 17.0f)
        path.j(2.42f)
        path.l(1.27f, -3.58f)
        path.j(5.65f)
        path.k(16.09f, 17.0f)
        path.j(2.42f)
        path.k(13.25f, 3.0f)
        path.j(-2.5f)
        path.k(5.49f, 17.0f)
        path.f()
        path.m(9.91f, 11.39f)
        path.l(2.03f, -5.79f)
        path.j(0.12f)
        path.l(2.03f, 5.79f)
        path.i(9.91f)
        path.f()
        mk2.b(builder, path.a, fill, 1.0f, 2, 1.0f)
        _formatColorTextIcon = builder.c()
        return _formatColorTextIcon!!
    }

/**
 * Same build-once pattern, for "Rounded.Info", cached in _roundedInfoIcon; its path starts from
 * ot5.d(12.0f, 2.0f) instead of jh.
 */
val roundedInfoIcon: nk2
    get() {
        if (_roundedInfoIcon != null) {
            return _roundedInfoIcon!!
        }
        val builder = mk2("Rounded.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = solidColor(ef0.b)
        val path = ot5.d(12.0f, 2.0f)
        path.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.p(4.48f, 10.0f, 10.0f, 10.0f)
        path.p(10.0f, -4.48f, 10.0f, -10.0f)
        path.o(17.52f, 2.0f, 12.0f, 2.0f)
        path.f()
        path.m(12.0f, 17.0f)
        path.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        path.r(-4.0f)
        path.h(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        path.p(1.0f, 0.45f, 1.0f, 1.0f)
        path.r(4.0f)
        path.h(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
        path.f()
        path.m(13.0f, 9.0f)
        path.j(-2.0f)
        path.k(11.0f, 7.0f)
        path.j(2.0f)
        path.r(2.0f)
        path.f()
        mk2.b(builder, path.a, fill, 1.0f, 2, 1.0f)
        _roundedInfoIcon = builder.c()
        return _roundedInfoIcon!!
    }

/**
 * Same build-once pattern, for "Rounded.Inventory2", cached in _roundedInventory2Icon.
 */
val roundedInventory2Icon: nk2
    get() {
        if (_roundedInventory2Icon != null) {
            return _roundedInventory2Icon!!
        }
        val builder = mk2("Rounded.Inventory2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = solidColor(ef0.b)
        val path = jh(2.toByte())
        path.m(20.0f, 2.0f)
        path.i(4.0f)
        path.g(3.0f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f)
        path.r(3.01f)
        path.g(2.0f, 7.73f, 2.43f, 8.35f, 3.0f, 8.7f)
        path.q(20.0f)
        path.h(0.0f, 1.1f, 1.1f, 2.0f, 2.0f, 2.0f)
        path.j(14.0f)
        path.h(0.9f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.q(8.7f)
        path.h(0.57f, -0.35f, 1.0f, -0.97f, 1.0f, -1.69f)
        path.q(4.0f)
        path.g(22.0f, 2.9f, 21.0f, 2.0f, 20.0f, 2.0f)
        path.f()
        path.m(14.0f, 14.0f)
        path.j(-4.0f)
        path.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        path.r(0.0f)
        path.h(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        path.j(4.0f)
        path.h(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
        path.r(0.0f)
        path.g(15.0f, 13.55f, 14.55f, 14.0f, 14.0f, 14.0f)
        path.f()
        path.m(20.0f, 7.0f)
        path.i(4.0f)
        path.q(4.0f)
        path.j(16.0f)
        path.q(7.0f)
        path.f()
        mk2.b(builder, path.a, fill, 1.0f, 2, 1.0f)
        _roundedInventory2Icon = builder.c()
        return _roundedInventory2Icon!!
    }
