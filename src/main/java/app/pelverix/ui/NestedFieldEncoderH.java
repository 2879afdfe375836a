/*
 * Builds chained descriptor properties for tags 1, 2 and 3 when the class initializes. Its shared
 * INSTANCE writes nothing and throws the StringBuilderHelper.errorFor exception for each value
 * passed to encode.
 */
package app.pelverix.ui;

import app.descriptors.DescriptorProperties;
import app.encoding.MessageEncoder;
import app.albetro.strings.StringBuilderHelper;

import java.util.HashMap;

// ─── NestedFieldEncoderH ─────────────────────────────────────────────────────────

public final class NestedFieldEncoderH implements MessageEncoder {
    public static final NestedFieldEncoderH INSTANCE = new NestedFieldEncoderH();

    // field descriptor properties, each tag built on the previous one
    static {
        HashMap properties = DescriptorProperties.propertiesOf(ProtoField.class, new ProtobufTag(1));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 2));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 3));
        DescriptorProperties.build(properties);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Because encode throws immediately, a ProtoWriter counting pass over this encoder fails
        // before anything reaches the real stream.
        throw StringBuilderHelper.errorFor(value);
    }
}
