package app.pelverix.ui;

import descriptors.PropertyChain;
import encoders.Encoder;
import errors.EncodingErrors;

/**
 * encode always throws EncodingErrors.unsupportedType(value) and writes nothing.
 */
public final class ProtoEncoderFiveTags implements Encoder {
   public static final ProtoEncoderFiveTags INSTANCE = new ProtoEncoderFiveTags();

   // Chains the protobuf tags 1 to 5.
   static {
      Class<Protobuf> firstType = Protobuf.class;
      Class<Protobuf> secondType = Protobuf.class;
      Class<Protobuf> thirdType = Protobuf.class;
      Class<Protobuf> fourthType = Protobuf.class;
      // Read inside out: tag 1 is innermost, then tags 2 to 5 each wrap the chain built so far.
      // Adding a tag means one more attach and tag around the outside.
      PropertyChain.finish(PropertyChain.attach(Protobuf.class,
              PropertyChain.tag(PropertyChain.attach(fourthType,
              PropertyChain.tag(PropertyChain.attach(thirdType,
              PropertyChain.tag(PropertyChain.attach(secondType,
              PropertyChain.tag(PropertyChain.attach(firstType, new ProtobufTag(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncodingErrors.unsupportedType(value);
   }
}
