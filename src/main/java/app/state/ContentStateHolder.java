/*
 * Keeps one ContentState, created with the holder and never replaced because the field is final.
 */
package app.state;

import snapshot.ContentState;

public final class ContentStateHolder {
    public final ContentState state = new ContentState();
}
