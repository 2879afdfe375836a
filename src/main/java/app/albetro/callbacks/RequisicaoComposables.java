/*
 * Gathers thirty-five static K0.e_2 values, each built from a content object, the flag false and a
 * fixed int key. Twelve wrap shared TextosComposables instances and the rest wrap
 * AiSettingsViewModel content. Inline initializers and the static block run in source order, so
 * the inline fields are created first, from requisicaoSlot06 down to requisicaoSlot02, and the
 * static block runs last. Slot numbers therefore do not follow creation order.
 */
package app.albetro.callbacks;

public abstract class RequisicaoComposables {
    /**
     * These three blank finals are assigned only in the static block below, so a read of any of
     * them during class initialization, before that block has run, sees null.
     */
    public static final K0.e_2 requisicaoSlot01;
    public static final K0.e_2 requisicaoSlot03;
    public static final K0.e_2 requisicaoSlot23;
    public static final K0.e_2 requisicaoSlot06 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot06, false, 1735577495);
    public static final K0.e_2 requisicaoSlot07 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot07, false, -109062055);
    public static final K0.e_2 requisicaoSlot08 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot08, false, 1568678561);
    public static final K0.e_2 requisicaoSlot09 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot09, false, -1938522441);
    public static final K0.e_2 requisicaoSlot10 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot10, false, -1628538322);
    /**
     * Slots 11 to 15 wrap TextosComposables ids 0 to 4 in order. For example, requisicaoSlot11
     * uses id 0, the 'Usar este aparelho como posto fixo' label, and requisicaoSlot13 uses the id
     * 2 branch that calls I3_2.a with AppColors.primaria.
     */
    public static final K0.e_2 requisicaoSlot11 = new K0.e_2(TextosComposables.postoFixo, false, 286236659);
    public static final K0.e_2 requisicaoSlot12 = new K0.e_2(TextosComposables.nomePosto, false, -1448123708);
    public static final K0.e_2 requisicaoSlot13 = new K0.e_2(TextosComposables.indicadorDeCarregamento, false, -2080023553);
    public static final K0.e_2 requisicaoSlot14 = new K0.e_2(TextosComposables.buscar, false, -187087716);
    public static final K0.e_2 requisicaoSlot15 = new K0.e_2(TextosComposables.iconeDoBuscar, false, -2058949445);
    public static final K0.e_2 requisicaoSlot16 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot16, false, 2071571063);
    public static final K0.e_2 requisicaoSlot17 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot17, false, -1958003947);
    public static final K0.e_2 requisicaoSlot18 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot18, false, 707793583);
    public static final K0.e_2 requisicaoSlot19 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot19, false, -1283676295);
    public static final K0.e_2 requisicaoSlot20 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot20, false, 1485068487);
    public static final K0.e_2 requisicaoSlot21 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot21, false, -1183449463);
    public static final K0.e_2 requisicaoSlot22 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot22, false, 526050001);
    /**
     * Slots 24 and 25 wrap ids 6 and 7: the 'Nome ou código' label and the IconePadrao.icone()
     * branch.
     */
    public static final K0.e_2 requisicaoSlot24 = new K0.e_2(TextosComposables.nomeOuCodigo, false, -592087238);
    public static final K0.e_2 requisicaoSlot25 = new K0.e_2(TextosComposables.iconeDoNomeOuCodigo, false, -513966149);
    public static final K0.e_2 requisicaoSlot26 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot26, false, 61391654);
    public static final K0.e_2 requisicaoSlot27 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot27, false, 1129103910);
    public static final K0.e_2 requisicaoSlot28 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot28, false, 408454572);
    public static final K0.e_2 requisicaoSlot29 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot29, false, 740016811);
    public static final K0.e_2 requisicaoSlot30 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot30, false, 1466946675);
    public static final K0.e_2 requisicaoSlot31 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot31, false, -2056992498);
    public static final K0.e_2 requisicaoSlot32 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot32, false, 1027117842);
    public static final K0.e_2 requisicaoSlot33 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot33, false, -2104268269);
    public static final K0.e_2 requisicaoSlot34 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot34, false, 365623335);
    /**
     * porQue is id 9. Together with the next two fields, ids 10 and 11, these supply the labels
     * 'Por quê?', 'O que você precisa' and 'Link da loja (opcional)'.
     */
    public static final K0.e_2 requisicaoSlot35 = new K0.e_2(TextosComposables.porQue, false, -754385454);
    public static final K0.e_2 requisicaoSlot04 = new K0.e_2(TextosComposables.oQueVocePrecisa, false, -1035172039);
    public static final K0.e_2 requisicaoSlot05 = new K0.e_2(TextosComposables.linkDaLoja, false, 1309199330);
    public static final K0.e_2 requisicaoSlot02 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot02, false, 91825167);

    static {
        requisicaoSlot23 = new K0.e_2(TextosComposables.buscarOutroItem, false, 296603818);
        requisicaoSlot03 = new K0.e_2(TextosComposables.pedirOQueNaoAchei, false, 1406169706);
        requisicaoSlot01 = new K0.e_2(AiSettingsViewModel.conteudoRequisicaoSlot01, false, 1443001213);
    }
}
