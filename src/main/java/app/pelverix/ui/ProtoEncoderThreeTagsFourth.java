package app.pelverix.ui;

import descriptors.PropertyChain;
import encoders.Encoder;
import errors.EncodingErrors;

/**
 * encode always throws EncodingErrors.unsupportedType(value) and writes nothing.
 */
public final class ProtoEncoderThreeTagsFourth implements Encoder {
   public static final ProtoEncoderThreeTagsFourth INSTANCE = new ProtoEncoderThreeTagsFourth();

   // Chains the protobuf tags 1 to 3.
   static {
      Class<Protobuf> firstType = Protobuf.class;
      Class<Protobuf> secondType = Protobuf.class;
      // Nesting runs inside out: tag 1 is innermost and each outer tag wraps the chain built so
      // far.
      PropertyChain.finish(PropertyChain.attach(Protobuf.class,
              PropertyChain.tag(PropertyChain.attach(secondType,
              PropertyChain.tag(PropertyChain.attach(firstType, new ProtobufTag(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncodingErrors.unsupportedType(value);
   }
}
