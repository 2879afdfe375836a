package team.members.ui

/** Rótulos dos botões da folha do membro, criados uma vez e passados a cada composição. */
object Futures {
    @JvmField
    val saveButtonContent = K0.e_2({ _: Any?, composer: C0.p_2, changed: Int ->
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            app.ui.d4_2.b("Salvar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
        }
    }, false, 1853740012)
}
