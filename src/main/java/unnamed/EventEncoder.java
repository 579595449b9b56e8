/*
 * Encodes a ClientMetrics value by adding its four fields, window, logSourceMetrics, globalMetrics
 * and appNamespace, to the supplied ObjectEncoderContext. Each field has a descriptor built once
 * statically, whose name is passed with a number from 1 to 4 to ComplianceBuilder.withTag. The
 * stateless INSTANCE can be shared by all callers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    /**
     * The descriptor's name and tag number are part of the encoded output, so changing either
     * changes what readers see for this field.
     */
    public static final FieldDescriptor windowDescriptor =
            ComplianceBuilder.withTag(1, FieldDescriptor.builder("window"));

    public static final FieldDescriptor logSourceMetricsDescriptor =
            ComplianceBuilder.withTag(2, FieldDescriptor.builder("logSourceMetrics"));

    public static final FieldDescriptor globalMetricsDescriptor =
            ComplianceBuilder.withTag(3, FieldDescriptor.builder("globalMetrics"));

    public static final FieldDescriptor appNamespaceDescriptor =
            ComplianceBuilder.withTag(4, FieldDescriptor.builder("appNamespace"));

    @Override
    public void encode(Object obj, Object context) throws IOException {
        // These casts throw ClassCastException if obj is not ClientMetrics or context is not an
        // ObjectEncoderContext.
        ClientMetrics data = (ClientMetrics) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Fields are added in tag order, 1 through 4, reusing the same static descriptor objects
        // on every call.
        ctx.add(windowDescriptor, data.window);
        ctx.add(logSourceMetricsDescriptor, data.logSourceMetrics);
        ctx.add(globalMetricsDescriptor, data.globalMetrics);
        ctx.add(appNamespaceDescriptor, data.appNamespace);
    }
}
