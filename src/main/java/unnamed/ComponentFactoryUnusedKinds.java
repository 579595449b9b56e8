/*
 * Produces a default value for a no-argument call, picked by the kind byte set at construction.
 * Depending on kind, it returns a library factory result, a list read from fixed service entries,
 * a palette, shapes, a zero time span, a channel, Unit or null. Any kind it does not list gets a
 * Typography.
 */
package unnamed;

import androidx.compose.material3.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zoho.assistlens.shared.feedback.FeedbackColors;

import io.ktor.openapi.Server;
import io.ktor.openapi.Servers;
import io.ktor.util.StatelessHmacNonceManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * The kinds of ComponentFactory that no caller in the tree creates (Ktor, service-loader, palette,
 * shape and channel defaults), moved out of it with their lines unchanged; this file stays out of
 * the build.
 */
public final class ComponentFactoryUnusedKinds implements Function0 {
    /**
     * Selects the branch in invoke; kinds 9 and 23, and any value outside 0..24, fall through to
     * the Typography default.
     */
    public final byte kind;

    public ComponentFactoryUnusedKinds(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return Server.a();
            case 1:
                return Servers.a();
            case 2:
                Iterator it;
                // Any throwable while building the entry iterator is rethrown as
                // ServiceConfigurationError, keeping its message and cause.
                try {
                    it = Arrays.asList(new ServiceEntry[]{new ServiceEntry()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The iterator is drained through a sequence into a list and then wrapped as
                // unmodifiable; here that list holds the single ServiceEntry.
                return DeviceUiHelpers.toUnmodifiableList(SequenceUtils.toList(SequenceUtils.toSequence(it)));
            case 3:
                Iterator it2;
                try {
                    // The array is empty, so this kind yields an empty unmodifiable list.
                    it2 = Arrays.asList(new FallbackEntry[0]).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return DeviceUiHelpers.toUnmodifiableList(SequenceUtils.toList(SequenceUtils.toSequence(it2)));
            case 4:
                long m = ColorPalette.DEFAULT_COLOR;
                // One colour fills all six palette slots.
                return new SiPalette(m, m, m, m, m, m);
            case 5:
                return new PaletteSet(PaletteConstants.PRIMARY, PaletteConstants.SECONDARY, PaletteConstants.TERTIARY, PaletteConstants.QUATERNARY, PaletteConstants.QUINARY);
            case 6:
                return null;
            case 7:
                return new ResourceHolder(DefaultDimens.INSTANCE, (byte) 0);
            case 8:
                return StatelessHmacNonceManager.a();
            // Kinds 10 to 12 return Unit, while 6, 15, 16 and 24 return null.
            case 10:
            case 11:
            case 12:
                return unitValue;
            case 13:
                return ComposeUiHelpers.createStateHolder(null);
            case 14:
                // A boxed 0f, so the result fits the Object return type.
                return FloatHelper.box(0.0f);
            case 15:
            case 16:
                return null;
            case 17:
                return CornerShapes.INSTANCE;
            case 18:
                return ElevationShapes.INSTANCE;
            case 19:
                // Kinds 19 and 20 both give a zero-length span, a new instance on each call.
                return new TimeSpan(0L);
            case 20:
                return new TimeSpan(0L);
            case 21:
                return DefaultBorderStyle.DEFAULT;
            case 22: {
                // The factory is built for its side effects; the shared channel itself is returned
                var channel = ChannelFactory.CHANNEL;
                new ChannelFactory(ChannelFactory.DEFAULT_CHANNEL, channel);
                return channel;
            }
            case 24:
                return null;
            default:
                // The fifteen styles are passed twice in the same order, filling the constructor's
                // thirty parameters.
                return new Typography(TextStyles.titleStyle, TextStyles.subtitleStyle, TextStyles.headerStyle, TextStyles.footerStyle, TextStyles.labelStyle, TextStyles.buttonStyle, TextStyles.successStyle, TextStyles.warningStyle, TextStyles.infoStyle, TextStyles.primaryStyle, TextStyles.secondaryStyle, TextStyles.captionStyle, TextStyles.linkStyle, TextStyles.hintStyle, TextStyles.errorStyle, TextStyles.titleStyle, TextStyles.subtitleStyle, TextStyles.headerStyle, TextStyles.footerStyle, TextStyles.labelStyle, TextStyles.buttonStyle, TextStyles.successStyle, TextStyles.warningStyle, TextStyles.infoStyle, TextStyles.primaryStyle, TextStyles.secondaryStyle, TextStyles.captionStyle, TextStyles.linkStyle, TextStyles.hintStyle, TextStyles.errorStyle);
        }
    }
}
