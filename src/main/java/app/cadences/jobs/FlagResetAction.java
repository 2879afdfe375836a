/*
 * Pairs an action with one piece of compose state, and the variant picks one of two patterns. Some
 * variants first clear the state, to false or to null for variant 11, and then fire the action.
 * The others fire the action only while the state shows nothing in progress or set. The type of
 * the state's value differs per variant, so each variant must be built with matching state.
 */
package app.cadences.jobs;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.albetro.callbacks.ListActions2;

import app.albetro.chat.ChatUtils;

import cobrar.ChargeSent;
import cobrar.CobrarUiState;

import app.albetro.finance.DestinationCheckState;

import app.albetro.promo.VarianceDecisionUi;

import app.cart.checkout.FecharPedidoUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final Function0 action;
    public final MutableState stateMutableState;

    public FlagResetAction(Function0 action, MutableState stateMutableState, int variant) {
        this.variant = variant;
        this.action = action;
        this.stateMutableState = stateMutableState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The state is cleared before the action, so an action that reads the state
                // already sees false.
                stateMutableState.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                stateMutableState.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // The action is skipped while the checkout state reports fechando as true.
                if (!((FecharPedidoUiState) stateMutableState.getValue()).fechando) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The action runs only when ListActions2.isExpanded returns false for this state.
                if (!ListActions2.isExpanded(stateMutableState)) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The action runs only when VarianceDecisionUi.readFlag returns false for this
                // state.
                if (!VarianceDecisionUi.readFlag(stateMutableState)) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Variants 5 to 7 clear through ChatUtils.setFlag instead of writing Boolean.FALSE
                // directly.
                ChatUtils.setFlag(stateMutableState, false);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                ChatUtils.setFlag(stateMutableState, false);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                ChatUtils.setFlag(stateMutableState, false);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                stateMutableState.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                State state = stateMutableState;
                // The action runs only if no charge is generating and either nothing was sent or
                // the sent charge is not still sending. A null sent counts as idle.
                if (!((CobrarUiState) state.getValue()).generating) {
                    ChargeSent sent = ((CobrarUiState) state.getValue()).sent;
                    if (sent == null || !sent.sending) {
                        action.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // The value is unboxed as a Boolean, so a null value here throws a
                // NullPointerException.
                if (!(Boolean) stateMutableState.getValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Variant 11 writes null, not false, so its state must accept a null value.
                stateMutableState.setValue(null);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                // The action runs only until the destination check is marked as checked.
                if (!((DestinationCheckState) stateMutableState.getValue()).checked) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                stateMutableState.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                stateMutableState.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 14 acts like the clearing variants: it writes false, then
            // fires the action.
            default: {
                stateMutableState.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
