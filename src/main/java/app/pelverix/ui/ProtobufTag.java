package app.pelverix.ui;

/**
 * Object form of the Protobuf annotation holding only a tag. annotationType reports
 * Protobuf.class.
 */
public final class ProtobufTag implements Protobuf {
   public final int tag;

   public ProtobufTag(int tag) {
      this.tag = tag;
   }

   @Override
   public final Class annotationType() {
      return Protobuf.class;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ProtobufTag)) {
         return false;
      } else {
         ProtobufTag other = (ProtobufTag)(Protobuf)obj;
         // Both sides use IntEncoding.DEFAULT, so equality reduces to comparing tags.
         return this.tag != other.tag ? false : IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
      }
   }

   @Override
   public final int hashCode() {
      // Depends only on tag plus a fixed term, so equal tags give equal hashes.
      return (this.tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
   }

   @Override
   public final String toString() {
      int tag = this.tag;
      String encoding = IntEncoding.DEFAULT.toString();
      return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + encoding + ")";
   }
}
