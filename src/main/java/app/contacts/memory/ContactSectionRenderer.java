/*
 * Two-argument Compose callback that redraws one section of a contact feed. invoke receives the
 * Composer and an Integer, then dispatches on variant to ContactFeedViews.showNotes or
 * showMediaPreview with the stored list, index and changed flags.
 */
package app.contacts.memory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.ContactFeedViews;

import java.util.List;

public final class ContactSectionRenderer implements Function2 {
    public final int variant;
    public final Object items;
    public final int index;
    public final int changed;

    /**
     * The list is stored untyped in items and cast back to List on every call, so anything else
     * makes invoke throw ClassCastException.
     */
    public ContactSectionRenderer(List recentMedia, int index, int changed, int variant) {
        this.variant = variant;
        this.items = recentMedia;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // Variants 0 and 1 both call showNotes; 2 and every other value call showMediaPreview.
        switch (variant) {
            case 0: {
                // ORing 1 into changed sets its lowest bit before updateChangedFlags adjusts the
                // mask; for example, changed 6 becomes 7.
                ContactFeedViews.showNotes((List)this.items, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ContactFeedViews.showNotes((List)this.items, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ContactFeedViews.showMediaPreview((List)this.items, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ContactFeedViews.showMediaPreview((List)this.items, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
