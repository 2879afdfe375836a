/*
 * Click action that records a chosen PickerOption in a SettingsViewModel2 and then runs a
 * completion callback. The variant picks which kind of SelectedOptionUpdate is sent, using the
 * values 0 to 3.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectOptionAction implements Function0 {
    public final int variant;
    public final SettingsViewModel2 viewModel;
    public final Function0 onDone;
    public final PickerOption option;

    public SelectOptionAction(SettingsViewModel2 settingsViewModel2, Function0 onDone, PickerOption option, int variant) {
        this.variant = variant;
        this.viewModel = settingsViewModel2;
        this.onDone = onDone;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // The update carries the option and the same kind number as the variant, so
                    // variants 0, 1 and 2 map straight through.
                    SelectedOptionUpdate update = new SelectedOptionUpdate(this.option, 0);
                    this.viewModel.update(update);
                    // onDone runs only after update returns, so the callback sees the view model
                    // already changed. If update throws, onDone is not called.
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SelectedOptionUpdate update = new SelectedOptionUpdate(this.option, 1);
                    this.viewModel.update(update);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SelectedOptionUpdate update = new SelectedOptionUpdate(this.option, 2);
                    this.viewModel.update(update);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
            // Any variant other than 0, 1 or 2 (for example 5) sends kind 3.
            default:
                {
                    SelectedOptionUpdate update = new SelectedOptionUpdate(this.option, 3);
                    this.viewModel.update(update);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
