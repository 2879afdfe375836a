/*
 * Draws one of four fixed Portuguese messages as a composable body, and $classId, set once in the
 * constructor, picks which one. invoke returns the unit value d7.B_2.a in every branch, whether it
 * draws the text or skips. ProspectingLambdas wraps each of the four static instances in a K0.e_2
 * slot.
 */
package app.albetro.ui7;

import I5.e6_2;

import app.ui.d4_2;

/** Composable text bodies shown when a prospecting search has nothing to list. */
public final class EmptyStateContent implements r7.e_2 {
    // Selects which of the texts below this instance renders.
    public final int $classId;
    /**
     * Ids run from 0 to 3. An id outside that range falls to the default branch and shows the same
     * text as noResults.
     */
    public static final EmptyStateContent searchHint = new EmptyStateContent(0);
    public static final EmptyStateContent noCompaniesFound = new EmptyStateContent(1);
    public static final EmptyStateContent noCompaniesForCpf = new EmptyStateContent(2);
    public static final EmptyStateContent noResults = new EmptyStateContent(3);

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int $changed = ((Number) changedArg).intValue();
        C0.p_2 composer = (C0.p_2) composerArg;
        switch (this.$classId) {
            case 0:
                // When the low two bits of $changed equal 2 and composer.D() is true, the branch
                // calls composer.Q() and returns without drawing. Every branch repeats this check
                // before its text.
                if (($changed & 3) == 2 && composer.D()) {
                    composer.Q();
                    return d7.B_2.a;
                }
                // Only this hint passes e6_2.h(12); the other three pass e6_2.h(13). Apart from
                // the string, every other argument to d4_2.b is the same in all four branches.
                d4_2.b("Busca por CPF, Google Places, Apollo, Instagram e enriquecimento via DataSócio também estão disponíveis nas abas acima.", null, H4.a_2.s, e6_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                d7.B_2 unit = d7.B_2.a;
                return unit;
            case 1:
                if (($changed & 3) == 2 && composer.D()) {
                    composer.Q();
                    return d7.B_2.a;
                }
                d4_2.b("Nenhuma empresa encontrada com esses filtros.", null, H4.a_2.s, e6_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                d7.B_2 unit2 = d7.B_2.a;
                return unit2;
            case 2:
                if (($changed & 3) == 2 && composer.D()) {
                    composer.Q();
                    return d7.B_2.a;
                }
                d4_2.b("Nenhuma empresa encontrada pra esse CPF.", null, H4.a_2.s, e6_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                d7.B_2 unit3 = d7.B_2.a;
                return unit3;
            default:
                if (($changed & 3) == 2 && composer.D()) {
                    composer.Q();
                    return d7.B_2.a;
                }
                d4_2.b("Sem resultados. Tente ampliar a região.", null, H4.a_2.s, e6_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                d7.B_2 unit4 = d7.B_2.a;
                return unit4;
        }
    }

    public EmptyStateContent(int i) {
        this.$classId = i;
    }
}
