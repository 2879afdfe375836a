/*
 * Serializes objects in protobuf wire format onto out. Each key is the field's tag, taken from its
 * ProtoField property as a ProtobufTag, shifted left 3 and OR'd with the wire type: 0 varint, 1
 * eight-byte double, 2 length-delimited, 5 four-byte float. writeObjectField dispatches on the
 * runtime type, then falls back to registered message and value encoders, enums and finally
 * fallbackEncoder. Nested messages run their encoder once against a byte counter for the length
 * and again against the real stream. Encoders call back through the add methods, which skip
 * default values.
 */
package app.pelverix.ui;

import app.descriptors.DescriptorProperties;
import app.encoding.EncodingContext;
import app.encoding.EncodingError;
import app.encoding.FieldSpec;
import app.encoding.MessageEncoder;
import app.encoding.ScalarEncoder;
import app.support.ByteCounterStream;
import app.support.FieldValueSink;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// ─── ProtoWriter ─────────────────────────────────────────────────────────────────

public final class ProtoWriter implements EncodingContext {
    /**
     * Declared as OutputStream because writeNestedMessage swaps in a byte counter during the
     * length pass and restores the original afterwards.
     */
    public OutputStream out;
    /**
     * Looked up with value.getClass(), so an entry matches only the exact runtime class, not
     * subclasses.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final MapEntryEncoder fallbackEncoder;
    /**
     * One sink is shared by all value-encoder calls; writeObjectField resets its encoded flag and
     * sets field and skipDefault before each use.
     */
    public final FieldValueSink reusableSink = new FieldValueSink(this, 1);

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Map entries are written with these descriptors, key as tag 1 and value as tag 2.
     */
    public static final FieldSpec KEY_DESCRIPTOR;
    public static final FieldSpec VALUE_DESCRIPTOR;
    public static final MapEntryEncoder DEFAULT_MAP_ENCODER;

    static {
        HashMap keyProperties = DescriptorProperties.propertiesOf(ProtoField.class, new ProtobufTag(1));
        KEY_DESCRIPTOR = new FieldSpec("key", android.gov.nist.javax.sip.clientauthutils.a_2.s(keyProperties));

        HashMap valueProperties = DescriptorProperties.propertiesOf(ProtoField.class, new ProtobufTag(2));
        VALUE_DESCRIPTOR = new FieldSpec("value", android.gov.nist.javax.sip.clientauthutils.a_2.s(valueProperties));

        DEFAULT_MAP_ENCODER = MapEntryEncoder.MAP_ENTRY;
    }

    public ProtoWriter(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders,
                MapEntryEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static int tagOf(FieldSpec descriptor) {
        // The property must be a ProtobufTag: a missing one raises EncodingError, and any other
        // implementation fails the cast.
        ProtoField protobuf = (ProtoField) descriptor.property(ProtoField.class);
        if (protobuf == null) {
            throw new EncodingError("Field has no @Protobuf config");
        }
        return ((ProtobufTag) protobuf).tag;
    }

    public final void writeVarint32(int value) throws IOException {
        // Emits 7 bits per byte, low bits first, with 0x80 marking that more follow, so 300
        // becomes 0xAC 0x02. The unsigned shift makes a negative int stop after 5 bytes.
        for (; (~0x7f & value) != 0; value >>>= 7) {
            this.out.write((value & 0x7f) | 0x80);
        }
        this.out.write(value & 0x7f);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme over 64 bits: a negative long always takes 10 bytes, and zero takes the
        // single byte 0x00.
        for (; (~0x7fL & value) != 0; value >>>= 7) {
            this.out.write(((int) value & 0x7f) | 0x80);
        }
        this.out.write(((int) value) & 0x7f);
    }

    /**
     * A null value is dropped whatever the flag. With skipDefault true, empty strings and byte
     * arrays, zero numbers, false and empty nested messages are dropped too.
     */
    public final void writeObjectField(FieldSpec field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence cs = (CharSequence) value;
            if (skipDefault && cs.length() == 0) {
                return;
            }
            // Key (tag << 3) | 2 marks a length-delimited field, e.g. tag 2 gives 18. The length
            // that follows is the UTF-8 byte count, so "é" writes length 2.
            this.writeVarint32((tagOf(field) << 3) | 2);
            byte[] bytes = cs.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
        } else if (value instanceof Collection) {
            for (Object item : (Collection) value) {
                // Each element repeats the field's key and is written with skipDefault false, so
                // an empty string or a zero inside a list is kept; null elements still vanish.
                this.writeObjectField(field, item, false);
            }
        } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                // Each entry becomes its own length-delimited message under this field's tag,
                // holding key tag 1 and value tag 2.
                this.writeNestedMessage(DEFAULT_MAP_ENCODER, field, entry, false);
            }
        } else if (value instanceof Double) {
            double d = (Double) value;
            // -0.0 == 0.0 is true, so negative zero is skipped too, while NaN is always written.
            if (skipDefault && d == 0.0) {
                return;
            }
            this.writeVarint32((tagOf(field) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
        } else if (value instanceof Float) {
            float f = (Float) value;
            if (skipDefault && f == 0.0f) {
                return;
            }
            this.writeVarint32((tagOf(field) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
        } else if (value instanceof Number) {
            // Catches every other Number, including Integer, Long, Short and Byte, through
            // longValue with wire type 0. Tag 3 gives key 24, and a negative value takes 10 bytes.
            long n = ((Number) value).longValue();
            if (skipDefault && n == 0) {
                return;
            }
            ProtoField protobuf = (ProtoField) field.property(ProtoField.class);
            if (protobuf == null) {
                throw new EncodingError("Field has no @Protobuf config");
            }
            this.writeVarint32(((ProtobufTag) protobuf).tag << 3);
            this.writeVarint64(n);
        } else if (value instanceof Boolean) {
            this.writeInt32Field(field, (Boolean) value ? 1 : 0, skipDefault);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            this.writeVarint32((tagOf(field) << 3) | 2);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
        } else {
            // An exact-class message encoder wins over a value encoder, and both win over the enum
            // branches and the fallback.
            MessageEncoder objectEncoder = (MessageEncoder) this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                this.writeNestedMessage(objectEncoder, field, value, skipDefault);
                return;
            }
            Class<?> cls = value.getClass();
            ScalarEncoder valueEncoder = (ScalarEncoder) this.valueEncoders.get(cls);
            if (valueEncoder != null) {
                FieldValueSink sink = this.reusableSink;
                sink.encoded = false;
                sink.field = field;
                sink.skipDefault = skipDefault;
                valueEncoder.encode(value, sink);
            } else if (value instanceof NumberedEnum) {
                // Enums are written with skipDefault true whatever the caller passed, so number 0
                // or the first constant is never emitted, even inside a collection.
                this.writeInt32Field(field, ((NumberedEnum) value).number(), true);
            } else if (value instanceof Enum) {
                this.writeInt32Field(field, ((Enum) value).ordinal(), true);
            } else {
                this.writeNestedMessage(this.fallbackEncoder, field, value, skipDefault);
            }
        }
    }

    // the first pass only counts the encoded bytes, the second writes them after the length
    public final void writeNestedMessage(MessageEncoder encoder, FieldSpec field, Object value, boolean skipDefault) throws IOException {
        // The encoder runs twice, so its side effects happen twice, and a message nested n levels
        // deep is encoded 2^n times. Both runs must produce the same bytes, or the length prefix
        // will not match the content.
        OutputStream nestedOutputStream = new ByteCounterStream(1);
        ByteCounterStream countingOutputStream = (ByteCounterStream) nestedOutputStream;
        countingOutputStream.count = 0L;
        long length;
        try {
            OutputStream oldOut = this.out;
            this.out = countingOutputStream;
            try {
                encoder.encode(value, this);
            } finally {
                // Restoring in finally keeps out pointing at the real stream even when the
                // counting pass throws.
                this.out = oldOut;
            }
            length = countingOutputStream.count;
        } catch (Throwable th) {
            try {
                // A failure while closing the counter is attached to the original error as
                // suppressed through reflection. If that reflective call fails it is ignored, and
                // the original error is rethrown.
                countingOutputStream.close();
            } catch (Throwable th2) {
                try {
                    Method method = Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class});
                    Object[] objArr = {th2};
                    method.invoke(th, objArr);
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
        countingOutputStream.close();
        // An empty nested message is dropped only when skipDefault is set; a collection element or
        // map entry still writes its key and a length of 0.
        if (skipDefault && length == 0) {
            return;
        }
        this.writeVarint32((tagOf(field) << 3) | 2);
        this.writeVarint64(length);
        encoder.encode(value, this);
    }

    public final void writeInt32Field(FieldSpec field, int value, boolean skipDefault) throws IOException {
        // A negative value goes through writeVarint32 and takes 5 bytes, unlike the 10 bytes the
        // Number branch uses for the same value.
        if (skipDefault && value == 0) {
            return;
        }
        ProtoField protobuf = (ProtoField) field.property(ProtoField.class);
        if (protobuf == null) {
            throw new EncodingError("Field has no @Protobuf config");
        }
        this.writeVarint32(((ProtobufTag) protobuf).tag << 3);
        this.writeVarint32(value);
    }

    @Override
    public final EncodingContext addDouble(FieldSpec field, double value) throws IOException {
        this.writeDoubleField(field, value, true);
        return this;
    }

    @Override
    public final EncodingContext addInt(FieldSpec field, int value) throws IOException {
        this.writeInt32Field(field, value, true);
        return this;
    }

    public final void writeDoubleField(FieldSpec field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0) {
            return;
        }
        this.writeVarint32((tagOf(field) << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    @Override
    public final EncodingContext addLong(FieldSpec field, long value) throws IOException {
        // Zero is skipped unconditionally here, matching the other add methods, which all pass
        // skipDefault true.
        if (value == 0) {
            return this;
        }
        ProtoField protobuf = (ProtoField) field.property(ProtoField.class);
        if (protobuf == null) {
            throw new EncodingError("Field has no @Protobuf config");
        }
        this.writeVarint32(((ProtobufTag) protobuf).tag << 3);
        this.writeVarint64(value);
        return this;
    }

    @Override
    public final EncodingContext addObject(FieldSpec field, Object value) throws IOException {
        this.writeObjectField(field, value, true);
        return this;
    }

    @Override
    public final EncodingContext addBoolean(FieldSpec field, boolean value) throws IOException {
        this.writeInt32Field(field, value ? 1 : 0, true);
        return this;
    }
}
