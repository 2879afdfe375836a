// Stands for androidx.activity.result.ActivityResultLauncher: wraps a real launcher and is one;
// c(input) launches it.
package i;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Every call forwards to the wrapped launcher; c(input) is launch(input), which passes null
 * options.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher real;

    public g_2(ActivityResultLauncher real) {
        this.real = real;
    }

    public void c(Object input) {
        real.launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return real.getContract();
    }
}
