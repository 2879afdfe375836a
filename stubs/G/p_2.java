// Stands for androidx.camera.core.impl.utils.CameraOrientationUtil (androidx.camera is not served):
// f(degrees) brings a rotation into 0..359.
package G;

public final class p_2 {
    private p_2() {
    }

    public static int f(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }
}
