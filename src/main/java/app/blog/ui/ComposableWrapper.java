/*
 * Replays one of four composable calls, chosen by kind, using the stored content, enabled, visible
 * and flags. Kinds 0, 1 and 2 call the SaveButton of the blog, marketing and WhatsApp template
 * screens. Every other kind calls InboxUiKt.InboxPanel. The type of content has to fit the kind,
 * because the first three cast it to r7.a_2 and the last casts it to SwipeToDismissBoxValue.
 */
package app.blog.ui;

import app.albetro.ui4.MarketingScreens;
import app.albetro.ui4.InboxUiKt;
import app.albetro.ui4.WhatsAppTemplatesScreensKt;

import d7.B_2;

import androidx.compose.material3.SwipeToDismissBoxValue;

public final class ComposableWrapper implements r7.e_2 {
    public final Object content;
    public final boolean visible;
    public final boolean enabled;
    public final int flags;
    public final int kind;

    public ComposableWrapper(Object content, boolean enabled, boolean visible, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
    }

    /**
     * Fills the same fields in a different argument order. It only accepts an r7.a_2 content, so
     * it fits kinds 0 to 2, and any other kind would fail the cast.
     */
    public ComposableWrapper(boolean enabled, boolean visible, r7.a_2 content, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.visible = visible;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                int changedFlags = flags;
                // The lowest bit of flags is set before C0.d_2.c0; for example, 4 becomes 5. The
                // second invoke argument is ignored in every case.
                int newChangedFlags = C0.d_2.c0(changedFlags | 1);
                boolean enabled = this.enabled;
                BlogPostScreensKt.SaveButton(
                        newChangedFlags,
                        (C0.p_2) composer,
                        (r7.a_2) content,
                        enabled,
                        visible);
                return B_2.a;
            }
            case 1: {
                int changedFlags = flags;
                int newChangedFlags = C0.d_2.c0(changedFlags | 1);
                boolean enabled = this.enabled;
                MarketingScreens.SaveButton(
                        newChangedFlags,
                        (C0.p_2) composer,
                        (r7.a_2) content,
                        enabled,
                        visible);
                return B_2.a;
            }
            case 2: {
                int changedFlags = flags;
                int newChangedFlags = C0.d_2.c0(changedFlags | 1);
                boolean enabled = this.enabled;
                WhatsAppTemplatesScreensKt.SaveButton(
                        newChangedFlags,
                        (C0.p_2) composer,
                        (r7.a_2) content,
                        enabled,
                        visible);
                return B_2.a;
            }
            // InboxPanel takes content first, then enabled, visible, the composer and the flags,
            // unlike the SaveButton calls, which start with the flags.
            default: {
                InboxUiKt.InboxPanel(
                        (SwipeToDismissBoxValue) content,
                        enabled,
                        visible,
                        (C0.p_2) composer,
                        C0.d_2.c0(flags | 1));
                return B_2.a;
            }
        }
    }
}
