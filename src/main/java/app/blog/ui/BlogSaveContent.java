/*
 * Stores the arguments of one BlogPostScreensKt.ActionButton call and replays them each time it is
 * invoked with a composer. The second invoke argument is ignored, and the stored changedFlags is
 * used in its place.
 */
package app.blog.ui;

import d7.B_2;

public final class BlogSaveContent implements r7.e_2 {
    public final r7.a_2 onClick;
    public final long color;
    public final int changedFlags;
    public final String label;
    public final b1.d_2 icon;
    public final boolean enabled;
    public final boolean outlined;
    public final O0.q_2 modifier;

    public BlogSaveContent(String label, b1.d_2 icon, long color, boolean enabled, boolean outlined, O0.q_2 modifier, r7.a_2 onClick, int changedFlags) {
        this.label = label;
        this.icon = icon;
        this.color = color;
        this.enabled = enabled;
        this.outlined = outlined;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The lowest bit is always set before the flags reach C0.d_2.c0; for example, 6 becomes 7.
        int i = changedFlags;
        BlogPostScreensKt.ActionButton(
                label,
                icon,
                color,
                enabled,
                outlined,
                modifier,
                onClick,
                (C0.p_2) composer,
                C0.d_2.c0(i | 1));
        return B_2.a;
    }
}
