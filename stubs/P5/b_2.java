// Stands for com.google.android.gms.tasks.OnCanceledListener (Play services tasks, not served).
package P5;

public interface b_2 {
    void onCanceled();
}
