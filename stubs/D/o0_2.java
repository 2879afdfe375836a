// Stands for CameraX's SurfaceOutput.Event (androidx.camera is not served): a event code and the surface
// output it is about.
package D;

public final class o0_2 {
    public final int a;
    public final Object b;

    public o0_2(int eventCode, Object surfaceOutput) {
        this.a = eventCode;
        this.b = surfaceOutput;
    }
}
