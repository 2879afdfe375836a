// Stands for CameraX's postview frame (androidx.camera is not served): a the image (a D.T_2), c its format
// (35 YUV, 256 JPEG), f its rotation in degrees.
package N;

public final class b_2 {
    public final Object a;
    public final int c;
    public final int f;

    public b_2(Object image, int format, int rotationDegrees) {
        this.a = image;
        this.c = format;
        this.f = rotationDegrees;
    }
}
