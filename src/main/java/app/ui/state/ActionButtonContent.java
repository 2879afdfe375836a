/*
 * Composable content for an action button, in two variants chosen by the constructor: a
 * ProposalsViewModel with a one-argument callback, or a DispatchViewModel with two no-argument
 * callbacks. On each call it either skips the group, or opens a group, remembers a DispatchTask
 * built from the captured values, closes the group and shows an ActionButton with that task as its
 * click action. The task is rebuilt only when an input changed or the EMPTY sentinel is
 * remembered, so other passes reuse the same instance.
 */
package app.ui.state;

import ai.chat.DispatchTask;

import androidx.lifecycle.ViewModel;

import app.dispatch.DispatchViewModel;
import app.dispatch.RomaneioComposableCache;

import app.runtime.ComposerSentinels;
import app.runtime.ComposerSession;
import app.runtime.ObservableState;

import app.ui.ActionButton;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {

    public final int caseIndex;
    public final ViewModel owner;
    public final int count;
    public final Function callback;
    public final ObservableState state;
    /**
     * Variant 0 stores an ObservableState here and variant 1 stores a Function0, so the field is
     * typed Object and cast back in each branch.
     */
    public final Object secondCallback;

    /** Variante 0: ação sobre um ProposalsViewModel com um callback de um argumento. */
    public ActionButtonContent(int count, ObservableState state, ObservableState secondCallback, ProposalsViewModel owner, Function1 callback) {
        this.caseIndex = 0;
        this.owner = owner;
        this.count = count;
        this.callback = callback;
        this.state = state;
        this.secondCallback = secondCallback;
    }

    /** Variante 1: ação sobre um DispatchViewModel com dois callbacks sem argumentos. */
    public ActionButtonContent(DispatchViewModel owner, int count, Function0 callback, Function0 secondCallback,
                             ObservableState state) {
        this.caseIndex = 1;
        this.owner = owner;
        this.count = count;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Arrow cases do not fall through, so both variants reach the single return after the
        // switch.
        switch (caseIndex) {
            case 0 -> {
                ComposerSession composer = (ComposerSession) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(886643319);
                    ProposalsViewModel viewModel = (ProposalsViewModel) owner;
                    // The checks are combined with the non-short-circuit |, so every changed check
                    // runs on each pass, even after one of them returns true.
                    final boolean i10 = composer.changedInstance(viewModel) | composer.changed(count)
                            | composer.changed((Function1) callback);
                    Object value = composer.rememberedValue();
                    // When the composer holds the EMPTY sentinel or any input changed, a new
                    // DispatchTask replaces the remembered one before it is read back as the
                    // action.
                    if (i10 || value == ComposerSentinels.EMPTY) {
                        int n = count;
                        value = new DispatchTask(n, state, (ObservableState) secondCallback,
                                viewModel, (Function1) callback);
                        composer.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    // The group opened above is closed before ActionButton is shown, which keeps
                    // startGroup and endGroup paired on this path.
                    composer.endGroup(false);
                    ActionButton.show(action, null, false, null, null, null, null, null, null, ProposalComposableSingletons.itemActionContent, composer, 805306368, 510);
                }
            }
            default -> {
                ComposerSession composer = (ComposerSession) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(694722381);
                    DispatchViewModel viewModel = (DispatchViewModel) owner;
                    // Variant 1 also watches both callbacks, so swapping either one yields a new
                    // task.
                    final boolean i11 = composer.changedInstance(viewModel) | composer.changed(count)
                            | composer.changed((Function0) callback) | composer.changed((Function0) secondCallback);
                    Object value = composer.rememberedValue();
                    if (i11 || value == ComposerSentinels.EMPTY) {
                        int n = count;
                        value = new DispatchTask(viewModel, n, (Function0) callback,
                                (Function0) secondCallback, state);
                        composer.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    composer.endGroup(false);
                    ActionButton.show(action, null, false, null, null, null, null, null, null, RomaneioComposableCache.dispatchActionContent, composer, 805306368, 510);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
