/*
 * Supplies six composable content functions for the automations screen, each a shared singleton
 * picked by caseIndex. Every call receives a ComposerSession and an integer. When the integer's
 * low two bits equal 2 and the composer reports skipping, the call jumps to the end of the group,
 * and otherwise it emits a text label or a tinted icon. The ComposableSlot fields in
 * AutomationComposables wrap these singletons.
 */
package app.automations.runs;

import app.atributos.AtributosApi;

import app.common.CloseIcon;

import app.icons.AutomationIcons;

import app.runtime.ComposerSession;

import app.albetro.theme.AppColors;

import app.ui.Icon;
import app.ui.Text;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Conteúdos dos slots de composição da tela de automações.
 *
 * Cada instância recebe (Composer, Integer) e retorna Unit.
 */
public final class AutomationScreenContent implements Function2 {

    /**
     * Indexes 0 to 5 map to the cases of invoke, and an instance built with any index above 5
     * behaves like closeSlot through the default branch.
     */
    public static final AutomationScreenContent titleSlot   = new AutomationScreenContent(0);
    public static final AutomationScreenContent filterSlot  = new AutomationScreenContent(1);
    public static final AutomationScreenContent approveSlot = new AutomationScreenContent(2);
    public static final AutomationScreenContent searchSlot  = new AutomationScreenContent(3);
    public static final AutomationScreenContent emptySlot   = new AutomationScreenContent(4);
    public static final AutomationScreenContent closeSlot   = new AutomationScreenContent(5);

    public final int caseIndex;

    public AutomationScreenContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (caseIndex) {
            case 0: {
                ComposerSession composer = (ComposerSession) p0;
                // Skip test: p1 = 6 gives 6 & 3 = 2, so content is skipped only if isSkipping() is
                // also true, while p1 = 7 gives 3 and always emits. p1 must be a Number and p0 a
                // ComposerSession, or the casts throw ClassCastException.
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Text label with most optional styling arguments left null or zero.
                    Text.show("Todos os triggers", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerSession composer = (ComposerSession) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This icon has a content description and uses the growth tint, unlike the
                    // plain icon tint used by the other icon slots.
                    Icon.show(AtributosApi.growthToolsIcon(), "Growth tools", null, AppColors.growthTint, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerSession composer = (ComposerSession) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.show(CloseIcon.get(), "Dispensar aviso", null, AppColors.iconTint, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerSession composer = (ComposerSession) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show("Buscar automa\u00e7\u00e3o...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerSession composer = (ComposerSession) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the only icon slot given a null content description.
                    Icon.show(AutomationIcons.emptyStateIcon(), null, null, AppColors.iconTint, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerSession composer = (ComposerSession) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The default branch covers index 5 and any other index not matched above.
                    Icon.show(CloseIcon.get(), "Fechar", null, AppColors.iconTint, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
