/*
 * Supplies sixteen shared content objects, each a TextosComposables whose classId picks one branch
 * of invoke. Every branch casts the first argument to C0.p_2 and reads the low two bits of the
 * second argument as a Number. It calls Q() only when those bits equal 2 and D() returns true.
 * Otherwise it passes a fixed label to y5_2.b, passes an icon to j2_2.a, or calls I3_2.a. K0.e_2
 * fields in RequisicaoComposables, BuscaComposables and DecisaoComposables wrap these instances,
 * so their ids are used indirectly there.
 */
package app.albetro.callbacks;

import promo.IconePadrao;
import support2.SendSuccess;
import app.albetro.theme.AppColors;

import y0.I3_2;
import y0.j2_2;
import y0.y5_2;

public final class TextosComposables implements t7.e_2 {
    /**
     * Ids 0 to 15 are assigned once here. RequisicaoComposables uses ids 0 to 11, BuscaComposables
     * 12 to 14 and DecisaoComposables 15, so renumbering changes which branch those slots reach.
     */
    public static final TextosComposables postoFixo = new TextosComposables(0);
    public static final TextosComposables nomePosto = new TextosComposables(1);
    public static final TextosComposables indicadorDeCarregamento = new TextosComposables(2);
    public static final TextosComposables buscar = new TextosComposables(3);
    public static final TextosComposables iconeDoBuscar = new TextosComposables(4);
    public static final TextosComposables buscarOutroItem = new TextosComposables(5);
    public static final TextosComposables nomeOuCodigo = new TextosComposables(6);
    public static final TextosComposables iconeDoNomeOuCodigo = new TextosComposables(7);
    public static final TextosComposables pedirOQueNaoAchei = new TextosComposables(8);
    public static final TextosComposables porQue = new TextosComposables(9);
    public static final TextosComposables oQueVocePrecisa = new TextosComposables(10);
    public static final TextosComposables linkDaLoja = new TextosComposables(11);
    public static final TextosComposables iconeFechar = new TextosComposables(12);
    public static final TextosComposables seuNome = new TextosComposables(13);
    public static final TextosComposables iconeDoSeuNome = new TextosComposables(14);
    public static final TextosComposables digitarCodigo = new TextosComposables(15);
    /**
     * Read only by the switch in invoke, and fixed for the object's lifetime.
     */
    public final int classId;

    /**
     * Public and unchecked: any int is accepted, and every value outside 0 to 14 falls to the
     * default branch.
     */
    public TextosComposables(int i) {
        this.classId = i;
    }

    /**
     * Returns f7.B_2.a on every path, so callers get the same object whichever branch ran.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // each case skips its content when the composer reports it can skip
        switch (this.classId) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // With a second argument of 2, 2 & 3 = 2, so D() is consulted and a true result
                // leads to Q(); 6 also gives 2. With 3 or 7 the result is 3, so y5_2.b runs
                // without consulting D(). A null second argument throws NullPointerException and a
                // non-Number throws ClassCastException.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Every y5_2.b call in this switch passes the trailing 6, 0, 131070 unchanged;
                    // only the label and the composer differ.
                    y5_2.b("Usar este aparelho como posto fixo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return f7.B_2.a;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    y5_2.b("Nome do posto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.Q();
                }
                return f7.B_2.a;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // Only this branch reads AppColors. It passes the primaria long to I3_2.a,
                    // together with 2 and the value that androidx.compose.foundation.layout.c_2.o
                    // builds from O0.n_2.Y and 18.
                    long j = AppColors.primaria;
                    I3_2.a(androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 18), j, 2, 0L, 0, composer3, 438, 24);
                } else {
                    composer3.Q();
                }
                return f7.B_2.a;
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    y5_2.b("Buscar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.Q();
                }
                return f7.B_2.a;
            case 4:
                C0.p_2 composer5 = (C0.p_2) obj;
                // Cases 4 and default store the int in a local first; the test is the same as in
                // the other branches.
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer5.D()) {
                    // Cases 4, 7 and 14 make this same call, with IconePadrao.icone() and a null
                    // second argument.
                    j2_2.a(IconePadrao.icone(), null, null, 0L, composer5, 48, 12);
                } else {
                    composer5.Q();
                }
                return f7.B_2.a;
            case 5:
                C0.p_2 composer6 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    y5_2.b("Buscar outro item", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.Q();
                }
                return f7.B_2.a;
            case 6:
                C0.p_2 composer7 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    y5_2.b("Nome ou código", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.Q();
                }
                return f7.B_2.a;
            case 7:
                C0.p_2 composer8 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    j2_2.a(IconePadrao.icone(), null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.Q();
                }
                return f7.B_2.a;
            case 8:
                C0.p_2 composer9 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.D()) {
                    // Id 8. RequisicaoComposables.requisicaoSlot03 wraps it and creates it in its
                    // static block.
                    y5_2.b("Pedir o que não achei", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.Q();
                }
                return f7.B_2.a;
            case 9:
                C0.p_2 composer10 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.D()) {
                    y5_2.b("Por quê?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.Q();
                }
                return f7.B_2.a;
            case 10:
                C0.p_2 composer11 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.D()) {
                    y5_2.b("O que você precisa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.Q();
                }
                return f7.B_2.a;
            case 11:
                C0.p_2 composer12 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.D()) {
                    y5_2.b("Link da loja (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.Q();
                }
                return f7.B_2.a;
            case 12:
                C0.p_2 composer13 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.D()) {
                    // The only icon branch that uses SendSuccess.icone() and a non-null second
                    // argument, the text Fechar.
                    j2_2.a(SendSuccess.icone(), "Fechar", null, 0L, composer13, 48, 12);
                } else {
                    composer13.Q();
                }
                return f7.B_2.a;
            case 13:
                C0.p_2 composer14 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.D()) {
                    y5_2.b("Seu nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                } else {
                    composer14.Q();
                }
                return f7.B_2.a;
            case 14:
                C0.p_2 composer15 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.D()) {
                    j2_2.a(IconePadrao.icone(), null, null, 0L, composer15, 48, 12);
                } else {
                    composer15.Q();
                }
                return f7.B_2.a;
            // Reached by digitarCodigo, id 15, which DecisaoComposables.decisaoSlot02 wraps.
            default:
                C0.p_2 composer16 = (C0.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer16.D()) {
                    y5_2.b("Digitar código", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.Q();
                }
                return f7.B_2.a;
        }
    }
}
