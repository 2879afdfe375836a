/*
 * Builds chained descriptor properties for tags 1 to 3 once at class initialization. The shared
 * INSTANCE rejects every value passed to encode by throwing the exception
 * StringBuilderHelper.errorFor creates.
 */
package app.pelverix.ui;

import app.descriptors.DescriptorProperties;
import app.encoding.MessageEncoder;
import app.albetro.strings.StringBuilderHelper;

import java.util.HashMap;

// ─── NestedFieldEncoderG ─────────────────────────────────────────────────────────

public final class NestedFieldEncoderG implements MessageEncoder {
    public static final NestedFieldEncoderG INSTANCE = new NestedFieldEncoderG();

    // field descriptor properties, each tag built on the previous one
    static {
        // Three steps, starting at tag 1, each taking the previous map through nextTag before
        // build receives the last one.
        HashMap properties = DescriptorProperties.propertiesOf(ProtoField.class, new ProtobufTag(1));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 2));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 3));
        DescriptorProperties.build(properties);
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringBuilderHelper.errorFor(value);
    }
}
