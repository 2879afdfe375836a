/*
 * Collects nodes whose focus needs another look in four sets and batches the work: the first
 * addition across the exit, focused and invalidated sets asks the dispatcher in focusNodes to run
 * invalidateNodes. hasFocusedNodes reports whether any of those three sets has entries;
 * pendingNodes is not counted.
 */
package app.focus;

import app.kitchen.queue.CallbackDispatcher;
import app.albetro.posvenda.ActionReference;
import app.sets.ContentTypeProvider;
import app.sets.ConversationFilter;

public final class FocusInvalidationManager {
    public final CallbackDispatcher focusNodes;
    public final ActionReference enterNodes;
    public final ContentTypeProvider exitNodes;
    public final ContentTypeProvider focusedNodes;
    public final ContentTypeProvider invalidatedNodes;
    public final ContentTypeProvider pendingNodes;

    public FocusInvalidationManager(CallbackDispatcher callbackDispatcher, ActionReference actionReference) {
        this.focusNodes = callbackDispatcher;
        this.enterNodes = actionReference;
        int i = ConversationFilter.sentinel;
        this.exitNodes = new ContentTypeProvider();
        this.focusedNodes = new ContentTypeProvider();
        this.invalidatedNodes = new ContentTypeProvider();
        this.pendingNodes = new ContentTypeProvider();
    }

    public final boolean hasFocusedNodes() {
        if (!this.exitNodes.isNotEmpty() && !this.invalidatedNodes.isNotEmpty() && !this.focusedNodes.isNotEmpty()) {
            return false;
        }
        return true;
    }

    public final void invalidateIfNeeded(ContentTypeProvider contentTypeProvider, Object obj) {
        // Schedules the invalidation only for the first pending node.
        if (contentTypeProvider.add(obj) && this.exitNodes.size + this.focusedNodes.size + this.invalidatedNodes.size == 1) {
            // Example: adding A to empty sets makes the sum 1 and schedules the run; adding B then
            // makes it 2 and schedules nothing; adding A again fails add and schedules nothing.
            ActionReference functionReference2 = new ActionReference(0, this, FocusInvalidationManager.class, "invalidateNodes", "invalidateNodes()V", 0, 10);
            this.focusNodes.invoke(functionReference2);
        }
    }
}
