/*
 * Draws one of two pieces of rule content, chosen by contentId: 0 draws a title, and any other id
 * draws an enable/pause icon for the rule. Both branches skip drawing and call Q() instead when
 * the second argument's low two bits equal 2 and the content object's D() is true.
 */
package app.camera.rules;

import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.Icons;

import app.albetro.feature.camerarecordingrules.CameraRecordingRule;

import app.albetro.theme.AppColors;

import d7.B_2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class RecordingRuleUiContent implements r7.e_2 {
    public final int contentId;
    public final CameraRecordingRule rule;

    public RecordingRuleUiContent(CameraRecordingRule cameraRecordingRule, int contentId) {
        this.contentId = contentId;
        this.rule = cameraRecordingRule;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.contentId) {
            case 0:
                C0.p_2 content = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && content.D()) {
                    content.Q();
                } else {
                    // A null rule gives "Nova regra", and any non-null rule gives "Editar regra".
                    String title = this.rule == null ? "Nova regra" : "Editar regra";
                    d4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 0, 0, 131070);
                }
                return B_2.a;
            default:
                C0.p_2 content2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && content2.D()) {
                    content2.Q();
                } else {
                    // The icon, description and tint all follow isEnabled: an enabled rule shows
                    // pause with "Pausar", and a disabled one shows play with "Ativar". This
                    // branch dereferences rule, so it requires a non-null rule.
                    T0_2.a(this.rule.isEnabled() ? PauseKt.getPause(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), this.rule.isEnabled() ? "Pausar" : "Ativar", null, this.rule.isEnabled() ? AppColors.pauseTint : AppColors.activateTint, content2, 0, 4);
                }
                return B_2.a;
        }
    }
}
