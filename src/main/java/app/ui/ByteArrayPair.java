/*
 * Holds two byte arrays as public final fields, assigned once in the constructor.
 */
package app.ui;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;
    
    public ByteArrayPair(final byte[] first, final byte[] second) {
        this.first = first;
        this.second = second;
    }
}
