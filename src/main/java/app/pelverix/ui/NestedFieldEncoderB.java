/*
 * Builds chained descriptor properties for tags 1 and 2 at class initialization. Its shared
 * INSTANCE answers every encode call with the exception StringBuilderHelper.errorFor makes from
 * the value.
 */
package app.pelverix.ui;

import app.descriptors.DescriptorProperties;
import app.encoding.MessageEncoder;
import app.albetro.strings.StringBuilderHelper;

import java.util.HashMap;

// ─── NestedFieldEncoderB ─────────────────────────────────────────────────────────

public final class NestedFieldEncoderB implements MessageEncoder {
    public static final NestedFieldEncoderB INSTANCE = new NestedFieldEncoderB();

    // field descriptor properties, each tag built on the previous one
    static {
        HashMap properties = DescriptorProperties.propertiesOf(ProtoField.class, new ProtobufTag(1));
        // nextTag receives the tag-1 map, so the properties given to build depend on both steps.
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 2));
        DescriptorProperties.build(properties);
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringBuilderHelper.errorFor(value);
    }
}
