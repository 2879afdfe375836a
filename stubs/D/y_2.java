// Stands for CameraX's androidx.camera.core.DynamicRange (not served): a small stand-in holding the
// encoding (a) and the bit depth (b).
package D;

public final class y_2 {
    public final int a;
    public final int b;

    public y_2(int encoding, int bitDepth) {
        this.a = encoding;
        this.b = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && ((y_2) other).a == a && ((y_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return 31 * a + b;
    }
}
