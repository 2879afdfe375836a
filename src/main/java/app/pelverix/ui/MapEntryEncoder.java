/*
 * Encodes a map entry as a two-field message, with the key under tag 1 and the value under tag 2,
 * using ProtoWriter's descriptors. The kind field selects between this behavior and an error.
 */
package app.pelverix.ui;

import app.encoding.EncodingContext;
import app.encoding.EncodingError;
import app.encoding.MessageEncoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

// ─── MapEntryEncoder ─────────────────────────────────────────────────────────────

public final class MapEntryEncoder implements MessageEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 is the only entry-writing case; kind 1, and any other number passed to the
     * constructor, reaches the default branch.
     */
    public static final MapEntryEncoder MAP_ENTRY = new MapEntryEncoder(0);
    public static final MapEntryEncoder UNKNOWN_TYPE = new MapEntryEncoder(1);

    @Override 
    public final void encode(Object value, Object target) throws IOException {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) value;
                EncodingContext context = (EncodingContext) target;
                Charset charset = ProtoWriter.UTF_8;
                // With ProtoWriter as the target, addObject skips a null, empty or zero key or
                // value, so an entry ("", 0) contributes no bytes.
                context.addObject(ProtoWriter.KEY_DESCRIPTOR, entry.getKey());
                context.addObject(ProtoWriter.VALUE_DESCRIPTOR, entry.getValue());
                return;
            default:
                // A null value fails at value.getClass() before the message is built; a null
                // canonical name is printed as "null" by String.valueOf.
                throw new EncodingError("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));

        }
    }
}
