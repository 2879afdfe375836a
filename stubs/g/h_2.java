// Stands for androidx.activity.compose.ManagedActivityResultLauncher: wraps a real launcher and is one;
// c(input) and d(input) launch it; d() unregisters it.
package g;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher real;

    public h_2(ActivityResultLauncher real) {
        this.real = real;
    }

    public void c(Object input) {
        real.launch(input);
    }

    public void d(Object input) {
        real.launch(input);
    }

    public void d() {
        real.unregister();
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    // Unlike the library's ManagedActivityResultLauncher, whose unregister throws
    // UnsupportedOperationException, this unregisters the wrapped launcher.
    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return real.getContract();
    }
}
