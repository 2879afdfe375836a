/*
 * Writes objects as protobuf wire-format bytes to the current output stream, taking each field
 * number from the Protobuf property of its FieldDescriptor. The add methods are the entry points
 * encoders call, and they skip zero, empty and false values. writeObject dispatches by runtime
 * type to the primitive writers, to registered object and value encoders, to enum handling or to
 * the config fallback. Nested messages are length-prefixed, so writeNested runs the encoder once
 * against a counting stream and then again for real. The out field is swapped during that
 * measuring pass, so one instance serves one encode at a time.
 */
package proto.encoding;

import I5.CountingOutputStream;
import I5.FieldWriter;

import android.gov.nist.javax.sip.clientauthutils.a_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import o6.Encoder;
import o6.EncodingException;
import o6.FieldDescriptor;
import o6.ObjectEncoder;
import o6.ObjectEncoderContext;
import o6.ValueEncoder;

import q6.BuiltInEncoder;

public final class ProtoWriter implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Descriptors named key and value, with field numbers 1 and 2.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR = new FieldDescriptor("key", a_2.s(a_2.r(Protobuf.class, new ProtobufImpl(1))));
    public static final FieldDescriptor VALUE_DESCRIPTOR = new FieldDescriptor("value", a_2.s(a_2.r(Protobuf.class, new ProtobufImpl(2))));
    /**
     * The encoder for map entries in writeObject, where each Map.Entry is written through it as a
     * nested message.
     */
    public static final BuiltInEncoder DEFAULT_CONTEXT = new BuiltInEncoder(1);
    /**
     * The fallback encoder for objects that match no other case in writeObject.
     */
    public final BuiltInEncoder config;
    /**
     * Reused for every value-encoder call, so writeObject sets its field, skip flag and inline
     * flag before each use.
     */
    public final FieldWriter fieldWriter;
    /**
     * Keyed by exact runtime class, since the lookup uses getClass() and finds no entries for
     * superclasses.
     */
    public final HashMap objectEncoders;
    public OutputStream out;
    public final HashMap valueEncoders;

    public ProtoWriter(ByteArrayOutputStream byteArrayOutputStream, HashMap map, HashMap map2, BuiltInEncoder builtInEncoder) {
        FieldWriter fieldWriter = new FieldWriter(this, 2);
        this.fieldWriter = fieldWriter;
        this.out = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.config = builtInEncoder;
    }

    /**
     * Throws EncodingException when the descriptor lacks a Protobuf property, so every field
     * written through it needs one.
     */
    public static int tagOf(FieldDescriptor descriptor) {
        Protobuf protobuf = (Protobuf) descriptor.getProperty(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufImpl) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Writes wire type 1: the key tag << 3 | 1, then eight little-endian bytes. For example, field
     * 3 gives the key 25. With z set, both 0.0 and -0.0 are skipped, because each compares equal
     * to 0.0.
     */
    public void writeDouble(FieldDescriptor descriptor, double d, boolean z) throws IOException {
        if (z && d == 0.0d) {
            return;
        }
        writeVarInt32((tagOf(descriptor) << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }

    /**
     * Writes wire type 0 with the int as an unsigned 32-bit varint, so -1 takes five bytes. With z
     * set, zero writes nothing, not even the key.
     */
    public void writeInt(FieldDescriptor descriptor, int i, boolean z) throws IOException {
        if (z && i == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) descriptor.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarInt32(((ProtobufImpl) protobuf).tag << 3);
        writeVarInt32(i);
    }

    /**
     * Writes a length-delimited field, wire type 2. The encoder runs twice and must write the same
     * bytes both times, or the prefix won't match the body. If it writes 3 bytes for field 1, the
     * output is 0x0A, then 0x03, then those 3 bytes. With z set, an empty body writes nothing at
     * all.
     */
    public void writeNested(ObjectEncoder encoder, FieldDescriptor descriptor, Object obj, boolean z) throws IOException {
        // Encode once into a counting stream to learn the length prefix
        CountingOutputStream countingOutputStream = new CountingOutputStream(2);
        countingOutputStream.count = 0L;
        long j;
        try {
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            try {
                encoder.encode(obj, this);
            } finally {
                // Restores the real stream even when the encoder throws, so later writes don't go
                // to the counter.
                this.out = outputStream;
            }
            j = countingOutputStream.count;
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        countingOutputStream.close();
        if (z && j == 0) {
            return;
        }
        writeVarInt32((tagOf(descriptor) << 3) | 2);
        writeVarInt64(j);
        encoder.encode(obj, this);
    }

    /**
     * A null value writes nothing. The order of checks matters: Double and Float are tested before
     * Number so they keep their fixed-width encodings, and registered encoders are checked before
     * the enum cases and the config fallback.
     */
    public void writeObject(FieldDescriptor descriptor, Object obj, boolean z) throws IOException {
        if (obj != null) {
            if (obj instanceof CharSequence) {
                CharSequence charSequence = (CharSequence) obj;
                if (z && charSequence.length() == 0) {
                    return;
                }
                writeVarInt32((tagOf(descriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarInt32(bytes.length);
                this.out.write(bytes);
                return;
            }
            if (obj instanceof Collection) {
                Iterator it = ((Collection) obj).iterator();
                while (it.hasNext()) {
                    // Each element becomes its own field with the same number and with defaults
                    // not skipped, so an empty string in a list is still written. An empty
                    // collection writes nothing.
                    writeObject(descriptor, it.next(), false);
                }
                return;
            }
            if (obj instanceof Map) {
                Iterator it2 = ((Map) obj).entrySet().iterator();
                while (it2.hasNext()) {
                    writeNested(DEFAULT_CONTEXT, descriptor, it2.next(), false);
                }
                return;
            }
            if (obj instanceof Double) {
                writeDouble(descriptor, ((Double) obj).doubleValue(), z);
                return;
            }
            if (obj instanceof Float) {
                float fFloatValue = ((Float) obj).floatValue();
                if (z && fFloatValue == 0.0f) {
                    return;
                }
                // Writes wire type 5: four little-endian bytes.
                writeVarInt32((tagOf(descriptor) << 3) | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fFloatValue).array());
                return;
            }
            if (obj instanceof Number) {
                // Integer, Long, Short and any other Number widen to long and go out as a
                // wire-type-0 varint, so a negative value takes ten bytes.
                long jLongValue = ((Number) obj).longValue();
                if (z && jLongValue == 0) {
                    return;
                }
                Protobuf protobuf = (Protobuf) descriptor.getProperty(Protobuf.class);
                if (protobuf == null) {
                    throw new EncodingException("Field has no @Protobuf config");
                }
                writeVarInt32(((ProtobufImpl) protobuf).tag << 3);
                writeVarInt64(jLongValue);
                return;
            }
            if (obj instanceof Boolean) {
                writeInt(descriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
                return;
            }
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                if (z && bArr.length == 0) {
                    return;
                }
                writeVarInt32((tagOf(descriptor) << 3) | 2);
                writeVarInt32(bArr.length);
                this.out.write(bArr);
                return;
            }
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                writeNested(objectEncoder, descriptor, obj, z);
                return;
            }
            Encoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                FieldWriter fieldWriter = this.fieldWriter;
                // The shared writer is set here because an earlier call may have left different
                // settings on it.
                fieldWriter.inline = false;
                fieldWriter.field = descriptor;
                fieldWriter.skipDefault = z;
                valueEncoder.encode(obj, fieldWriter);
                return;
            }
            if (obj instanceof ProtoEnum) {
                // Enums always skip their default, even when z is false. So an enum whose number
                // or ordinal is 0 is never written, even inside a collection.
                writeInt(descriptor, ((ProtoEnum) obj).getNumber(), true);
            } else if (obj instanceof Enum) {
                writeInt(descriptor, ((Enum) obj).ordinal(), true);
            } else {
                writeNested(this.config, descriptor, obj, z);
            }
        }
    }

    public void writeVarInt32(int i) throws IOException {
        // Writes seven bits per byte, low bits first, with the high bit set on every byte but the
        // last. The unsigned shift ends the loop for negative input. For 300: 300 & 127 = 44 goes
        // out as 172, then 300 >>> 7 = 2 goes out as 2.
        while ((i & (-128)) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    public void writeVarInt64(long j) throws IOException {
        // Uses the same scheme for long, and a negative value takes ten bytes before the unsigned
        // shift clears it.
        while ((j & (-128)) != 0) {
            this.out.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.out.write(((int) j) & 127);
    }

    @Override // o6.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor descriptor, double d) throws IOException {
        writeDouble(descriptor, d, true);
        return this;
    }

    @Override // o6.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int i) throws IOException {
        writeInt(descriptor, i, true);
        return this;
    }

    @Override // o6.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long j) throws IOException {
        // Zero is skipped here, matching writeObject's Number path when skipping is on.
        if (j != 0) {
            Protobuf protobuf = (Protobuf) descriptor.getProperty(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarInt32(((ProtobufImpl) protobuf).tag << 3);
            writeVarInt64(j);
        }
        return this;
    }

    @Override // o6.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        writeObject(descriptor, obj, true);
        return this;
    }

    @Override // o6.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean z) throws IOException {
        writeInt(descriptor, z ? 1 : 0, true);
        return this;
    }
}
