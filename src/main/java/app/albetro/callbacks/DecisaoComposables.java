/*
 * Holds six static K0.e_2 values, each pairing a content object with false and a fixed int key,
 * built once when the class initializes. decisaoSlot02 wraps TextosComposables.digitarCodigo, id
 * 15, which reaches the default branch there; slots 05 and 06 come from BotaoComposable.
 */
package app.albetro.callbacks;

public abstract class DecisaoComposables {
    public static final K0.e_2 decisaoSlot01 = new K0.e_2(AiSettingsViewModel.conteudoDecisaoSlot01, false, -997739181);
    public static final K0.e_2 decisaoSlot02 = new K0.e_2(TextosComposables.digitarCodigo, false, 2085953873);
    public static final K0.e_2 decisaoSlot03 = new K0.e_2(AiSettingsViewModel.conteudoDecisaoSlot03, false, 1306944920);
    public static final K0.e_2 decisaoSlot04 = new K0.e_2(AiSettingsViewModel.conteudoDecisaoSlot04, false, 1899353376);
    public static final K0.e_2 decisaoSlot05 = new K0.e_2(BotaoComposable.conteudoDecisaoSlot05, false, 1744582836);
    public static final K0.e_2 decisaoSlot06 = new K0.e_2(BotaoComposable.conteudoDecisaoSlot06, false, 10823802);
}
