// Stands for a camera2 task (m) of androidx.camera, which is not served: a plain stand-in that does
// nothing. (The minifier merged okhttp3.Request.Builder under the same name, as kind 11; its users now
// use the real builder.)
package E;

public final class l_2 {
    public l_2(int kind) {
    }

    public void m(Object outputConfig, Object surfaceConfig, Object useCase, Object otherUseCase, Object entry) {
    }
}
