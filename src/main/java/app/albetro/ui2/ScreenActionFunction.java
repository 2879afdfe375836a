/*
 * Stores up to five arguments for one of ten helper calls and replays that call when invoked with
 * two arguments: the first is cast to C0.p_2, and the second must be an Integer. switchId picks
 * the helper. Each branch casts the five untyped fields to that helper's parameter types and
 * passes flags, with its lowest bit set, last. The four constructors fill the same fields from
 * different parameter orders, and several branches read the fields back in the order of one
 * constructor's parameters.
 */
package app.albetro.ui2;

import app.albetro.feature.cadences.SalesCadenceStep;
import app.albetro.feature.financeiro.LinhaDaFila;
import app.albetro.feature.marketing.MarketingQueueItem;
import app.albetro.feature.newentity.CreatedEmpresa;
import app.albetro.feature.newentity.NewEntityScreensKt;
import app.albetro.finance.FilaUiState;
import app.albetro.finance.FinanceViewModel;
import app.albetro.callbacks.ListActions2;
import app.albetro.promo.ClienteActions;
import app.albetro.promo.CollectionSaveAction;
import app.albetro.promo.ImportActions;
import app.albetro.promo.PipelineScreensKt;
import app.albetro.promo.ScreensKt;
import app.albetro.promo.StatusActions;
import recruitment.RecruitmentBoard;
import recruitment.RecruitmentViewModel;
import app.albetro.support2.CadenceStepActions;
import app.albetro.support2.MedicationSource;
import app.storefront2.SectionRenderContext;

import java.util.List;
import java.util.Set;

public final class ScreenActionFunction implements t7.e_2 {
    // Selects which composable is re-invoked
    public final int switchId;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    /**
     * Takes flags and switchId first, then fifth before first to fourth. fifth is typed f7.e_2
     * here, yet the branches cast it to t7.a_2, t7.c_2 or O0.q_2, so the stored object must also
     * be of the type its branch expects.
     */
    public ScreenActionFunction(int flags, int switchId, f7.e_2 fifth, Object first, Object second, Object third, Object fourth) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * The parameter order second, first, third, fourth, fifth matches the argument order used by
     * branch 7, branch 8 and the default. In all three, the String first is passed after second.
     */
    public ScreenActionFunction(Object second, String first, Object third, Object fourth, Object fifth, int flags, int switchId) {
        this.switchId = switchId;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * The order first, second, third, fifth, fourth matches the calls in branches 4 and 5, which
     * pass fifth as a t7.a_2 ahead of fourth.
     */
    public ScreenActionFunction(String first, String second, Object third, t7.a_2 fifth, f7.e_2 fourth, int flags, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Fixes switchId at 3, so an instance built here always calls
     * NewEntityScreensKt.CreateEmpresa, receiving its arguments in this same parameter order.
     */
    public ScreenActionFunction(CreatedEmpresa first, t7.a_2 fifth, t7.a_2 second, t7.c_2 third, t7.c_2 fourth, int flags) {
        this.switchId = 3;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Each branch unboxes o2 only to check its type. A null o2 throws NullPointerException and a
     * non-Integer throws ClassCastException before any helper runs. Field casts fail the same way
     * when a switchId is paired with fields of other types, while null fields pass the casts and
     * reach the helper as null.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        switch (switchId) {
            case 0: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o2).intValue();
                // flags | 1 sets the lowest bit, so flags 8 reaches C0.d_2.c0 as 9 and flags 9
                // stays 9; every branch below repeats this step.
                int changedFlags = C0.d_2.c0(flags | 1);
                ClienteActions.Content(
                        (String) first,
                        (List) second,
                        (List) third,
                        (ContentState) fourth,
                        (t7.a_2) fifth,
                        composer,
                        changedFlags
                );
                return f7.B_2.a;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o2).intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                CollectionSaveAction.Save(
                        (String) first,
                        (String) second,
                        (String) third,
                        (SaveFormState) fourth,
                        (t7.a_2) fifth,
                        composer,
                        changedFlags
                );
                return f7.B_2.a;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o2).intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                ImportActions.ImportItem(
                        (MarketingQueueItem) first,
                        (ReportState) second,
                        (MarketingViewModel) third,
                        (t7.c_2) fourth,
                        (t7.c_2) fifth,
                        composer,
                        changedFlags
                );
                return f7.B_2.a;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o2).intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                // Arguments go first, fifth, second, third, fourth, following the fourth
                // constructor, so the field names do not match the helper's parameter positions.
                NewEntityScreensKt.CreateEmpresa(
                        (CreatedEmpresa) first,
                        (t7.a_2) fifth,
                        (t7.a_2) second,
                        (t7.c_2) third,
                        (t7.c_2) fourth,
                        composer,
                        changedFlags
                );
                return f7.B_2.a;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o2).intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                PipelineScreensKt.NameInputDialog(
                        (String) first,
                        (String) second,
                        (String) third,
                        (t7.a_2) fifth,
                        (t7.c_2) fourth,
                        composer,
                        changedFlags
                );
                return f7.B_2.a;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o2).intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                CadenceStepActions.Step(
                        (String) first,
                        (String) second,
                        (SalesCadenceStep) third,
                        (t7.a_2) fifth,
                        (t7.h_2) fourth,
                        composer,
                        changedFlags
                );
                return f7.B_2.a;
            }
            case 6: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o2).intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                MedicationSource.Medication(
                        (RecruitmentBoard) first,
                        (List) second,
                        (Set) third,
                        (RecruitmentViewModel) fourth,
                        (t7.c_2) fifth,
                        composer,
                        changedFlags
                );
                return f7.B_2.a;
            }
            case 7: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o2).intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                // second precedes first here, following the second constructor's order.
                ListActions2.Items(
                        (List) second,
                        (String) first,
                        (t7.c_2) third,
                        (t7.c_2) fourth,
                        (t7.a_2) fifth,
                        composer,
                        changedFlags
                );
                return f7.B_2.a;
            }
            case 8: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o2).intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                ScreensKt.queueItemRow(
                        (LinhaDaFila) second,
                        (String) first,
                        (FilaUiState) third,
                        (FinanceViewModel) fourth,
                        (t7.a_2) fifth,
                        composer,
                        changedFlags
                );
                return f7.B_2.a;
            }
            // Any switchId outside 0 to 8, negative values included, reaches StatusActions.Status
            // instead of throwing.
            default: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o2).intValue();
                int changedFlags = C0.d_2.c0(flags | 1);
                StatusActions.Status(
                        (SectionRenderContext) second,
                        (String) first,
                        (String) third,
                        (String) fourth,
                        (O0.q_2) fifth,
                        composer,
                        changedFlags
                );
                return f7.B_2.a;
            }
        }
    }
}
