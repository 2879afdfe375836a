/*
 * Registers protobuf field-descriptor properties for tags 1 through 8 once, at class
 * initialization. The shared INSTANCE rejects every value passed to encode by throwing.
 */
package app.pelverix.ui;

import app.descriptors.DescriptorProperties;
import app.encoding.MessageEncoder;
import app.albetro.strings.StringBuilderHelper;

import java.util.HashMap;

// ─── DeepFieldEncoder ────────────────────────────────────────────────────────────

public final class DeepFieldEncoder implements MessageEncoder {
    public static final DeepFieldEncoder INSTANCE = new DeepFieldEncoder();

    // field descriptor properties, each tag built on the previous one
    static {
        // Tag 1 seeds the chain. Each later step passes the previous map and the next number to
        // nextTag, then wraps the result in propertiesOf again, so the map given to build comes
        // from tags 1 to 8 in order.
        HashMap properties = DescriptorProperties.propertiesOf(ProtoField.class, new ProtobufTag(1));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 2));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 3));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 4));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 5));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 6));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 7));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 8));
        DescriptorProperties.build(properties);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Nothing is written, because every call ends in the exception
        // StringBuilderHelper.errorFor builds from the value. A ProtoWriter nested-message pass
        // over this encoder stops in its counting step.
        throw StringBuilderHelper.errorFor(value);
    }
}
