/*
 * Immutable pair of a String key and a long length.
 */
package app.media;

public final class KeyedLength {
    public final String key;

    public final long length;

    public KeyedLength(String key, long length) {
        this.key = key;
        this.length = length;
    }
}
