package app.checklist.ui;

/**
 * Emite o pedido que deve ser aberto num feed. O estado é estático, então
 * sobrevive à composição das telas.
 *
 * Emissor: chama [emitOrderTarget].
 */
public abstract class OrderTargetEmitter {

    /**
     * Static and starting at null, so every screen shares one target, and nothing is pending until
     * the first emit.
     */
    public static final E7.c0_2 stateFlow = E7.O_2.b(null);

    /** Canal de broadcast — somente leitura pros observadores. */
    public static final E7.J_2 eventChannel = new E7.J_2(OrderTargetEmitter.stateFlow);

    public static void emitOrderTarget(String orderId, String platform, boolean openChecklist) {
        // If the check holds for either argument, nothing is emitted and the previous target
        // stays.
        if (kotlin.text.StringsKt.isBlank(orderId) || kotlin.text.StringsKt.isBlank(platform)) return;
        stateFlow.f(null, new OrderTarget(orderId, platform, openChecklist));
    }
}
