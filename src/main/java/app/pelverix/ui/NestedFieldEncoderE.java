/*
 * Builds chained descriptor properties for tags 1 through 4 when the class initializes. The shared
 * INSTANCE never encodes a field; each encode call throws the exception
 * StringBuilderHelper.errorFor builds from the value.
 */
package app.pelverix.ui;

import app.descriptors.DescriptorProperties;
import app.encoding.MessageEncoder;
import app.albetro.strings.StringBuilderHelper;

import java.util.HashMap;

// ─── NestedFieldEncoderE ─────────────────────────────────────────────────────────

public final class NestedFieldEncoderE implements MessageEncoder {
    public static final NestedFieldEncoderE INSTANCE = new NestedFieldEncoderE();

    // field descriptor properties, each tag built on the previous one
    static {
        // The map from each step feeds the next nextTag call, so build sees the result of all four
        // tags applied in order 1, 2, 3, 4.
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
