/*
 * Function2 that calls one of two composables again with arguments captured at construction,
 * chosen by index, which each constructor fixes. The first constructor sets index 0 and routes to
 * InventoryComposables.ProductDialog. The second sets index 1 and routes to
 * LoginScreen.renderInputField. Several fields are typed Object so both argument sets fit, and
 * invoke casts them back to the types its branch expects.
 */
package app.albetro.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.auth.ui.LoginScreen;
import app.albetro.input.InputFieldConfig;
import app.albetro.textfield.TextFieldOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldLambda implements Function2 {
    /**
     * numA and numB swap roles by index: for index 0 numA is the leading int argument and numB
     * holds the changed flags; for index 1 numA holds the changed flags and numB is passed as the
     * trailing defaults argument.
     */
    public final int numA;
    public final String name;
    public final Object initialValue;
    public final String title;
    /**
     * Holds an AiMode for index 0 and a TextFieldOptions for index 1; a mismatched cast in invoke
     * would throw.
     */
    public final Object functions;
    /**
     * Holds a Function0 for index 0 and an InputFieldConfig for index 1.
     */
    public final Object viewModel;
    public final Function1 value;
    /**
     * Holds a NovoProdutoViewModel for index 0 and a Function2 for index 1.
     */
    public final Object viewModelProperty;
    public final int numB;
    /**
     * Set only by the constructors, never passed in, so it always matches the shape of the
     * captured arguments.
     */
    public final int index;

    public FieldLambda(int numA, String name, Double initialValue, String title, AiMode functions, Function0 viewModel, Function1 value, NovoProdutoViewModel novoProdutoViewModel, int numB) {
        this.index = 0;
        this.numA = numA;
        this.name = name;
        this.initialValue = initialValue;
        this.title = title;
        this.functions = functions;
        this.viewModel = viewModel;
        this.value = value;
        this.viewModelProperty = novoProdutoViewModel;
        this.numB = numB;
    }

    public FieldLambda(String name, String title, Function1 value, String initialValue, TextFieldOptions functions, InputFieldConfig viewModel, Function2 viewModelProperty, int numA, int numB) {
        this.index = 1;
        this.name = name;
        this.title = title;
        this.value = value;
        this.initialValue = initialValue;
        this.functions = functions;
        this.viewModel = viewModel;
        this.viewModelProperty = viewModelProperty;
        this.numA = numA;
        this.numB = numB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg was just cast to Integer, so any other type throws here; its value is not
        // used, and the stored flags are used instead.
        switch (this.index) {
            case 0:
                // ORs in the lowest bit before passing the stored flags through
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.numB | 1);
                Function1 function1 = value;
                NovoProdutoViewModel novoProdutoViewModel = (NovoProdutoViewModel) viewModelProperty;
                InventoryComposables.ProductDialog(this.numA, name, (Double) this.initialValue, title, (AiMode) functions, (Function0) this.viewModel, function1, novoProdutoViewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                // In this branch numA is the flag word, not numB.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.numA | 1);
                String nameText = name;
                String titleText = title;
                String initialText = (String) this.initialValue;
                TextFieldOptions textFieldOptions = (TextFieldOptions) functions;
                Function2 function2 = (Function2) this.viewModelProperty;
                int defaults = numB;
                LoginScreen.renderInputField(nameText, titleText, value, initialText, textFieldOptions, (InputFieldConfig) viewModel, function2, composer, updateChangedFlags2, defaults);
                return Unit.INSTANCE;
        }
    }
}
