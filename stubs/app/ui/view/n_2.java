// Stands for androidx.core.view.OnReceiveContentViewBehavior: takes the content (a held ContentInfoCompat)
// and gives back what it didn't consume.
package app.ui.view;

public interface n_2 {
    f_2 a(f_2 payload);
}
