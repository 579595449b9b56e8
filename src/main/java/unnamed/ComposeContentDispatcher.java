package unnamed;

import com.zoho.assist.R;

import io.ktor.openapi.Components;

import java.util.Map;

// Two-argument function whose body is chosen by the variant passed at construction; most variants are composable content lambdas.
public final class ComposeContentDispatcher implements SuspendFunction2 {
    /**
     * Selects the body of invoke. 0 joins list elements, 1 forwards to the Components serializer,
     * and 2 to 28 are composable bodies. Any other value, including a negative byte (the byte
     * widens with its sign), runs the default info-icon body.
     */
    public final byte variant;

    /**
     * No range check is made here; an unlisted variant runs the default branch.
     */
    public ComposeContentDispatcher(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        int i = this.variant;
        // colorDefaults is the base Modifier for the size calls in variant 14 and the default
        // branch. unitValue is the result of every Composer branch.
        ColorDefaults colorDefaults = ColorDefaults.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                StringBuilder sb = (StringBuilder) obj;
                ListElement element = (ListElement) obj2;
                // A separator is added only once the builder holds more than one character, so it
                // expects a one-character opening such as a bracket. "[" then "a" gives "[a", then
                // "b" gives "[a, b". Starting from an empty builder, the first two elements run
                // together with no comma.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // Returns the same builder so it can be fed back in as the accumulator on the next
                // call.
                return sb.append(element);
            case 1:
                Components components = (Components) obj;
                return Components.Companion.Serializer.c(components, (Map) obj2);
            case 2:
                // Variants 2 to 6, 11, 12, 20, 21 and 23 emit nothing. They only keep the skip
                // bookkeeping for their group.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bits 0 and 1 of the change flags decide whether skipping is possible, and only
                // the value 2 clears z. So 2 gives z false with bit 0 clear, 3 gives z true with
                // bit 0 set, and 0 or 1 give z true. Every Composer branch repeats this test.
                if ((intValue & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute refuses, skipToGroupEnd must run so the composer moves past
                // this group's stored content.
                if (!composerImpl.shouldExecute(intValue & 1, z)) {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldExecute(intValue2 & 1, z)) {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.shouldExecute(intValue3 & 1, z)) {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (!composerImpl4.shouldExecute(intValue4 & 1, z)) {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (!composerImpl5.shouldExecute(intValue5 & 1, z)) {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(intValue6 & 1, z)) {
                    // The content description here is the literal "MoreOptions", while the back,
                    // send and deploy icons take theirs from string resources.
                    IconKt.Icon(BitmaskUtils.painterResource(R.drawable.hamburger_menu, 0, composerImpl6), "MoreOptions", null, ColorPalette.contentColor, composerImpl6, 3128, 4);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(intValue7 & 1, z)) {
                    // Variants 8 and 9 run the same draw call with the same arguments.
                    ContentDrawer.INSTANCE.draw(null, 0.0f, 0.0f, null, 0L, composerImpl7, 196608);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(intValue8 & 1, z)) {
                    ContentDrawer.INSTANCE.draw(null, 0.0f, 0.0f, null, 0L, composerImpl8, 196608);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(intValue9 & 1, z)) {
                    // The tint is read from the colour scheme local at composition time, so it
                    // follows whatever scheme is provided above.
                    IconKt.Icon(BitmaskUtils.painterResource(R.drawable.ic_arrow_back, 0, composerImpl9), ComposeUiHelpers.getStringResource(composerImpl9, R.string.common_back), null, ((ColorScheme2) composerImpl9.consume(LocalColorSchemeKey.key)).iconTint, composerImpl9, 8, 4);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (!composerImpl10.shouldExecute(intValue10 & 1, z)) {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (!composerImpl11.shouldExecute(intValue11 & 1, z)) {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute(intValue12 & 1, z)) {
                    // Placeholder text coloured from the colour scheme local and styled from the
                    // content colour local.
                    TextWidgets.Text(ComposeUiHelpers.getStringResource(composerImpl12, R.string.chat_input_placeholder), null, ((ColorScheme2) composerImpl12.consume(LocalColorSchemeKey.key)).textColor, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, ((ContentColors) composerImpl12.consume(LocalContentColorKey.key)).textColor, composerImpl12, 0, 0, 65530);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if ((intValue13 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute(intValue13 & 1, z)) {
                    IconKt.VectorIcon(ChatIcons.getSendIcon(), ComposeUiHelpers.getStringResource(composerImpl13, R.string.chat_send_icon), SizeModifiers.size(colorDefaults, 24.0f), 0L, composerImpl13, 384, 8);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unitValue;
            case 15:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if ((intValue14 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute(intValue14 & 1, z)) {
                    TextWidgets.DefaultText(ComposeUiHelpers.getStringResource(composerImpl14, R.string.contact_us_form_comments_hint), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerImpl14, 0, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unitValue;
            case 16:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if ((intValue15 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldExecute(intValue15 & 1, z)) {
                    TextWidgets.DefaultText(ComposeUiHelpers.getStringResource(composerImpl15, R.string.sessions_end_session), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl15, 0, 0, 262142);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unitValue;
            case 17:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if ((intValue16 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.shouldExecute(intValue16 & 1, z)) {
                    TextWidgets.DefaultText(ComposeUiHelpers.getStringResource(composerImpl16, R.string.common_edit), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl16, 0, 0, 262142);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unitValue;
            case 18:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if ((intValue17 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldExecute(intValue17 & 1, z)) {
                    TextWidgets.DefaultText(ComposeUiHelpers.getStringResource(composerImpl17, R.string.common_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl17, 0, 0, 262142);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unitValue;
            case 19:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if ((intValue18 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.shouldExecute(intValue18 & 1, z)) {
                    TextWidgets.DefaultText(ComposeUiHelpers.getStringResource(composerImpl18, R.string.common_delete), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl18, 0, 0, 262142);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unitValue;
            case 20:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if ((intValue19 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (!composerImpl19.shouldExecute(intValue19 & 1, z)) {
                    composerImpl19.skipToGroupEnd();
                }
                return unitValue;
            case 21:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if ((intValue20 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (!composerImpl20.shouldExecute(intValue20 & 1, z)) {
                    composerImpl20.skipToGroupEnd();
                }
                return unitValue;
            case 22:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if ((intValue21 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (composerImpl21.shouldExecute(intValue21 & 1, z)) {
                    // The deploy icon is built once and cached.
                    VectorImage addToQueueIcon = SessionNotesUi.addToQueueIcon;
                    // Built on first use only. Later calls reuse the VectorImage stored in
                    // SessionNotesUi.addToQueueIcon.
                    if (addToQueueIcon == null) {
                        // All path coordinates below fall within the 24-unit box given here.
                        VectorImageBuilder iconBuilder = new VectorImageBuilder("Filled.AddToQueue", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColorBrush fill = new SolidColorBrush(ColorPalette.iconFill);
                        // Outer outline: a rounded rectangle from x 1 to 23 and y 3 to 19, with a
                        // stand from x 8 to 16 reaching y 21. It is traced from (21, 3) heading
                        // left.
                        PathBuilder path = PathShortcuts.startWithLine(21.0F, 3.0F, 3.0F, 3.0F);
                        path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.89F, -2.0F, 2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.curveToRelative(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                        path.lineTo(23.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.11F, -0.9F, -2.0F, -2.0F, -2.0F);
                        // Inner rectangle from x 3 to 21 and y 5 to 17, traced the opposite way
                        // round from the outer outline. Under either a non-zero or an even-odd
                        // fill it stays empty.
                        PathShortcuts.moveThenLine(path, 21.0F, 17.0F, 3.0F, 17.0F);
                        path.lineTo(3.0F, 5.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        // Plus sign spanning x 8 to 16 and y 7 to 15 with arms 2 wide, centred at
                        // (12, 11). It winds the same way as the inner rectangle, so under either
                        // fill rule it is filled again inside the empty area.
                        path.moveTo(16.0F, 10.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.lineTo(8.0F, 12.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineTo(11.0F, 7.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.close();
                        VectorImageBuilder.addPath(iconBuilder, path.nodes, fill, 1.0F, 2, 1.0F);
                        addToQueueIcon = iconBuilder.build();
                        // Stored only after build completes, so the cache never holds a partly
                        // built icon.
                        SessionNotesUi.addToQueueIcon = addToQueueIcon;
                    }
                    IconKt.VectorIcon(addToQueueIcon, ComposeUiHelpers.getStringResource(composerImpl21, R.string.device_list_deploy), null, 0L, composerImpl21, 0, 12);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unitValue;
            case 23:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if ((intValue22 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                if (!composerImpl22.shouldExecute(intValue22 & 1, z)) {
                    composerImpl22.skipToGroupEnd();
                }
                return unitValue;
            case 24:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if ((intValue23 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.shouldExecute(intValue23 & 1, z)) {
                    TextWidgets.DefaultText(ComposeUiHelpers.getStringResource(composerImpl23, R.string.device_notes_big_placeholder), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerImpl23, 0, 0, 262142);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if ((intValue24 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                if (composerImpl24.shouldExecute(intValue24 & 1, z)) {
                    // 200 is only a formatting argument for the message text; nothing in this
                    // branch enforces that length.
                    TextWidgets.DefaultText(ComposeUiHelpers.getFormattedString(R.string.device_rename_max_length, new Object[]{200}, composerImpl24), null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composerImpl24, 0, 0, 262142);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if ((intValue25 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                if (composerImpl25.shouldExecute(intValue25 & 1, z)) {
                    TextWidgets.DefaultText(ComposeUiHelpers.getStringResource(composerImpl25, R.string.device_rename_placeholder), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl25, 0, 0, 262142);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if ((intValue26 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                if (composerImpl26.shouldExecute(intValue26 & 1, z)) {
                    // No content description is passed, for this icon or the default info icon.
                    IconKt.Icon(BitmaskUtils.painterResource(R.drawable.ic_help, 0, composerImpl26), null, null, ((ColorScheme2) composerImpl26.consume(LocalColorSchemeKey.key)).textColor, composerImpl26, 56, 4);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unitValue;
            case 28:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if ((intValue27 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                if (composerImpl27.shouldExecute(intValue27 & 1, z)) {
                    long backgroundColor = AssistUiUtils2.colorOf(4282532418L);
                    CornerShape shape = ShapeFactory.roundedCorners(8.0F);
                    ColorDefaults modifierBase = ColorDefaults.INSTANCE;
                    // The wrappers apply in this order: background with 8-unit rounded corners,
                    // then 12 padding, then sizeIn with NaN and 280.
                    Modifier tooltipModifier = SizeModifiers.sizeIn(PaddingFactory.padding(SessionNotesUi.withColorBackground(modifierBase, backgroundColor, shape), 12.0F), Float.NaN, 280.0F);
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(VerticalArrangement.Top, Alignments.start, composerImpl27, 0);
                    int hash = Long.hashCode(composerImpl27.compositionKey);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl27.currentCompositionLocalMap();
                    Modifier materializedModifier = ComposeHelpers.materializeModifier(composerImpl27, tooltipModifier);
                    ComposeUiNode.Companion.getClass();
                    // Start the node, then create it on first insertion or reuse the existing one
                    // on recomposition. The property setters below need the node in place, so they
                    // must follow this step.
                    composerImpl27.startReusableNode();
                    if (composerImpl27.inserting) {
                        composerImpl27.createNode(NodeFactories.nodeConstructor);
                    } else {
                        composerImpl27.useNode();
                    }
                    ComposeUiHelpers.setNodeProperty(composerImpl27, NodeSetters.measurePolicy, measurePolicy);
                    ComposeUiHelpers.setNodeProperty(composerImpl27, NodeSetters.localMap, currentCompositionLocalMap);
                    Integer hashValue = hash;
                    ComposeUiHelpers.setNodeProperty(composerImpl27, NodeSetters.compositeKeyHash, hashValue);
                    ComposeUiHelpers.applyCompositeKeyHash(composerImpl27);
                    ComposeUiHelpers.setNodeProperty(composerImpl27, NodeSetters.modifier, materializedModifier);
                    String title = ComposeUiHelpers.getStringResource(composerImpl27, R.string.elevate_admin_username_tooltip_title);
                    LocalKey contentColorKey = LocalContentColorKey.key;
                    // The style is read from the content colour local separately for each line,
                    // while the colour stays the fixed ColorPalette.contentColor.
                    TextStyle titleStyle = ((ContentColors) composerImpl27.consume(contentColorKey)).labelColor;
                    long textColor = ColorPalette.contentColor;
                    TextWidgets.Text(title, PaddingFactory.paddingEach(modifierBase, 0.0F, 0.0F, 0.0F, 8.0F, 7), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composerImpl27, 432, 0, 65528);
                    // The "1. ", "2. ", "3. " numbering is added in code rather than taken from
                    // the string resources.
                    String firstLine = StringHelpers.concat("1. ", ComposeUiHelpers.getStringResource(composerImpl27, R.string.elevate_admin_username_format_1));
                    TextStyle firstStyle = ((ContentColors) composerImpl27.consume(contentColorKey)).labelColor;
                    TextWidgets.Text(firstLine, PaddingFactory.paddingEach(modifierBase, 0.0F, 0.0F, 0.0F, 4.0F, 7), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            firstStyle, composerImpl27, 432, 0, 65528);
                    String secondLine = StringHelpers.concat("2. ", ComposeUiHelpers.getStringResource(composerImpl27, R.string.elevate_admin_username_format_2));
                    TextStyle secondStyle = ((ContentColors) composerImpl27.consume(contentColorKey)).labelColor;
                    TextWidgets.Text(secondLine, PaddingFactory.paddingEach(modifierBase, 0.0F, 0.0F, 0.0F, 4.0F, 7), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            secondStyle, composerImpl27, 432, 0, 65528);
                    TextWidgets.Text(StringHelpers.concat("3. ", ComposeUiHelpers.getStringResource(composerImpl27, R.string.elevate_admin_username_format_3)), null, textColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, ((ContentColors) composerImpl27.consume(contentColorKey)).labelColor, composerImpl27, 384, 0, 65530);
                    // Closes the node opened by startReusableNode. Every path that starts it must
                    // reach this end, or the group structure is left unbalanced.
                    composerImpl27.end(true);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if ((intValue28 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                if (composerImpl28.shouldExecute(intValue28 & 1, z)) {
                    Painter infoPainter = BitmaskUtils.painterResource(R.drawable.ic_info, 0, composerImpl28);
                    long tint = ((ColorScheme2) composerImpl28.consume(LocalColorSchemeKey.key)).textColor;
                    IconKt.Icon(infoPainter, null, SizeModifiers.size(colorDefaults, 24.0F), tint, composerImpl28, 440, 0);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
