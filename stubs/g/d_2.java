// Stands for androidx.activity.OnBackPressedCallback (it is one); b holds the cancellables that remove it.
package g;

import androidx.activity.Cancellable;
import androidx.activity.OnBackPressedCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class d_2 extends OnBackPressedCallback {
    public final CopyOnWriteArrayList<Cancellable> b = new CopyOnWriteArrayList<>();

    protected d_2(boolean enabled) {
        super(enabled);
    }
}
