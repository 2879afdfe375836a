/*
 * Creates the shared ComposableSlot objects once, in a static initializer. Seventeen of them wrap
 * ProposalComposables content functions and four wrap TextButtonContent ones. Every slot passes
 * false and its own fixed integer, and each field refers to one instance for the life of the
 * class.
 */
package app.ui.state;

import app.composition.ComposableSlot;

public abstract class ScreenComposables {

    /**
     * The fields are final and assigned only in the static block, in the order they are declared.
     * Adding a slot means declaring it here and assigning it below, or the class does not compile.
     */
    public static final ComposableSlot cancelWithStyleLambda;
    public static final ComposableSlot titleLabelLambda;
    public static final ComposableSlot searchCustomerHintLambda;
    public static final ComposableSlot freightLabelLambda;
    public static final ComposableSlot introductionLabelLambda;
    public static final ComposableSlot notesLabelLambda;
    public static final ComposableSlot termsLabelLambda;
    public static final ComposableSlot footerLabelLambda;
    public static final ComposableSlot internalNotesLabelLambda;
    public static final ComposableSlot noopLambda;
    public static final ComposableSlot cancelLambda;
    public static final ComposableSlot addItemLabelLambda;
    public static final ComposableSlot searchByNameOrSkuHintLambda;
    public static final ComposableSlot saveLambda;
    public static final ComposableSlot cancelAltLambda;
    public static final ComposableSlot descriptionLabelLambda;
    public static final ComposableSlot skuLabelLambda;
    public static final ComposableSlot unitLabelLambda;
    public static final ComposableSlot quantityLabelLambda;
    public static final ComposableSlot priceLabelLambda;
    public static final ComposableSlot discountPercentLabelLambda;

    static {
        // Each referenced content field must already be initialized when this block runs. A static
        // field read while its class is still initializing yields null, and that null would be
        // stored in the slot.
        cancelWithStyleLambda = new ComposableSlot(TextButtonContent.cancelWithStyle, false, 2022700754);
        titleLabelLambda = new ComposableSlot(ProposalComposables.titleLabel, false, -486766914);
        searchCustomerHintLambda = new ComposableSlot(ProposalComposables.searchCustomerHint, false, -1474699110);
        freightLabelLambda = new ComposableSlot(ProposalComposables.freightLabel, false, 992519143);
        introductionLabelLambda = new ComposableSlot(ProposalComposables.introductionLabel, false, -1504997690);
        notesLabelLambda = new ComposableSlot(ProposalComposables.notesLabel, false, 292452773);
        termsLabelLambda = new ComposableSlot(ProposalComposables.termsLabel, false, 2089903236);
        footerLabelLambda = new ComposableSlot(ProposalComposables.footerLabel, false, -407613597);
        internalNotesLabelLambda = new ComposableSlot(ProposalComposables.internalNotesLabel, false, 1389836866);
        noopLambda = new ComposableSlot(ProposalComposables.noop, false, 711201262);
        cancelLambda = new ComposableSlot(TextButtonContent.cancel, false, -828726611);
        addItemLabelLambda = new ComposableSlot(ProposalComposables.addItemLabel, false, 1430428914);
        searchByNameOrSkuHintLambda = new ComposableSlot(ProposalComposables.searchByNameOrSkuHint, false, 1905865283);
        // saveLambda, cancelLambda, cancelAltLambda and cancelWithStyleLambda are the four
        // TextButtonContent slots, and the rest draw from ProposalComposables.
        saveLambda = new ComposableSlot(TextButtonContent.save, false, -2111351233);
        cancelAltLambda = new ComposableSlot(TextButtonContent.cancelAlt, false, 1572347005);
        descriptionLabelLambda = new ComposableSlot(ProposalComposables.descriptionLabel, false, 1164029479);
        skuLabelLambda = new ComposableSlot(ProposalComposables.skuLabel, false, 1603788483);
        unitLabelLambda = new ComposableSlot(ProposalComposables.unitLabel, false, 628370685);
        quantityLabelLambda = new ComposableSlot(ProposalComposables.quantityLabel, false, -1751347028);
        priceLabelLambda = new ComposableSlot(ProposalComposables.priceLabel, false, -348642411);
        discountPercentLabelLambda = new ComposableSlot(ProposalComposables.discountPercentLabel, false, -1007708492);
    }
}
