/*
 * Renders the small pieces of the putaway dialog, such as labels, titles and icons, from one
 * Function2 class whose behaviour is picked by an int index. The static initializer builds twelve
 * singleton constants with indexes 0 to 11, and PutawayComposableCache wraps them in
 * ComposableLambda objects. When invoke is called with the Composer and the change flags, the
 * switch on index draws a single Text or Icon and returns Unit.
 */
package app.fenvalin.ui;

import common.RemoveIcon;

import kotlin.jvm.functions.Function2;

import graphics.ImageVector;

import icons.PrimaryIcon;
import icons.SecondaryIcon;

import app.functional.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.albetro.theme.AppColors;

import util.OptionsIcon;

import app.ui.Icon;
import app.ui.Text;

/**
 * Several constants draw the same thing: indexes 1 and 6 both show "Aplicar template", and indexes
 * 2 and 8 both show "Testar regras". Changing one of these labels does not change its twin.
 */
public final class PutawayDialogContent implements Function2 {
    public static final PutawayDialogContent APPLY_TEMPLATE_BUTTON;
    public static final PutawayDialogContent APPLY_TEMPLATE_FIELD;
    public static final PutawayDialogContent ERROR_TEXT;
    public static final PutawayDialogContent LOCATION_FIELD;
    public static final PutawayDialogContent OPTIONS_TITLE;
    public static final PutawayDialogContent PRESET_NAME_FIELD;
    public static final PutawayDialogContent QUANTITY_FIELD;
    public static final PutawayDialogContent REMOVE_BUTTON;
    public static final PutawayDialogContent SKU_FIELD;
    public static final PutawayDialogContent TEST_RULES_BUTTON;
    public static final PutawayDialogContent TEST_RULES_FIELD;
    public static final PutawayDialogContent WEIGHT_FIELD;
    /**
     * Chooses the switch branch in invoke. Values 0 to 10 each have their own case, and every
     * other value, 11 included, falls to default.
     */
    public final int index;

    static {
        final int OPTIONS_TITLE2 = 0;
        OPTIONS_TITLE = new PutawayDialogContent(OPTIONS_TITLE2);
        final int APPLY_TEMPLATE_FIELD2 = 1;
        APPLY_TEMPLATE_FIELD = new PutawayDialogContent(APPLY_TEMPLATE_FIELD2);
        final int TEST_RULES_FIELD2 = 2;
        TEST_RULES_FIELD = new PutawayDialogContent(TEST_RULES_FIELD2);
        final int SKU_FIELD2 = 3;
        SKU_FIELD = new PutawayDialogContent(SKU_FIELD2);
        final int QUANTITY_FIELD2 = 4;
        QUANTITY_FIELD = new PutawayDialogContent(QUANTITY_FIELD2);
        final int WEIGHT_FIELD2 = 5;
        WEIGHT_FIELD = new PutawayDialogContent(WEIGHT_FIELD2);
        final int APPLY_TEMPLATE_BUTTON2 = 6;
        APPLY_TEMPLATE_BUTTON = new PutawayDialogContent(APPLY_TEMPLATE_BUTTON2);
        final int PRESET_NAME_FIELD2 = 7;
        PRESET_NAME_FIELD = new PutawayDialogContent(PRESET_NAME_FIELD2);
        final int TEST_RULES_BUTTON2 = 8;
        TEST_RULES_BUTTON = new PutawayDialogContent(TEST_RULES_BUTTON2);
        final int LOCATION_FIELD2 = 9;
        LOCATION_FIELD = new PutawayDialogContent(LOCATION_FIELD2);
        final int ERROR_TEXT2 = 10;
        ERROR_TEXT = new PutawayDialogContent(ERROR_TEXT2);
        final int REMOVE_BUTTON2 = 11;
        REMOVE_BUTTON = new PutawayDialogContent(REMOVE_BUTTON2);
    }


    /**
     * The constructor is public, so callers can create extra instances. Any id outside 0 to 10
     * renders the remove icon.
     */
    public PutawayDialogContent(int id) {
        super();
        this.index = id;
    }

    /**
     * Expects the Composer as the first argument and a Number of change flags as the second; any
     * other types fail the cast with ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // In every case the content is skipped when nothing changed and the composer allows skipping.
        switch (this.index) {
            case 0:
                {
                    // Each case repeats this same cast and skip check before drawing its own
                    // content.
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // OPTIONS_TITLE draws the options icon, not text, with "Opções" as its
                        // content description and AppColors.optionsTint as its tint.
                        Icon.render(OptionsIcon.get(), "Op\u00e7\u00f5es", null, AppColors.optionsTint, composer, 3120, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // APPLY_TEMPLATE_FIELD shows only the text, with every other Text argument
                        // passed as null, zero or false.
                        Text.render("Aplicar template", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // TEST_RULES_FIELD renders the same label as TEST_RULES_BUTTON at index 8.
                        Text.render("Testar regras", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // SKU_FIELD's label is the literal "SKU", with no lookup of any kind.
                        Text.render("SKU", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Quantidade", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // WEIGHT_FIELD's label states kilograms as the unit and marks the value as
                        // optional. The label alone enforces neither.
                        Text.render("Peso (kg) \u2014 opcional", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // APPLY_TEMPLATE_BUTTON draws exactly what index 1 draws.
                        Text.render("Aplicar template", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // PRESET_NAME_FIELD draws PrimaryIcon with a null content description and
                        // no text.
                        Icon.render(PrimaryIcon.get(), null, null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.render("Testar regras", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // LOCATION_FIELD draws SecondaryIcon, again with a null content
                        // description.
                        Icon.render(SecondaryIcon.get(), null, null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // ERROR_TEXT always shows the fixed word "Erro", not any specific error
                        // message.
                        Text.render("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Handles REMOVE_BUTTON (index 11) and also any index outside 0 to 10.
            default:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector imageVector = RemoveIcon.get();
                        long color = AppColors.removeTint;
                        // This is the only branch that passes a Modifier, built by c_2.m from
                        // Modifier.Companion and 18. It uses AppColors.removeTint and "Remover" as
                        // the content description.
                        Icon.render(imageVector, "Remover",
                                androidx.compose.foundation.layout.c_2.m(Modifier.Companion, 18), color, composer, 3504, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
