// Stands for CameraX's ImageProxy (androidx.camera is not served): a camera frame's size, closed after use.
package D;

public interface T_2 extends AutoCloseable {
    int getWidth();

    int getHeight();

    @Override
    void close();
}
