// Stands for androidx.camera.view.PreviewViewImplementation.OnSurfaceNotInUseListener (androidx.camera
// is not served): d() is onSurfaceNotInUse.
package C6;

public interface p_2 {
    void d();
}
