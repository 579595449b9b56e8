/*
 * Builds a Compose UI block that first applies a window dim effect in the app drawer scrim colour.
 * It then emits a 56-unit box whose background is the stored colour at 12% alpha, with a 28-unit
 * icon tinted in that same colour. The object is a Function2 that Compose calls with a Composer
 * and an int of change flags, and it always returns Unit. The variant byte selects a branch, and
 * both branches build the same content.
 */
package unnamed;

import kotlin.Unit;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

/**
 * Compose calls invoke with (Composer, Integer changed flags); the Composer drives node creation
 * or reuse for the box emitted here.
 */
public final class AppDrawerContent implements Function2 {
  /**
   * A value of 0 selects the first branch; every other value falls to the default branch.
   */
  public final byte variant;
  public final AssistColors colors;
  /**
   * A packed colour long used twice: as the icon tint, and with alpha 0.12 as the box background.
   */
  public final long containerColor;
  public final ImageVector content;

  /**
   * The parameter names differ from the fields: backgroundColor is stored as containerColor and
   * backgroundDrawable as content.
   */
  public AppDrawerContent(AssistColors colors, long backgroundColor, ImageVector backgroundDrawable, byte variant) {
    this.variant = variant;
    this.colors = colors;
    this.containerColor = backgroundColor;
    this.content = backgroundDrawable;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (variant) {
      case 0: {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        Unit result;
        // The third argument is false only when the two low bits of changed equal 2, for example
        // changed = 6 gives 6 & 3 = 2; when shouldExecute returns false, the else branch skips the
        // whole group.
        if (ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
          // The dim effect is emitted before the box, so it is applied ahead of the icon container
          // in composition order.
          UiHelpers.applyWindowDimEffect(ColorUtils.toSolidColor(colors.getAppDrawerScrim_0d7_KjU()), composer, 0, 0);
          Modifier sizedModifier = SizeKt.size(ModifierCompanion.INSTANCE, 56.0F);
          long tint = this.containerColor;
          Modifier backgroundModifier = SessionNotesUi.withColorBackground(sizedModifier, ColorUtils.withAlpha(0.12F, tint), RectangleShape.INSTANCE);
          // Box measure policy using the shared content alignment, with propagateMinConstraints
          // set to false.
          MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(PolicyHolder.contentAlignment, false);
          // The key hash, local map and modifier are read before the node is started, because they
          // are written into the node once it is created or reused.
          int keyHash = composer.getCompoundKeyHash();
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          Modifier nodeModifier = ComposeHelpers.memoizeModifierScoped(composer, backgroundModifier);
          Defaults6.defaultColor.getClass();
          composer.startReusableNode();
          // A new node is created only while inserting. Otherwise the existing node is reused, and
          // startReusableNode must always be closed by endNode below.
          if (composer.getInserting()) {
            composer.createNode(JobHandle.CONSTRUCTOR);
          } else {
            composer.useNode();
          }

          // Each new or reused node receives the measure policy, local map, compound key hash, an
          // empty observer and finally the modifier, in this order.
          ComposeUiHelpers.setComposerValue(composer, Shared.MEASURE_POLICY, measurePolicy);
          ComposeUiHelpers.setComposerValue(composer, Shared.LOCAL_MAP, localMap);
          ComposeUiHelpers.setComposerValue(composer, Shared.ID, keyHash);
          ComposeUiHelpers.registerEmptyObserver(composer);
          ComposeUiHelpers.setComposerValue(composer, Shared.MODIFIER, nodeModifier);
          Modifier iconModifier = SizeKt.size(ModifierCompanion.INSTANCE, 28.0F);
          // The icon has a null content description, so it carries no accessibility label; its
          // tint equals the box colour.
          IconKt.Icon(this.content, (String)null, iconModifier, tint, composer, 432, 0);
          composer.endNode();
          result = Unit.INSTANCE;
        } else {
          // When nothing changed, the previously emitted box and icon are kept as they are.
          composer.skipToGroupEnd();
          result = Unit.INSTANCE;
        }

        return result;
      }
      // This branch repeats case 0 step for step, so a change to one branch must be made in the
      // other as well.
      default: {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        Unit result;
        if (ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
          UiHelpers.applyWindowDimEffect(ColorUtils.toSolidColor(colors.getAppDrawerScrim_0d7_KjU()), composer, 0, 0);
          Modifier sizedModifier = SizeKt.size(ModifierCompanion.INSTANCE, 56.0F);
          long tint = containerColor;
          Modifier backgroundModifier = SessionNotesUi.withColorBackground(sizedModifier, ColorUtils.withAlpha(0.12F, tint), RectangleShape.INSTANCE);
          MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(PolicyHolder.contentAlignment, false);
          int keyHash = composer.getCompoundKeyHash();
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          Modifier nodeModifier = ComposeHelpers.memoizeModifierScoped(composer, backgroundModifier);
          Defaults6.defaultColor.getClass();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(JobHandle.CONSTRUCTOR);
          } else {
            composer.useNode();
          }

          ComposeUiHelpers.setComposerValue(composer, Shared.MEASURE_POLICY, measurePolicy);
          ComposeUiHelpers.setComposerValue(composer, Shared.LOCAL_MAP, localMap);
          ComposeUiHelpers.setComposerValue(composer, Shared.ID, keyHash);
          ComposeUiHelpers.registerEmptyObserver(composer);
          ComposeUiHelpers.setComposerValue(composer, Shared.MODIFIER, nodeModifier);
          Modifier iconModifier = SizeKt.size(ModifierCompanion.INSTANCE, 28.0F);
          IconKt.Icon(content, (String)null, iconModifier, tint, composer, 432, 0);
          composer.endNode();
          result = Unit.INSTANCE;
        } else {
          composer.skipToGroupEnd();
          result = Unit.INSTANCE;
        }

        return result;
      }
    }
  }
}
