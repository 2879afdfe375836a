/*
 * Holds the inputs for one of two no-argument actions and runs the one picked by variant when
 * invoke is called; every path returns Unit. Variant 0 comes from the first constructor. It packs
 * two callbacks, nine states and a CreatedEmpresa into a CreateContactAndOpenChat task and hands
 * that task to H_2.v with the stored scope. Variant 1 comes from the second constructor. It reads
 * twelve states, normalises their text and passes one CreateIncomingWebhookBody to onSubmit. The
 * fields scope, callback and createdEmpresa are typed Object because the two variants store
 * different kinds of value in them.
 */
package app.forms;

import B7.E_2;
import B7.H_2;

import C0.e0_2;

import app.albetro.feature.newentity.CreateContactAndOpenChat;
import app.albetro.feature.newentity.CreatedEmpresa;
import app.albetro.feature.webhooks.CreateIncomingWebhookBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CreateWebhookAction implements Function0 {
    /**
     * Only the constructors set this, to 0 or 1; invoke sends any value other than 0 down the
     * webhook branch.
     */
    public final int variant;
    /**
     * In variant 0 scope, callback and createdEmpresa hold an E_2, a Function1 and a
     * CreatedEmpresa; in variant 1 they hold further states, and invoke casts them back to match,
     * so a value of the wrong kind throws ClassCastException there.
     */
    public final Object scope;
    public final Function1 onSubmit;
    public final Object callback;
    public final e0_2 firstState;
    public final e0_2 secondState;
    public final e0_2 thirdState;
    public final e0_2 fourthState;
    public final e0_2 fifthState;
    public final Object createdEmpresa;
    public final e0_2 sixthState;
    public final e0_2 seventhState;
    public final e0_2 eighthState;
    public final e0_2 ninthState;

    public CreateWebhookAction(E_2 scope, Function1 onSubmit, Function1 callback, e0_2 firstState, e0_2 secondState, e0_2 thirdState, e0_2 fourthState, e0_2 fifthState, CreatedEmpresa createdEmpresa, e0_2 sixthState, e0_2 seventhState, e0_2 eighthState, e0_2 ninthState) {
        this.variant = 0;
        this.scope = scope;
        this.onSubmit = onSubmit;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.createdEmpresa = createdEmpresa;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
    }

    public CreateWebhookAction(Function1 onSubmit, e0_2 firstState, e0_2 secondState, e0_2 thirdState, e0_2 fourthState, e0_2 fifthState, e0_2 sixthState, e0_2 seventhState, e0_2 eighthState, e0_2 ninthState, e0_2 secondLimitState, e0_2 countryCodeState, e0_2 lastState) {
        this.variant = 1;
        this.onSubmit = onSubmit;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        // The three extra states reuse the Object fields of variant 0: invoke reads scope as the
        // second limit, callback as the country code and createdEmpresa as the last text field.
        this.scope = secondLimitState;
        this.callback = countryCodeState;
        this.createdEmpresa = lastState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // callback must be a Function1 and createdEmpresa a CreatedEmpresa, or these casts
                // throw when invoke runs.
                CreateContactAndOpenChat task = new CreateContactAndOpenChat(this.onSubmit, (Function1) this.callback, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, (CreatedEmpresa) this.createdEmpresa, this.sixthState, this.seventhState, this.eighthState, this.ninthState, null);
                // invoke does not run the task itself; it only builds the task and passes it to
                // H_2.v together with the scope cast to E_2.
                H_2.v((E_2) this.scope, null, null, task, 3);
                break;
            default:
                // Commas are turned into dots before parsing, so "1,5" and "1.5" both give 1.5,
                // while "abc" or an empty string gives null.
                Double parsed = kotlin.text.StringsKt.toDoubleOrNull(kotlin.text.StringsKt.replace((String) this.firstState.getValue(), ",", ".", false));
                // If toDoubleOrNull yields null, the factor falls back to 1.0; otherwise the parsed
                // value is sent unchanged.
                double factor = parsed != null ? parsed.doubleValue() : 1.0d;
                // Surrounding whitespace is stripped here and in the third, fifth and last text
                // fields, so "  name " is sent as "name".
                String secondText = kotlin.text.StringsKt.trim((String) this.secondState.getValue()).toString();
                String thirdText = kotlin.text.StringsKt.trim((String) this.thirdState.getValue()).toString();
                // Unlike the other text fields, the fourth state's value is sent without passing
                // through trim.
                String fourthText = (String) this.fourthState.getValue();
                String fifthText = kotlin.text.StringsKt.trim((String) this.fifthState.getValue()).toString();
                // The three flag states must hold non-null Booleans, or booleanValue throws.
                boolean firstFlag = ((Boolean) this.sixthState.getValue()).booleanValue();
                boolean secondFlag = ((Boolean) this.seventhState.getValue()).booleanValue();
                // limitsEnabled is also sent on its own, so the body carries the flag as well as
                // the limits it gates. Example: with this flag false and the ninth state holding
                // 10, firstLimit is still null.
                boolean limitsEnabled = ((Boolean) this.eighthState.getValue()).booleanValue();
                // Both limits are only sent while the eighth state's flag is on.
                Integer firstLimit = ((Boolean) this.eighthState.getValue()).booleanValue() ? (Integer) this.ninthState.getValue() : null;
                Integer secondLimit = ((Boolean) this.eighthState.getValue()).booleanValue() ? (Integer) ((e0_2) this.scope).getValue() : null;
                // The country code is not trimmed: " 12" is sent with its leading space, while "
                // " counts as blank.
                String rawCountryCode = (String) ((e0_2) this.callback).getValue();
                // A blank country code falls back to "55".
                String countryCode = kotlin.text.StringsKt.isBlank(rawCountryCode) ? "55" : rawCountryCode;
                String lastText = kotlin.text.StringsKt.trim((String) ((e0_2) this.createdEmpresa).getValue()).toString();
                // The factor is passed tenth, after both limits, not beside the text fields it was
                // read with.
                CreateIncomingWebhookBody body = new CreateIncomingWebhookBody(secondText, thirdText, fourthText, fifthText, firstFlag, secondFlag, limitsEnabled, firstLimit, secondLimit, factor, countryCode, lastText, null);
                // Only the body is handed over; whatever onSubmit returns is discarded, and invoke
                // returns Unit.
                this.onSubmit.invoke(body);
                break;
        }
        return Unit.INSTANCE;
    }
}
