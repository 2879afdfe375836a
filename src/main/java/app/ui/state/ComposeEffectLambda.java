/*
 * Packs six object slots, a flags value and an opcode so one r7.e_2 class can drive nine static
 * targets, each of which takes the six slot values. Each typed constructor fixes its own opcode
 * and spreads its arguments across the slots in its own pattern. The matching invoke case reads
 * the same slots back with casts, so a constructor and its case must change together. invoke
 * passes the six slots, the C0.p_2 first argument and C0.d_2.c0 of the flags with the low bit set.
 */
package app.ui.state;

import app.albetro.feature.obrarel.ObraRelRule;
import app.albetro.feature.proposals.Proposal;
import app.albetro.feature.recruitment.RecruitmentStage;
import app.albetro.feature.webhooks.IncomingWebhook;
import app.albetro.posto.PostoDaTela;
import app.albetro.posto.RequisicaoScreens;
import app.albetro.ui4.FinanceiroSections;
import app.albetro.ui4.ObraRelScreensKt;
import app.albetro.ui4.StorefrontComposablesKt;
import app.albetro.ui4.WebhookScreens;
import app.pelverix.ui.CadenceScreens;
import app.pelverix.ui.ProposalScreens;
import app.pelverix.ui.RecruitmentBoardKt;
import app.brivovex.Bucket;
import app.brivovex.StatusTone;
import app.integration.WebhooksUiState;
import app.recruitment.RecruitmentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComposeEffectLambda implements r7.e_2 {
    /**
     * The slots have no fixed type; what each holds depends on the opcode. For example, $block2 is
     * an r7.a_2 for opcode 0, a String for opcode 1 and a PostoDaTela for opcode 3.
     */
    public final Object $block1;
    public final Object $block2;
    public final Object $block3;
    public final Object $block4;
    public final Object $keyA;
    public final Object $keyB;
    public final int $flags;
    public final int $opcode;

    /**
     * General constructor for opcodes that have no typed constructor, such as 0, 2 and 4. It fills
     * the slots in the order $keyA, $block1, $block2, $block3, $block4, $keyB, so callers must
     * order arguments by the slot each case reads. The last int is the opcode and the one before
     * it is the flags.
     */
    public ComposeEffectLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, d7.e_2 listener, int i, int i10) {
        $opcode = i10;
        $keyA = obj;
        $block1 = obj2;
        $block2 = obj3;
        $block3 = obj4;
        $block4 = obj5;
        $keyB = listener;
        $flags = i;
    }

    /**
     * Fixes opcode 1. It puts the String in $block2 and the r7.a_2 in $block1, matching the reads
     * in case 1.
     */
    public ComposeEffectLambda(List list, String str, r7.a_2 function0, r7.c_2 function1, r7.c_2 function12, r7.c_2 function13, int i) {
        this.$opcode = 1;
        this.$keyA = list;
        this.$block2 = str;
        this.$block1 = function0;
        this.$block3 = function1;
        this.$block4 = function12;
        this.$keyB = function13;
        this.$flags = i;
    }

    public ComposeEffectLambda(String str, PostoDaTela postoDaTela, String str2, r7.a_2 function0, r7.e_2 function2, r7.e_2 function22, int i) {
        this.$opcode = 3;
        this.$keyA = str;
        this.$block2 = postoDaTela;
        this.$block3 = str2;
        this.$block1 = function0;
        this.$block4 = function2;
        this.$keyB = function22;
        this.$flags = i;
    }

    public ComposeEffectLambda(String str, String str2, StatusTone statusTone, Bucket bucket, String str3, r7.a_2 function0, int i) {
        this.$opcode = 5;
        this.$keyA = str;
        this.$block2 = str2;
        this.$block3 = statusTone;
        this.$block4 = bucket;
        this.$keyB = str3;
        this.$block1 = function0;
        this.$flags = i;
    }

    /**
     * Fixes opcode 7. The single r7.c_2 goes to $keyB, while the four r7.a_2 values fill $block1
     * to $block4, matching the read order of case 7.
     */
    public ComposeEffectLambda(IncomingWebhook obj1, r7.a_2 function0, r7.c_2 function12, r7.a_2 function02, r7.a_2 function03, r7.a_2 function04, int i) {
        this.$opcode = 7;
        this.$keyA = obj1;
        this.$block1 = function0;
        this.$keyB = function12;
        this.$block2 = function02;
        this.$block3 = function03;
        this.$block4 = function04;
        this.$flags = i;
    }

    /**
     * Also takes an IncomingWebhook but fixes opcode 6. Overload resolution tells it apart from
     * the opcode 7 constructor by the WebhooksUiState second parameter, which lands in $block3.
     */
    public ComposeEffectLambda(IncomingWebhook obj1, WebhooksUiState obj2, r7.c_2 function13, r7.a_2 function05, r7.a_2 function06, r7.c_2 function14, int i) {
        this.$opcode = 6;
        this.$keyA = obj1;
        this.$block3 = obj2;
        this.$block4 = function13;
        this.$block1 = function05;
        this.$block2 = function06;
        this.$keyB = function14;
        this.$flags = i;
    }

    /**
     * Fixes opcode 8, which has no case of its own and is served by the default branch.
     */
    public ComposeEffectLambda(ObraRelRule obraRelRule, List list, Set set, r7.c_2 function1, r7.a_2 function0, r7.c_2 function12, int i) {
        this.$opcode = 8;
        this.$keyA = obraRelRule;
        this.$block2 = list;
        this.$block3 = set;
        this.$block4 = function1;
        this.$block1 = function0;
        this.$keyB = function12;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$opcode;
        // These casts run before the switch for every opcode. A wrong first argument, or a null or
        // non-Number second argument, therefore throws before any slot is read.
        C0.p_2 composer = (C0.p_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int c0 = C0.d_2.c0(this.$flags | 1);
                ProposalScreens.ProposalCard((Proposal) this.$keyA, (r7.a_2) this.$block1, (r7.a_2) this.$block2, (r7.a_2) this.$block3, (r7.a_2) this.$block4, (r7.a_2) this.$keyB, composer, c0);
                return d7.B_2.a;
            case 1:
                int c02 = C0.d_2.c0(this.$flags | 1);
                CadenceScreens.showEnrollmentList((List) this.$keyA, (String) this.$block2, (r7.a_2) this.$block1, (r7.c_2) this.$block3, (r7.c_2) this.$block4, (r7.c_2) this.$keyB, composer, c02);
                return d7.B_2.a;
            case 2:
                int c03 = C0.d_2.c0(this.$flags | 1);
                RecruitmentBoardKt.StageColumn((RecruitmentStage) this.$keyA, (List) this.$block1, (List) this.$block2, (Set) this.$block3, (RecruitmentViewModel) this.$block4, (r7.c_2) this.$keyB, composer, c03);
                return d7.B_2.a;
            case 3:
                int c04 = C0.d_2.c0(this.$flags | 1);
                RequisicaoScreens.requestScreen((String) this.$keyA, (PostoDaTela) this.$block2, (String) this.$block3, (r7.a_2) this.$block1, (r7.e_2) this.$block4, (r7.e_2) this.$keyB, composer, c04);
                return d7.B_2.a;
            case 4:
                int c05 = C0.d_2.c0(this.$flags | 1);
                // This case requires an ArrayList in $keyA, not just any List. Only the general
                // constructor can set opcode 4, and any other List type fails here.
                StorefrontComposablesKt.PropFieldList((ArrayList) this.$keyA, (Map) this.$block1, (List) this.$block2, (String) this.$block3, (r7.e_2) this.$block4, (r7.c_2) this.$keyB, composer, c05);
                return d7.B_2.a;
            case 5:
                int c06 = C0.d_2.c0(this.$flags | 1);
                FinanceiroSections.AlarmeItem((String) this.$keyA, (String) this.$block2, (StatusTone) this.$block3, (Bucket) this.$block4, (String) this.$keyB, (r7.a_2) this.$block1, composer, c06);
                return d7.B_2.a;
            case 6:
                int c07 = C0.d_2.c0(this.$flags | 1);
                WebhookScreens.renderWebhookForm((IncomingWebhook) this.$keyA, (WebhooksUiState) this.$block3, (r7.c_2) this.$block4, (r7.a_2) this.$block1, (r7.a_2) this.$block2, (r7.c_2) this.$keyB, composer, c07);
                return d7.B_2.a;
            case 7:
                int c08 = C0.d_2.c0(this.$flags | 1);
                WebhookScreens.renderWebhookCard((IncomingWebhook) this.$keyA, (r7.a_2) this.$block1, (r7.c_2) this.$keyB, (r7.a_2) this.$block2, (r7.a_2) this.$block3, (r7.a_2) this.$block4, composer, c08);
                return d7.B_2.a;
            // Handles opcode 8 and any unknown opcode alike. An unexpected opcode fails only
            // through a ClassCastException on these slot casts.
            default:
                int c09 = C0.d_2.c0(this.$flags | 1);
                ObraRelScreensKt.RuleEditorSheet((ObraRelRule) this.$keyA, (List) this.$block2, (Set) this.$block3, (r7.c_2) this.$block4, (r7.a_2) this.$block1, (r7.c_2) this.$keyB, composer, c09);
                return d7.B_2.a;
        }
    }
}
