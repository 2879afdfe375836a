// Stands for androidx.activity.compose.ActivityResultLauncherHolder: a is the launcher it holds.
package g;

public final class a_2 {
    public h_2 a;
}
