/*
 * Composable body that shows a freight table's fields as labeled rows with Portuguese labels. Mode
 * 0 draws the general section: name, carrier, service code, validity dates and active flag. Any
 * other mode draws the charges section: ad valorem, GRIS, ICMS, cubage factor and maximum weight.
 * An optional field whose getter returns null gets no row. Each optional row except the last in
 * each section sits in its own group with a fixed key, so the composer sees the same group
 * structure whether or not the row is drawn.
 */
package freight;

import app.albetro.feature.alravio.FreightTableDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.albetro.ui4.FreightTableUi;

public final class FreightTableDetailContent implements Function2 {
    public final FreightTableDetail detail;
    public final int mode;


    public FreightTableDetailContent(FreightTableDetail freightTableDetail, int i) {
        this.mode = i;
        this.detail = freightTableDetail;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                // When the low two bits of the changed flags are 2 and the composer is skipping,
                // the whole section is skipped.
                if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The name row is drawn with no null check, unlike every other row in this
                    // section.
                    FreightTableUi.drawLabeledValue("Nome", this.detail.getName(), composer, 6);
                    String carrierName = this.detail.getCarrierName();
                    // The group opens and closes whether or not the carrier is null, so rows after
                    // it keep a steady position in the composition.
                    composer.startGroup(2063314382);
                    if (carrierName != null) {
                        FreightTableUi.drawLabeledValue("Transportadora", carrierName, composer, 6);
                    }
                    composer.endGroup(false);
                    String serviceCode = this.detail.getServiceCode();
                    composer.startGroup(2063316849);
                    if (serviceCode != null) {
                        FreightTableUi.drawLabeledValue("Código de serviço", serviceCode, composer, 6);
                    }
                    composer.endGroup(false);
                    String validFrom = this.detail.getValidFrom();
                    composer.startGroup(2063319346);
                    if (validFrom != null) {
                        FreightTableUi.drawLabeledValue("Válida a partir de", validFrom, composer, 6);
                    }
                    composer.endGroup(false);
                    String validUntil = this.detail.getValidUntil();
                    composer.startGroup(2063321898);
                    if (validUntil != null) {
                        FreightTableUi.drawLabeledValue("Válida até", validUntil, composer, 6);
                    }
                    composer.endGroup(false);
                    // The active flag is shown as "Sim" or "Não"; with no group after this row, it
                    // is the only optional row here drawn without its own group.
                    Boolean active = this.detail.isActive();
                    if (active != null) {
                        FreightTableUi.drawLabeledValue("Ativa", active.booleanValue() ? "Sim" : "Não", composer, 6);
                    }
                }
                break;
            default:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Values are drawn as the strings the getters return; they are not parsed or
                    // formatted through FreightFormats.
                    String adValoremPct = this.detail.getAdValoremPct();
                    composer2.startGroup(2063330702);
                    if (adValoremPct != null) {
                        FreightTableUi.drawLabeledValue("Ad valorem (%)", adValoremPct, composer2, 6);
                    }
                    composer2.endGroup(false);
                    String grisPct = this.detail.getGrisPct();
                    composer2.startGroup(2063333032);
                    if (grisPct != null) {
                        FreightTableUi.drawLabeledValue("GRIS (%)", grisPct, composer2, 6);
                    }
                    composer2.endGroup(false);
                    String icmsPct = this.detail.getIcmsPct();
                    composer2.startGroup(2063335176);
                    if (icmsPct != null) {
                        FreightTableUi.drawLabeledValue("ICMS (%)", icmsPct, composer2, 6);
                    }
                    composer2.endGroup(false);
                    String cubageFactor = this.detail.getCubageFactor();
                    composer2.startGroup(2063337488);
                    if (cubageFactor != null) {
                        FreightTableUi.drawLabeledValue("Fator de cubagem", cubageFactor, composer2, 6);
                    }
                    composer2.endGroup(false);
                    // Maximum weight is the last row of the charges section and, like the active
                    // flag, is drawn without its own group.
                    String maxWeight = this.detail.getMaxWeight();
                    if (maxWeight != null) {
                        FreightTableUi.drawLabeledValue("Peso máximo (kg)", maxWeight, composer2, 6);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
