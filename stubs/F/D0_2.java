package F;

/** Stands for CameraX's UseCaseAttachState.UseCaseAttachInfo (camera-core, not served): e attached, f active. */
public final class D0_2 {
    public boolean e;
    public boolean f;
}
