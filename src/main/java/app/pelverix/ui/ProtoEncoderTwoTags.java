package app.pelverix.ui;

import descriptors.PropertyChain;
import encoders.Encoder;
import errors.EncodingErrors;

/**
 * encode always throws EncodingErrors.unsupportedType(value) and writes nothing.
 */
public final class ProtoEncoderTwoTags implements Encoder {
   public static final ProtoEncoderTwoTags INSTANCE = new ProtoEncoderTwoTags();

   // Chains the protobuf tags 1 and 2.
   static {
      Class<Protobuf> firstType = Protobuf.class;
      // Tag 1 is innermost and tag 2 wraps it.
      PropertyChain.finish(PropertyChain.attach(Protobuf.class,
              PropertyChain.tag(PropertyChain.attach(firstType, new ProtobufTag(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncodingErrors.unsupportedType(value);
   }
}
