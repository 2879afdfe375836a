// Stands for androidx.camera.core.impl.utils.TransformUtils (androidx.camera is not served):
// f(degrees) is within360, a rotation brought into 0..359.
package G;

public final class p_2 {
    private p_2() {
    }

    public static int f(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }
}
