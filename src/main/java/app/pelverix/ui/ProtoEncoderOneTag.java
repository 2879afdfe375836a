package app.pelverix.ui;

import descriptors.PropertyChain;
import encoders.Encoder;
import errors.EncodingErrors;

/**
 * encode always throws EncodingErrors.unsupportedType(value) and writes nothing.
 */
public final class ProtoEncoderOneTag implements Encoder {
   public static final ProtoEncoderOneTag INSTANCE = new ProtoEncoderOneTag();

   // Attaches the protobuf tag 1.
   static {
      // A single tag with no wrapping tag call around it.
      PropertyChain.finish(PropertyChain.attach(Protobuf.class, new ProtobufTag(1)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncodingErrors.unsupportedType(value);
   }
}
