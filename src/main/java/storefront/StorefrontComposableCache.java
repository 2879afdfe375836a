/*
 * Holds static K0.e_2 wrappers, one per storefront label or icon. Each wrapper is built from a
 * shared StorefrontComposables or StorefrontButtonContent instance, the constant false and an int.
 * Being static and final, each wrapper is made once when the class loads, and every use shares
 * that one object.
 */
package storefront;

public abstract class StorefrontComposableCache {

    /**
     * Wraps BACK_ICON_SECONDARY, which draws the same back arrow as the BACK_ICON instance held in
     * BackLabelHolder.
     */
    public static final K0.e_2 backButtonLambda = new K0.e_2(StorefrontComposables.BACK_ICON_SECONDARY, false, 680436390);

    public static final K0.e_2 copyLabelLambda = new K0.e_2(StorefrontButtonContent.COPY_LABEL, false, 1022691034);

    public static final K0.e_2 ctaTextLambda = new K0.e_2(StorefrontComposables.CTA_TEXT_LABEL, false, -852444084);

    public static final K0.e_2 deleteStoreLambda = new K0.e_2(StorefrontComposables.DELETE_STORE_TITLE, false, -1817538187);

    public static final K0.e_2 metaDescriptionLambda = new K0.e_2(StorefrontComposables.META_DESCRIPTION_LABEL, false, -1476739466);

    public static final K0.e_2 emptyStateLambda = new K0.e_2(StorefrontButtonContent.EMPTY_STATE, false, -1348410297);

    public static final K0.e_2 errorTextLambda = new K0.e_2(StorefrontComposables.ERROR_TITLE, false, 2131826382);

    /**
     * Wraps DOMAIN_PLACEHOLDER, whose label is a sample domain rather than a field name.
     */
    public static final K0.e_2 hintLambda = new K0.e_2(StorefrontComposables.DOMAIN_PLACEHOLDER, false, -1251950514);

    public static final K0.e_2 pageSlugLambda = new K0.e_2(StorefrontComposables.SLUG_LABEL, false, 1949815299);

    public static final K0.e_2 newPageLambda = new K0.e_2(StorefrontComposables.NEW_PAGE_TITLE, false, -437417845);

    /**
     * Wraps the add icon. newStoreLambda below wraps the "Nova loja" title text, which uses the
     * same description string.
     */
    public static final K0.e_2 newStoreButtonLambda = new K0.e_2(StorefrontComposables.NEW_STORE_ICON, false, -1206702791);

    public static final K0.e_2 newStoreLambda = new K0.e_2(StorefrontComposables.NEW_STORE_TITLE, false, -637892361);

    public static final K0.e_2 openStoreButtonLambda = new K0.e_2(StorefrontComposables.OPEN_STORE_ICON, false, 75811405);

    public static final K0.e_2 pageEditLambda = new K0.e_2(StorefrontButtonContent.PAGE_EDIT, false, -2068831184);

    public static final K0.e_2 pageFormLambda = new K0.e_2(StorefrontButtonContent.PAGE_FORM, false, -1777487972);

    public static final K0.e_2 pageListLambda = new K0.e_2(StorefrontButtonContent.PAGE_LIST, false, 1279098226);

    /**
     * Wraps SEO_TITLE_LABEL, which draws through the default branch of StorefrontComposables.
     * pageTitleLabelLambda wraps the plain title label instead.
     */
    public static final K0.e_2 pageTitleAltLambda = new K0.e_2(StorefrontComposables.SEO_TITLE_LABEL, false, 1095286349);

    /**
     * Wraps the delete icon, the only icon drawn at a fixed size and in the danger color.
     */
    public static final K0.e_2 deletePageIconLambda = new K0.e_2(StorefrontComposables.DELETE_PAGE_ICON, false, -676400060);

    public static final K0.e_2 pageTitleLabelLambda = new K0.e_2(StorefrontComposables.TITLE_LABEL, false, -462218406);

    public static final K0.e_2 primaryColorLambda = new K0.e_2(StorefrontComposables.PRIMARY_COLOR_LABEL, false, 1648812008);

    public static final K0.e_2 buttonContentLambda = new K0.e_2(StorefrontButtonContent.BUTTON_CONTENT, false, -401312082);

    public static final K0.e_2 shareImageLambda = new K0.e_2(StorefrontComposables.SHARE_IMAGE_LABEL, false, -1343152555);

    public static final K0.e_2 storeNameLambda = new K0.e_2(StorefrontComposables.STORE_NAME_LABEL, false, 1847844038);

    public static final K0.e_2 storeSlugHintLambda = new K0.e_2(StorefrontButtonContent.STORE_SLUG_HINT, false, 97244720);

    public static final K0.e_2 subdomainLambda = new K0.e_2(StorefrontComposables.SUBDOMAIN_LABEL, false, -2113938833);

    public static final K0.e_2 undoWarningLambda = new K0.e_2(StorefrontComposables.IRREVERSIBLE_WARNING, false, -1568259786);

    public static final K0.e_2 whatsappLabelLambda = new K0.e_2(StorefrontComposables.WHATSAPP_LABEL, false, 870497397);

}
