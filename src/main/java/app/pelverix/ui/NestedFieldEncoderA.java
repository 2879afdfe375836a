/*
 * Builds chained descriptor properties for tags 1 to 4 once at class initialization. The shared
 * INSTANCE never writes a field, since encode throws the exception StringBuilderHelper.errorFor
 * creates from the value.
 */
package app.pelverix.ui;

import app.descriptors.DescriptorProperties;
import app.encoding.MessageEncoder;
import app.albetro.strings.StringBuilderHelper;

import java.util.HashMap;

// ─── NestedFieldEncoderA ─────────────────────────────────────────────────────────

public final class NestedFieldEncoderA implements MessageEncoder {
    public static final NestedFieldEncoderA INSTANCE = new NestedFieldEncoderA();

    // field descriptor properties, each tag built on the previous one
    static {
        // Four steps, so the map passed to build carries the chain for tags 1, 2, 3 and 4 in
        // ascending order.
        HashMap properties = DescriptorProperties.propertiesOf(ProtoField.class, new ProtobufTag(1));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 2));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 3));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 4));
        DescriptorProperties.build(properties);
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringBuilderHelper.errorFor(value);
    }
}
