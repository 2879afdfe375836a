/*
 * Builds descriptor properties for the single protobuf tag 1 when the class initializes. Its
 * shared INSTANCE writes no fields and throws the StringBuilderHelper.errorFor exception for every
 * value passed to encode.
 */
package app.pelverix.ui;

import app.descriptors.DescriptorProperties;
import app.encoding.MessageEncoder;
import app.albetro.strings.StringBuilderHelper;

// ─── FieldEncoder ────────────────────────────────────────────────────────────────

public final class FieldEncoder implements MessageEncoder {
    public static final FieldEncoder INSTANCE = new FieldEncoder();

    // field descriptor properties
    static {
        DescriptorProperties.build(DescriptorProperties.propertiesOf(ProtoField.class, new ProtobufTag(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringBuilderHelper.errorFor(value);
    }
}
