/*
 * Composable content for two ActionButtons on a ProposalsViewModel, chosen by caseIndex: index 0
 * wires the button to closeDetail and any other index wires it to clearShareUrl. Each call either
 * skips the group, or remembers a ViewModelActionReference to the method and shows the button with
 * that reference as its action and a ProposalComposableSingletons content slot.
 */
package app.ui.state;

import app.albetro.ui6.ViewModelActionReference;

import app.runtime.ComposerSentinels;
import app.runtime.ComposerSession;

import app.ui.ActionButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

public final class DetailSheetContent implements Function2 {

    public final int caseIndex;
    public final ProposalsViewModel owner;

    public DetailSheetContent(ProposalsViewModel owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (caseIndex) {
            case 0 -> {
                ComposerSession composer = (ComposerSession) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(886605069);
                    // Only the owner instance is tracked, so the reference is rebuilt when the
                    // ViewModel changes and reused on every other pass.
                    final boolean i10 = composer.changedInstance(this.owner);
                    Object value = composer.rememberedValue();
                    if (i10 || value == ComposerSentinels.EMPTY) {
                        // Builds the method reference from the class, the method name and the JVM
                        // signature. It is stored before use, so later passes read it from
                        // rememberedValue.
                        final ViewModelActionReference local = new ViewModelActionReference(0, this.owner, ProposalsViewModel.class, "closeDetail", "closeDetail()V", 0, 6);
                        composer.updateRememberedValue(local);
                        value = local;
                    }
                    // The remembered value is cast to KFunction and then to Function0, so it must
                    // implement both, and the ActionButton calls it with no arguments.
                    final KFunction function = (KFunction) value;
                    composer.endGroup(false);
                    ActionButton.show((Function0) function, null, false, null, null, null, null, null, null, ProposalComposableSingletons.closeDetailContent, composer, 805306368, 510);
                }
            }
            default -> {
                ComposerSession composer = (ComposerSession) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(886665871);
                    final boolean i11 = composer.changedInstance(this.owner);
                    Object value = composer.rememberedValue();
                    if (i11 || value == ComposerSentinels.EMPTY) {
                        // Follows the same pattern as case 0, but points at clearShareUrl.
                        final ViewModelActionReference local = new ViewModelActionReference(0, this.owner, ProposalsViewModel.class, "clearShareUrl", "clearShareUrl()V", 0, 8);
                        composer.updateRememberedValue(local);
                        value = local;
                    }
                    final KFunction function = (KFunction) value;
                    composer.endGroup(false);
                    ActionButton.show((Function0) function, null, false, null, null, null, null, null, null, ProposalComposableSingletons.clearShareUrlContent, composer, 805306368, 510);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
