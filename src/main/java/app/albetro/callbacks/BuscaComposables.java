/*
 * Defines five static K0.e_2 values, created once when the class initializes, each from a content
 * object, false and a fixed int key. Slots 01 to 03 wrap TextosComposables ids 12 to 14, and slots
 * 04 and 05 wrap AiSettingsViewModel content.
 */
package app.albetro.callbacks;

public abstract class BuscaComposables {
    public static final K0.e_2 buscaSlot01 = new K0.e_2(TextosComposables.iconeFechar, false, -1723432215);
    public static final K0.e_2 buscaSlot02 = new K0.e_2(TextosComposables.seuNome, false, -1481732617);
    public static final K0.e_2 buscaSlot03 = new K0.e_2(TextosComposables.iconeDoSeuNome, false, 28289208);
    public static final K0.e_2 buscaSlot04 = new K0.e_2(AiSettingsViewModel.conteudoBuscaSlot04, false, -259403693);
    public static final K0.e_2 buscaSlot05 = new K0.e_2(AiSettingsViewModel.conteudoBuscaSlot05, false, -940867515);
}
