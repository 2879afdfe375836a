/*
 * Builds chained descriptor properties for tags 3, 4 and 5 at class initialization. Its shared
 * INSTANCE writes nothing and throws the StringBuilderHelper.errorFor exception for any value
 * handed to encode.
 */
package app.pelverix.ui;

import app.descriptors.DescriptorProperties;
import app.encoding.MessageEncoder;
import app.albetro.strings.StringBuilderHelper;

import java.util.HashMap;

// ─── IndexedFieldEncoder ─────────────────────────────────────────────────────────

public final class IndexedFieldEncoder implements MessageEncoder {
    public static final IndexedFieldEncoder INSTANCE = new IndexedFieldEncoder();

    // field descriptor properties, each tag built on the previous one
    static {
        // The chain starts at tag 3 rather than 1, so tags 1 and 2 get no properties from this
        // class.
        HashMap properties = DescriptorProperties.propertiesOf(ProtoField.class, new ProtobufTag(3));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 4));
        properties = DescriptorProperties.propertiesOf(ProtoField.class, DescriptorProperties.nextTag(properties, 5));
        DescriptorProperties.build(properties);
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringBuilderHelper.errorFor(value);
    }
}
