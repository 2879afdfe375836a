/*
 * Implements the Protobuf annotation interface as a plain object holding one field number, which
 * ProtoWriter reads as the field's tag. The int encoding is always IntEncoding.DEFAULT, so equals
 * and hashCode vary only with tag.
 */
package proto.encoding;

public final class ProtobufImpl implements Protobuf {
    public final int tag;

    public ProtobufImpl(int i) {
        this.tag = i;
    }

    @Override // java.lang.annotation.Annotation
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufImpl)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        // Only a ProtobufImpl is compared here; any other object is unequal. Equality rests on
        // the tag alone.
        return this.tag == ((ProtobufImpl) protobuf).tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    @Override // java.lang.annotation.Annotation
    public final int hashCode() {
        // Combines the tag with the default encoding's hash, so equal tags give equal hashes, as
        // equals requires.
        return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override // java.lang.annotation.Annotation
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
