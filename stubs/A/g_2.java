// Stands for the listener androidx.core's InputConnectionCompat makes for a view (it hands committed
// content to ViewCompat.performReceiveContent on that view): Z is the view.
package A;

public final class g_2 {
    public final Object Z;

    public g_2(Object view) {
        this.Z = view;
    }
}
