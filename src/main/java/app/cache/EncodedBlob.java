/*
 * Holds a byte array, a compressed flag and a size, which is stored as given and not checked
 * against the array length.
 */
package app.cache;

public final class EncodedBlob {
    public final int size;
    public final byte[] data;
    public final boolean compressed;

    public EncodedBlob(byte[] data, boolean compressed, int size) {
        this.size = size;
        this.data = data;
        this.compressed = compressed;

    }

}
