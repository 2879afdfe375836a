/*
 * Holds two byte arrays exactly as passed, with no copying or null checks.
 */
package app.checklist.ui;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
