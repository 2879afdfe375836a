/*
 * Composable lambda for a rule dialog: kind 0 draws the title, Nova regra when rule is null and
 * Editar regra otherwise; any other kind draws an icon label, Pausar in the warning colour for an
 * enabled rule or Ativar in the success colour otherwise.
 */
package app.elrodex;

import C0.p_2;

import app.albetro.feature.camerarecordingrules.CameraRecordingRule;

import iconpack.PauseIconProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

import visuals.PlayIconProvider;

import y0.j2_2;
import y0.y5_2;

public final class RuleDialogContent implements Function2 {
    // Selects which content this instance renders.
    public final int kind;
    public final CameraRecordingRule rule;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                p_2 composer = (p_2) obj;
                // Draws unless the int's low two bits equal 2 and composer.D() returns true, when
                // composer.Q() runs instead; 6 gives 2 and reaches that test, 1 draws at once.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    y5_2.b(this.rule == null ? "Nova regra" : "Editar regra", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Needs a non-null rule, since isEnabled() is called on it.
                    CameraRecordingRule rule = this.rule;
                    j2_2.a(rule.isEnabled() ? PauseIconProvider.get() : PlayIconProvider.get(), rule.isEnabled() ? "Pausar" : "Ativar", null,
                            rule.isEnabled() ? AppColors.WARNING : AppColors.SUCCESS, composer, 0, 4);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public RuleDialogContent(CameraRecordingRule cameraRecordingRule, int kind) {
        this.kind = kind;
        this.rule = cameraRecordingRule;
    }
}
