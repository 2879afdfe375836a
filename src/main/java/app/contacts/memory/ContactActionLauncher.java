/*
 * Wraps one contact row's action as a no-argument callback. Each instance carries a scope holder,
 * the contact item, two mutable Compose states (a busy indicator and an error message) and an
 * integer variant. When invoked, the variant picks one of ten action classes. The chosen action is
 * built from the two states and the item, then handed to CoroutineLauncher with the stored scope.
 * All fields are final, so repeated calls reuse the same inputs and build a new action object each
 * time.
 */
package app.contacts.memory;

import app.albetro.feature.contacts.ContactListItem;
import kotlin.Unit;
import app.albetro.bridge.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import scopes.ScopeHolder;

/**
 * Implements Kotlin's Function0, so it can be passed where a no-argument Kotlin function is
 * expected; invoke always returns Unit.INSTANCE.
 */
public final class ContactActionLauncher implements Function0 {
    /**
     * Chooses the action in invoke: 0 to 8 map to specific actions, and every other value,
     * negatives included, falls to ContactRestoreAction.
     */
    public final int variant;
    public final ScopeHolder scope;
    /**
     * Passed as the first argument to every action, including branch 0, where its local is named
     * showMergeSheet.
     */
    public final MutableState showSpinner;
    public final ContactListItem item;
    public final MutableState errorMessage;

    /**
     * Fixes variant at 0, so instances built this way always launch ContactMergeAction; here
     * showSpinner comes before item.
     */
    public ContactActionLauncher(ScopeHolder scope, MutableState showSpinner, ContactListItem item, MutableState errorMessage) {
        this.variant = 0;
        this.scope = scope;
        this.showSpinner = showSpinner;
        this.item = item;
        this.errorMessage = errorMessage;
    }

    /**
     * Here item comes before showSpinner; both states share the MutableState type, so swapping
     * them when moving between constructors would still compile.
     */
    public ContactActionLauncher(ScopeHolder scope, ContactListItem item, MutableState showSpinner, MutableState errorMessage, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.item = item;
        this.showSpinner = showSpinner;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        // Branches differ only in the action class they build; every one passes (showSpinner,
        // errorMessage, item, null) in that order.
        int variant = this.variant;
        switch (variant) {
            case 0: {
                ContactListItem item = this.item;
                MutableState errorMsg = this.errorMessage;
                MutableState showMergeSheet = this.showSpinner;
                // The nulls and mask 3 follow Kotlin's default-argument convention, marking the
                // two parameters after the scope as defaulted; the result of launch is not used.
                CoroutineLauncher.launch$default(this.scope, null, null, new ContactMergeAction(showMergeSheet, errorMsg, item, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ContactListItem item = this.item;
                MutableState showLoading = this.showSpinner;
                MutableState errorMsg = this.errorMessage;
                CoroutineLauncher.launch$default(this.scope, null, null, new SaveContactJob(showLoading, errorMsg, item, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                ContactListItem item = this.item;
                MutableState showSpinner = this.showSpinner;
                MutableState errorMessage = this.errorMessage;
                CoroutineLauncher.launch$default(this.scope, null, null, new ContactLoadAction(showSpinner, errorMessage, item, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                ContactListItem item = this.item;
                MutableState showSpinner = this.showSpinner;
                MutableState errorMessage = this.errorMessage;
                CoroutineLauncher.launch$default(this.scope, null, null, new ContactReloadAction(showSpinner, errorMessage, item, null), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                ContactListItem item = this.item;
                MutableState showSpinner = this.showSpinner;
                MutableState errorMessage = this.errorMessage;
                CoroutineLauncher.launch$default(this.scope, null, null, new ContactRefreshAction(showSpinner, errorMessage, item, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                ContactListItem item = this.item;
                MutableState showSpinner = this.showSpinner;
                MutableState errorMessage = this.errorMessage;
                CoroutineLauncher.launch$default(this.scope, null, null, new ContactSyncAction(showSpinner, errorMessage, item, null), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                ContactListItem item = this.item;
                MutableState showSpinner = this.showSpinner;
                MutableState errorMessage = this.errorMessage;
                CoroutineLauncher.launch$default(this.scope, null, null, new ContactSaveAction(showSpinner, errorMessage, item, null), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                ContactListItem item = this.item;
                MutableState showSpinner = this.showSpinner;
                MutableState errorMessage = this.errorMessage;
                CoroutineLauncher.launch$default(this.scope, null, null, new ContactDeleteAction(showSpinner, errorMessage, item, null), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                ContactListItem item = this.item;
                MutableState showSpinner = this.showSpinner;
                MutableState errorMessage = this.errorMessage;
                CoroutineLauncher.launch$default(this.scope, null, null, new ContactArchiveAction(showSpinner, errorMessage, item, null), 3);
                return Unit.INSTANCE;
            }
            // Reached for 9 and anything outside 0 to 8; for example, variant 12 or -1 both build
            // ContactRestoreAction.
            default: {
                ContactListItem item = this.item;
                MutableState showSpinner = this.showSpinner;
                MutableState errorMessage = this.errorMessage;
                CoroutineLauncher.launch$default(this.scope, null, null, new ContactRestoreAction(showSpinner, errorMessage, item, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
