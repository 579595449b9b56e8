package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlin.Pair;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Spanned;
import android.view.View;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;

import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers plus cached icons, together with abstract callbacks that subclasses implement.
 * onReset defaults to doing nothing.
 */
// Members of ComposeHelpers3 that nothing in the tree calls, moved here unchanged; kept out of the build.
public abstract class UncalledComposeHelpers3 {


    public static final void deployEmailSection(boolean emailDeployed, Function1 onSendEmail, Function0 onEmailClear,
            Modifier modifier, Composer parentComposer, int changed) {
        onSendEmail.getClass();
        onEmailClear.getClass();

        Composer composer = (Composer) parentComposer;
        composer.startRestartGroup(-516286479);
        // Slots: 4 or 2 for emailDeployed, 32 or 16 for onSendEmail, 256 or 128 for onEmailClear.
        // The modifier slot is fixed by 0xc00.
        int dirty = changed | (composer.changed(emailDeployed) ? 4 : 2)
                | (composer.changedInstance(onSendEmail) ? 32 : 16)
                | (composer.changedInstance(onEmailClear) ? 256 : 128) | 0xc00;
        Modifier appliedModifier;
        if (ComposeUiHelpers.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            AssistColors colors = AssistThemeAccessor.INSTANCE.getColors(composer, 6);
            Object rememberedEmail = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (rememberedEmail == empty) {
                rememberedEmail = ComposeUiHelpers.createStateHolder("");
                composer.updateRememberedValue(rememberedEmail);
            }
            State emailState = (State) rememberedEmail;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = ComposeUiHelpers.createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(rememberedError);
            }
            State invalidEmailState = (State) rememberedError;
            Modifier base = ModifierBase.INSTANCE;

            // Outer column.
            Modifier columnModifier = PaddingModifiers.paddingDefault(
                    ComposeLayout.clip(SizeModifiers.fillMaxWidth(base, 1.0F), ComposeLayout.clipShape), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            VerticalArrangement topArrangement = ComposeLayout.topArrangement;
            HorizontalAlignment startAlignment = UiDefaults.startHorizontal;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            // Every emitted node follows the same sequence: startReusableNode, then createNode
            // when inserting or useNode when reusing, then the measure policy, locals, key hash
            // and modifier setters. Each must be closed with endGroup(true). The outer column
            // closes last, after the inner column's close.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory constructor = UiNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(composer, setKeyHash, keyHashValue);
            ComposeUiHelpers.updateKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(composer, setModifier, materializedColumn);

            // Header row with title and clear button.
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 24.0F, 4.0F, 16.0F, 8.0F);
            VerticalAlignment centerVertical = UiDefaults.centerVertical;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(ComposeLayout.startArrangement, centerVertical, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setMeasurePolicy, rowPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, rowLocalMap);
            ComposeInlines.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, materializedRow);
            String sectionTitle = StringResources_androidKt.stringResource(R.string.deploy_email_section_title, composer, 0);
            TextStyleSpec titleStyle = ((TypographySet) composer.consume(TypographyLocals.localTypography)).titleStyle;
            FontWeightSpec titleWeight = FontWeightSpec.semiBold;
            long onBackground = colors.getOnBackground_0d7_KjU();
            TextComponents.text(sectionTitle, new WeightModifier(1.0F, true), onBackground, 0L, titleWeight, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131000);
            // Shifting by 6 moves onEmailClear's slot into the first slot for iconButton's click
            // parameter. 256 >> 6 = 4 (changed) and 128 >> 6 = 2 (unchanged).
            AppDialogs.iconButton(onEmailClear, null, false, null, null,
                    UiHelpers.rememberComposableLambda(1996654697, new SwitchableComposable(colors, (byte) 26), composer),
                    composer, dirty >> 6 & 0xe | 0x180000, 62);
            // This closes the header row node and must pair with the row's startReusableNode.
            composer.endNode();
            Dividers.horizontalDivider(null, 0.0F, colors.getDivider_0d7_KjU(), composer, 0, 3);

            // Inner column with the email field and send button.
            Modifier contentModifier = PaddingModifiers.paddingSymmetric(base, 24.0F, 0.0F, 2);
            ColumnPolicy contentPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedContent = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setMeasurePolicy, contentPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, contentLocalMap);
            ComposeInlines.applyKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, materializedContent);
            String subtitle = ComposeInlines.spacedStringResource(base, 16.0F, composer, R.string.deploy_email_section_subtitle, composer);
            long fontSize = DpKt.sp(14);
            long lineHeight = DpKt.sp(20);
            TextComponents.text(subtitle, null, colors.getTextSecondary_0d7_KjU(), fontSize, null, null, 0L, null,
                    lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
            Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));

            String value = (String) emailState.getValue();
            boolean isError = (Boolean) invalidEmailState.getValue();
            ComposableLambda errorIcon;
            // The error icon is composed only while the invalid flag is set. The empty else group
            // keeps the two branches' slots apart.
            if ((Boolean) invalidEmailState.getValue()) {
                composer.startReplaceGroup(1597363952);
                errorIcon = UiHelpers.rememberComposableLambda(151220864, new SwitchableComposable(colors, (byte) 27), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1597482464);
                composer.endReplaceGroup();
                errorIcon = null;
            }
            KeyboardConfig keyboardOptions = new KeyboardConfig(null, 6, 0, null, 123);
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Object rememberedChange = composer.rememberedValue();
            if (rememberedChange == empty) {
                rememberedChange = new EmailChangeHandler(emailState, invalidEmailState, (byte) 5);
                composer.updateRememberedValue(rememberedChange);
            }
            Function1 onValueChange = (Function1) rememberedChange;
            ComposableLambda placeholder = ComposeRunner.emailPlaceholder;
            MaterialHelpers.outlinedTextField(value, onValueChange, fieldModifier, false, false, null, null, placeholder,
                    null, null, errorIcon, isError, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                    12583344, 12779520, 8212344);
            Spacers.spacer(composer, SizeModifiers.height(base, 20.0F));

            // Sending needs a non-blank email and is disabled once emailDeployed is true.
            boolean canSend = !StringUtils.isBlank((String) emailState.getValue()) && !emailDeployed;
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 44.0F);
            RoundedShape buttonShape = ShapeFactory.rounded(28.0F);
            ButtonColorSet buttonColors = ButtonStyles.colors(colors.getPrimaryAccent_0d7_KjU(), colors.getOnPrimary_0d7_KjU(),
                    0L, 0L, composer, 12);
            // The send action is rebuilt only when onSendEmail changes. Both state holders it
            // captures are remembered and keep their identity.
            int sendInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedSend = composer.rememberedValue();
            if (sendInvalid != 0 || rememberedSend == empty) {
                rememberedSend = new SendEmailAction(onSendEmail, emailState, invalidEmailState, (byte) 0);
                composer.updateRememberedValue(rememberedSend);
            }
            UiControls.button((Function0) rememberedSend, buttonModifier, canSend, buttonShape, buttonColors, null, null, null,
                    UiHelpers.rememberComposableLambda(-98386995, new SubmitButtonContent(emailDeployed, colors, (byte) 1), composer),
                    composer, 805306416, 480);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            // These close the inner column and then the outer column, in that order.
            composer.endNode();
            composer.endNode();
            appliedModifier = base;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmailSectionUpdater(emailDeployed, onSendEmail, onEmailClear, appliedModifier, changed, (byte) 1));
        }
    }
}
