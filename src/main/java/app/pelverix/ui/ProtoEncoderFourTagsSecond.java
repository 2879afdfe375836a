package app.pelverix.ui;

import descriptors.PropertyChain;
import encoders.Encoder;
import errors.EncodingErrors;

/**
 * encode always throws EncodingErrors.unsupportedType(value) and writes nothing.
 */
public final class ProtoEncoderFourTagsSecond implements Encoder {
   public static final ProtoEncoderFourTagsSecond INSTANCE = new ProtoEncoderFourTagsSecond();

   // Chains the protobuf tags 1 to 4.
   static {
      Class<Protobuf> firstType = Protobuf.class;
      Class<Protobuf> secondType = Protobuf.class;
      Class<Protobuf> thirdType = Protobuf.class;
      // Read inside out: tag 1 is innermost, then tags 2, 3 and 4 each wrap the chain built so
      // far.
      PropertyChain.finish(PropertyChain.attach(Protobuf.class,
              PropertyChain.tag(PropertyChain.attach(thirdType,
              PropertyChain.tag(PropertyChain.attach(secondType,
              PropertyChain.tag(PropertyChain.attach(firstType, new ProtobufTag(1)), 2)), 3)), 4)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncodingErrors.unsupportedType(value);
   }
}
