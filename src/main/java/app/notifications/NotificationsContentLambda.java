/*
 * Composable callback that draws an action bar for a selection. Index 0 calls
 * ToggleActions.BulkActionBar and every other index calls PipelineScreensKt.SelectionBar, each
 * with the stored count, the three stored callbacks and the Composer passed in.
 */
package app.notifications;

import C0.Composer;

import K5.PipelineScreensKt;
import K5.ToggleActions;

import f7.Unit;

public final class NotificationsContentLambda implements t7.Function2 {
    public final t7.Function0 contentLambda;
    public final int caseIndex;
    public final t7.Function0 footerLambda;
    public final t7.Function0 headerLambda;
    public final int changedFlags;
    public final int count;

    /**
     * The arguments run count, content, footer, header, flags, index, and invoke passes the
     * callbacks on in the same content, footer, header order.
     */
    public NotificationsContentLambda(int count, t7.Function0 content, t7.Function0 footer, t7.Function0 header, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.count = count;
        this.contentLambda = content;
        this.footerLambda = footer;
        this.headerLambda = header;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.caseIndex;
        int countValue = this.count;
        t7.Function0 content = this.contentLambda;
        t7.Function0 footer = this.footerLambda;
        t7.Function0 header = this.headerLambda;
        // Pass the caller's changed flags on with bit 0 set.
        int updateChangedFlags = C0.d_2.c0(this.changedFlags | 1);
        switch (index) {
            case 0:
                ToggleActions.BulkActionBar(countValue, content, footer, header, (Composer) obj, updateChangedFlags);
                break;
            default:
                PipelineScreensKt.SelectionBar(countValue, content, footer, header, (Composer) obj, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
