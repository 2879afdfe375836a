/*
 * Stores the arguments for one of six composable calls in an object, then replays that call when
 * it is invoked with a composer and an Integer. opcode picks the target, and subject holds the
 * screen-specific object. number and flags carry two ints whose roles change from branch to
 * branch.
 */
package app.albetro.ui3;

import app.albetro.feature.instagram.InstagramTopPost;
import app.albetro.feature.team.TeamGroup;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.InsightsScreens;
import app.albetro.ui4.PagamentoTelasKt;
import app.albetro.ui4.TeamComposables;
import app.brivovex.FilaUiState;
import app.ui.sections.ComponentBlock;
import blocks.HeroSectionKt;

public final class CallbackDispatcher implements r7.e_2 {

    // Selects which composable is re-invoked.
    public final int opcode;

    /**
     * Branches 0 and 1 OR this value with 1 for the changed argument, while branches 2 to 5 pass
     * it on as an ordinary argument.
     */
    public final int number;

    public final Object subject;

    public final int flags;

    /**
     * Fixes opcode at 5, so an instance built this way always reaches the default branch and
     * TopPostItem.
     */
    public CallbackDispatcher(int number, InstagramTopPost post, int flags) {
        this.opcode = 5;
        this.number = number;
        this.subject = post;
        this.flags = flags;
    }

    /**
     * The arguments come in the order subject, number, flags, then opcode, which is not the order
     * the fields are declared in.
     */
    public CallbackDispatcher(Object obj, int i, int i2, int i3) {
        this.opcode = i3;
        this.subject = obj;
        this.number = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int op = this.opcode;
        C0.p_2 composer = (C0.p_2) obj;
        Integer num = (Integer) obj2;
        switch (op) {
            case 0:
                // The Integer is only read, so a null there throws before any call is made. In
                // this branch number is OR-ed with 1, so 6 becomes 7, and flags is passed last.
                num.getClass();
                int channelsChanged = C0.d_2.c0(this.number | 1);
                InsightsScreens.ChannelsScreen((Platform) this.subject, composer, channelsChanged, this.flags);
                return d7.B_2.a;
            case 1:
                num.getClass();
                int performanceChanged = C0.d_2.c0(this.number | 1);
                InsightsScreens.PerformanceScreen((ReportTab) this.subject, composer, performanceChanged, this.flags);
                return d7.B_2.a;
            case 2:
                num.intValue();
                int approvalChanged = C0.d_2.c0(this.flags | 1);
                PagamentoTelasKt.mostrarContagemAprovacao((FilaUiState) this.subject, this.number, composer, approvalChanged);
                return d7.B_2.a;
            case 3:
                num.intValue();
                int heroChanged = C0.d_2.c0(this.flags | 1);
                HeroSectionKt.heroBanner((ComponentBlock) this.subject, this.number, composer, heroChanged);
                return d7.B_2.a;
            case 4:
                num.intValue();
                int teamChanged = C0.d_2.c0(this.flags | 1);
                TeamComposables.TeamGroupItem((TeamGroup) this.subject, this.number, composer, teamChanged);
                return d7.B_2.a;
            // Any opcode other than 0 to 4 lands here, so subject must be an InstagramTopPost or
            // the cast fails.
            default:
                num.intValue();
                int postChanged = C0.d_2.c0(this.flags | 1);
                GateScreens.TopPostItem(this.number, (InstagramTopPost) this.subject, composer, postChanged);
                return d7.B_2.a;
        }
    }
}
