/*
 * Composes the save area of the carrier form. While loading it shows a progress indicator, and
 * otherwise it shows an action button. The button's click handler is a remembered
 * CarrierSaveAction that captures the carrier, the form state, the content callback and the state
 * holder of every field. It is rebuilt only when the carrier instance or the content callback
 * changes. The button is enabled from the current name value and the read-only flag. Every
 * startReplaceGroup is closed by a matching end(false), and that keeps the composer's group
 * structure balanced on both branches.
 */
package app.carrier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import forms.CarrierFormState;

import app.albetro.feature.carriers.ShippingCarrier;

import app.functional.Modifier;

import app.ui.ActionButton;
import app.ui.CircularProgress;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CarrierFormContent implements Function2 {
    public final boolean loading;
    public final ShippingCarrier carrier;
    public final Function2 content;
    public final boolean readOnly;
    public final CarrierFormState dialogState;
    public final MutableState nameState;
    public final MutableState codeState;
    public final MutableState phoneState;
    public final MutableState emailState;
    public final MutableState cityState;
    public final MutableState selectedModes;
    public final MutableState selectedRegions;
    public final MutableState notesState;
    public final MutableState activeState;

    public CarrierFormContent(boolean z, ShippingCarrier shippingCarrier, Function2 function2, boolean z2, CarrierFormState carrierFormState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.loading = z;
        this.carrier = shippingCarrier;
        this.content = function2;
        this.readOnly = z2;
        this.dialogState = carrierFormState;
        this.nameState = mutableState;
        this.codeState = mutableState2;
        this.phoneState = mutableState3;
        this.emailState = mutableState4;
        this.cityState = mutableState5;
        this.selectedModes = mutableState6;
        this.selectedRegions = mutableState7;
        this.notesState = mutableState8;
        this.activeState = mutableState9;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole body when the low two bits of the change mask equal 2 and the composer
        // is skipping, so the last output is reused.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The loading branch and the button branch sit in replace groups with different keys.
            // That lets Compose swap one for the other cleanly when the loading flag flips.
            if (this.loading) {
                composer.startReplaceGroup(67556440);
                CircularProgress.draw(androidx.compose.foundation.layout.c_2.m(Modifier.INSTANCE, 24), 0L, 0.0f, 0L, 0, composer, 6, 30);
                composer.end(false);
            } else {
                composer.startReplaceGroup(67678580);
                composer.startReplaceGroup(-2076025069);
                // Both checks are OR-ed together with a non-short-circuit |, so each is recorded
                // with the composer on every pass. A change in either one forces the save action
                // to be rebuilt.
                boolean zI = composer.changedInstance(this.carrier) | composer.changed(this.content);
                Object objM = composer.rememberedValue();
                // The action is built on first composition, when the slot is empty, or after an
                // invalidation. Otherwise the action remembered earlier is reused, and the button
                // keeps the same handler instance.
                if (zI || objM == Composer.Companion.getEmpty()) {
                    MutableState mutableState = this.selectedModes;
                    MutableState mutableState2 = this.selectedRegions;
                    ShippingCarrier shippingCarrier = this.carrier;
                    CarrierFormState carrierFormState = this.dialogState;
                    Function2 function2 = this.content;
                    MutableState mutableState3 = this.nameState;
                    MutableState mutableState4 = this.codeState;
                    MutableState mutableState5 = this.phoneState;
                    MutableState mutableState6 = this.emailState;
                    MutableState mutableState7 = this.cityState;
                    MutableState mutableState8 = this.notesState;
                    MutableState mutableState9 = this.activeState;
                    // The action holds the MutableState holders themselves rather than their
                    // current values. Changes to the field states alone do not rebuild it.
                    objM = new CarrierSaveAction(shippingCarrier, carrierFormState, function2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState, mutableState2, mutableState8, mutableState9);
                    composer.updateRememberedValue(objM);
                }
                Function0 function0 = (Function0) objM;
                // Closes the inner group opened just before remember. It must come before the
                // button is drawn so the button sits in the outer group.
                composer.end(false);
                // The button is enabled only when the value a_2.e returns for the current name is
                // greater than zero and the form is not read-only. The two integer arguments after
                // the composer are Compose's change and default masks.
                ActionButton.draw(function0, null, android.gov.nist.javax.sip.clientauthutils.a_2.e((String) this.nameState.getValue()) > 0 && !this.readOnly, null, null, null, null, null, null, CredencialRosto.buttonContent, composer, 805306368, 506);
                // Closes the outer replace group that was opened for the non-loading branch.
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
