/*
 * Replays one of seven composable calls with the title, tone, id, onClick and change flags
 * captured at construction, so the composition can run the same call again later with a new
 * Composer. The variant picks the target: 0 ErrorEvent.ErrorBanner, 1
 * SupportComposables.SupportAction, 2 FeedAuditKt.AuditAction, 3 CadenceStepActions.StepAction, 4
 * SupportActions.SupportButton, 5 InstagramAmbassadorKt.AmbassadorAction, and any other value
 * InstagramAmbassadorKt.AmbassadorButton. Every branch passes the fields in the same order and
 * returns Unit.
 */
package calrero;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.model.FeedAuditKt;

import promo.ErrorEvent;
import app.albetro.promo.InstagramAmbassadorKt;

import app.albetro.support2.CadenceStepActions;
import support.SupportActions;
import support.SupportComposables;

/**
 * Each instance keeps one variant for its whole life, so invoking it always reaches the same
 * target with the same captured arguments.
 */
public final class CalreRoActionContent implements Function2 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 5 falls to the default branch.
     */
    public final int variant;
    public final String title;
    public final int tone;
    public final long id;
    /**
     * Stored from the constructor's fourth argument, named modifier there, and passed unchanged as
     * the fourth argument of every target.
     */
    public final O0.q_2 onClick;
    /**
     * Change flags from the caller; invoke ORs in 1 before handing them on, so the stored value
     * itself is never altered.
     */
    public final int changed;

    public CalreRoActionContent(String title, int tone, long id, O0.q_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.tone = tone;
        this.id = id;
        this.onClick = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting the lowest bit marks the call as forced so the target recomposes even
                // when its inputs compare equal; with changed = 6 the value given to
                // updateChangedFlags is 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ErrorEvent.ErrorBanner(this.title, this.tone, this.id, this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String title = this.title;
                long id = this.id;
                O0.q_2 modifier = this.onClick;
                SupportComposables.SupportAction(title, this.tone, id, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String title = this.title;
                long id = this.id;
                O0.q_2 modifier = this.onClick;
                FeedAuditKt.AuditAction(title, this.tone, id, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CadenceStepActions.StepAction(this.title, this.tone, this.id, this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String title = this.title;
                long id = this.id;
                O0.q_2 modifier = this.onClick;
                SupportActions.SupportButton(title, this.tone, id, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String title = this.title;
                long id = this.id;
                O0.q_2 modifier = this.onClick;
                InstagramAmbassadorKt.AmbassadorAction(title, this.tone, id, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for variant 6 and for every other value not listed above.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                long id = this.id;
                O0.q_2 modifier = this.onClick;
                InstagramAmbassadorKt.AmbassadorButton(this.title, this.tone, id, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
