/*
 * Prepares one of two y0.f1_2.m calls, chosen by the constructor. Kind 0 wires an r7.c_2, an
 * ArrayList and a state holder into a cached MultiActionHandler. Kind 1 wires a
 * SignatureViewModel, an int and a Function0 into a cached ManifestConfirmAction. Each invoke
 * either takes the skip path or fetches or rebuilds the cached Function0 and passes it on. The
 * fields contentSource, contentState and index hold different values per kind, and invoke casts
 * them back.
 */
package app.albetro.ui6;

import app.checklist.ui.TextButtonLabel;
import app.dispatch.ConfirmPickupUiState;
import app.dispatch.ManifestConfirmAction;
import app.dispatch.RomaneioComposableCache;
import app.dispatch.SignatureViewModel;
import app.ui.scrap.MultiActionHandler;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object contentSource;
    public final Object contentState;
    public final C0.e0_2 stateHolder;
    public final int index;

    /**
     * key is stored as index and later given to TextButtonLabel; onNameChange becomes
     * contentSource and validationErrors becomes contentState.
     */
    public ScreenContentLambda(int key, C0.e0_2 stateHolder, ArrayList validationErrors, r7.c_2 onNameChange) {
        this.kind = 0;
        this.contentSource = onNameChange;
        this.contentState = validationErrors;
        this.stateHolder = stateHolder;
        this.index = key;
    }

    /**
     * updateChangedFlags is stored as index and handed to ManifestConfirmAction, not used as
     * change bits.
     */
    public ScreenContentLambda(SignatureViewModel viewModel, int updateChangedFlags, Function0 onSubmit, C0.e0_2 state) {
        this.kind = 1;
        this.contentSource = viewModel;
        this.index = updateChangedFlags;
        this.contentState = onSubmit;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke(Object currentComposer, Object profile) {
        switch (this.kind) {
            case 0: {
                C0.p_2 id = (C0.p_2) currentComposer;
                if ((((Number) profile).intValue() & 3) == 2 && id.D()) {
                    id.Q();
                } else {
                    id.W(86751710);
                    r7.c_2 onClick = (r7.c_2) this.contentSource;
                    boolean changed = id.g(onClick);
                    ArrayList users = (ArrayList) this.contentState;
                    changed |= id.i(users);
                    C0.e0_2 stateHolder = this.stateHolder;
                    // All three checks are joined with |, so g, i and g each run on every pass.
                    // MultiActionHandler variant 5 is rebuilt when any of them reports true or M()
                    // returns C0.l_2.a.
                    boolean shouldRemember = changed | id.g(stateHolder);
                    Object remembered = id.M();
                    if (shouldRemember || remembered == C0.l_2.a) {
                        remembered = new MultiActionHandler(onClick, users, stateHolder, 5);
                        id.g0(remembered);
                    }
                    Function0 lambda = (Function0) remembered;
                    id.q(false);
                    // The third argument is fixed at false in this branch, and the trailing int is
                    // 510 rather than the 506 the other branch uses.
                    y0.f1_2.m(lambda, null, false, null, null, null, null, null, null,
                            K0.f_2.b(-1662754285, new TextButtonLabel(this.index, 3), id), id, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                C0.p_2 signedState = (C0.p_2) currentComposer;
                if ((((Number) profile).intValue() & 3) == 2 && signedState.D()) {
                    signedState.Q();
                } else {
                    signedState.W(-431682680);
                    SignatureViewModel viewModel = (SignatureViewModel) this.contentSource;
                    boolean changed = signedState.i(viewModel);
                    int index = this.index;
                    changed |= signedState.e(index);
                    Function0 onSubmit = (Function0) this.contentState;
                    // Same pattern: i(viewModel), e(index) and g(onSubmit) all run, and any true
                    // result, or C0.l_2.a from M(), rebuilds the ManifestConfirmAction.
                    boolean shouldRemember = changed | signedState.g(onSubmit);
                    Object remembered = signedState.M();
                    if (shouldRemember || remembered == C0.l_2.a) {
                        remembered = new ManifestConfirmAction(viewModel, index, onSubmit);
                        signedState.g0(remembered);
                    }
                    Function0 lambda = (Function0) remembered;
                    signedState.q(false);
                    // Read after the cached block on every pass, so the flag below follows the
                    // current ConfirmPickupUiState even when the lambda is reused.
                    ConfirmPickupUiState uiState = (ConfirmPickupUiState) this.stateHolder.getValue();
                    // True only when a_2.e of driverName is above zero, signaturePng is non-null
                    // and isSubmitting is false. A named driver with a signature still gets false
                    // while a submit is running. The label is the shared
                    // RomaneioComposableCache.lambda14.
                    y0.f1_2.m(lambda, null,
                            android.gov.nist.javax.sip.clientauthutils.a_2.e(uiState.driverName) > 0 && uiState.signaturePng != null
                            && !uiState.isSubmitting, null, null, null, null, null, null, RomaneioComposableCache.lambda14, signedState, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
