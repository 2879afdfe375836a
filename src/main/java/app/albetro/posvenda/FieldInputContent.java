/*
 * Renders one of two fixed text labels, chosen by the id given to the instance. Only two shared
 * instances exist, and ComposableSingletons wraps them. Both branches run the same check before
 * passing their label to d4_2.b.
 */
package app.albetro.posvenda;

import C0.p_2;

import d7.Unit;

import r7.Function2;

import app.ui.d4_2;

public final class FieldInputContent implements Function2 {
    /**
     * Id 0 carries the customer, order or protocol label. Id 1, and any other id, carries the
     * optional rejection-reason label.
     */
    public static final FieldInputContent clienteField = new FieldInputContent(0);
    public static final FieldInputContent motivoField = new FieldInputContent(1);
    public final int $r8$classId;

    public FieldInputContent(int i) {
        this.$r8$classId = i;
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                p_2 composer = (p_2) obj;
                // When the low two bits of the int argument equal 2 and composer.D() returns true,
                // the label is skipped and composer.Q() is called. In every other case, for
                // example a value of 0 or 3, the label is emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Cliente, nº do pedido ou protocolo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            default:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    d4_2.b("Motivo da rejeição (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
