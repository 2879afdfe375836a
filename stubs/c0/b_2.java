package c0;

/**
 * Stands for foundation's ContextMenuColors (internal to foundation in Kotlin): holds the real colours,
 * which c0.q_2 hands to the real context menu item.
 */
public final class b_2 {
    public final androidx.compose.foundation.contextmenu.ContextMenuColors real;

    public b_2(androidx.compose.foundation.contextmenu.ContextMenuColors real) {
        this.real = real;
    }
}
