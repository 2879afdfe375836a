/*
 * Click callback that applies the chosen PickerOption to one settings field through
 * SettingsActions.updateFields and then calls onRun. kind 0, 1 or 2 is used as the
 * OptionFieldUpdate code, and any other value becomes code 3; onRun is called only after
 * updateFields has returned.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndRunAction implements Function0 {
    public final int kind;
    public final Function0 onRun;
    public final PickerOption option;
    public final SettingsActions viewModel;

    public ResetAndRunAction(SettingsActions settingsActions, Function0 function0, PickerOption pickerOption, int i) {
        this.kind = i;
        this.viewModel = settingsActions;
        this.onRun = function0;
        this.option = pickerOption;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                OptionFieldUpdate update = new OptionFieldUpdate(this.option, 0);
                this.viewModel.updateFields(update);
                this.onRun.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                OptionFieldUpdate update = new OptionFieldUpdate(this.option, 1);
                this.viewModel.updateFields(update);
                this.onRun.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                OptionFieldUpdate update = new OptionFieldUpdate(this.option, 2);
                this.viewModel.updateFields(update);
                this.onRun.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0, 1 or 2, including a negative one, builds the update with
                // code 3.
                OptionFieldUpdate update = new OptionFieldUpdate(this.option, 3);
                this.viewModel.updateFields(update);
                this.onRun.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
