package app.pelverix.ui;

import descriptors.PropertyChain;
import encoders.Encoder;
import errors.EncodingErrors;

/**
 * encode always throws EncodingErrors.unsupportedType(value) and writes nothing.
 */
public final class ProtoEncoderTenTags implements Encoder {
   public static final ProtoEncoderTenTags INSTANCE = new ProtoEncoderTenTags();

   // Chains the protobuf tags 1 to 10.
   static {
      Class<Protobuf> firstType = Protobuf.class;
      Class<Protobuf> secondType = Protobuf.class;
      Class<Protobuf> thirdType = Protobuf.class;
      Class<Protobuf> fourthType = Protobuf.class;
      Class<Protobuf> fifthType = Protobuf.class;
      Class<Protobuf> sixthType = Protobuf.class;
      Class<Protobuf> seventhType = Protobuf.class;
      Class<Protobuf> eighthType = Protobuf.class;
      Class<Protobuf> ninthType = Protobuf.class;
      // Read from the innermost call outward: tag 1 is attached first, and tags 2 to 10 each wrap
      // the chain built so far. Adding a tag means one more attach and tag around the outside,
      // with tag 10 outermost.
      PropertyChain.finish(PropertyChain.attach(Protobuf.class,
              PropertyChain.tag(PropertyChain.attach(ninthType,
              PropertyChain.tag(PropertyChain.attach(eighthType,
              PropertyChain.tag(PropertyChain.attach(seventhType,
              PropertyChain.tag(PropertyChain.attach(sixthType,
              PropertyChain.tag(PropertyChain.attach(fifthType,
              PropertyChain.tag(PropertyChain.attach(fourthType,
              PropertyChain.tag(PropertyChain.attach(thirdType,
              PropertyChain.tag(PropertyChain.attach(secondType,
              PropertyChain.tag(PropertyChain.attach(firstType, new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)),
              7)), 8)), 9)), 10)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncodingErrors.unsupportedType(value);
   }
}
