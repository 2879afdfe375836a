/*
 * Gathers twenty-seven static e_2 fields, each wrapping one shared StorefrontLayoutContent or
 * StorefrontLabelContent instance with false and an integer constant. The twenty label fields
 * cover indices 1 to 20. Together with backLabel in StorefrontDefaultLambdas, every label instance
 * is wrapped exactly once. Each initialiser reads a static of those classes, so loading this class
 * initialises them first.
 */
package app.storefront;

import K0.e_2;

public abstract class StorefrontLambdaCache {
    /**
     * Field order does not follow label indices, and the seven layout fields are interleaved with
     * the label ones.
     */
    public static final e_2 sectionLambda = new e_2(StorefrontLayoutContent.section, false, -1348410297);
    public static final e_2 errorLambda = new e_2(StorefrontLabelContent.errorLabel, false, 2131826382);
    public static final e_2 newStoreButtonLambda = new e_2(StorefrontLabelContent.newStoreButton, false, -1206702791);
    /**
     * backButtonLambda wraps index 15, not backLabel at index 0, although both draw the same back
     * arrow.
     */
    public static final e_2 backButtonLambda = new e_2(StorefrontLabelContent.backButton, false, 680436390);
    public static final e_2 openStoreLambda = new e_2(StorefrontLabelContent.openStoreButton, false, 75811405);
    public static final e_2 ctaTextLambda = new e_2(StorefrontLabelContent.ctaTextLabel, false, -852444084);
    public static final e_2 whatsAppLambda = new e_2(StorefrontLabelContent.whatsAppLabel, false, 870497397);
    public static final e_2 primaryColorLambda = new e_2(StorefrontLabelContent.primaryColorLabel, false, 1648812008);
    public static final e_2 seoTitleLambda = new e_2(StorefrontLabelContent.seoTitleLabel, false, 1095286349);
    public static final e_2 metaDescriptionLambda = new e_2(StorefrontLabelContent.metaDescriptionLabel, false, -1476739466);
    public static final e_2 shareImageLambda = new e_2(StorefrontLabelContent.shareImageUrlLabel, false, -1343152555);
    public static final e_2 domainPlaceholderLambda = new e_2(StorefrontLabelContent.domainPlaceholderLabel, false, -1251950514);
    public static final e_2 headerLambda = new e_2(StorefrontLayoutContent.header, false, -401312082);
    public static final e_2 footerLambda = new e_2(StorefrontLayoutContent.footer, false, 97244720);
    public static final e_2 deleteStoreLambda = new e_2(StorefrontLabelContent.deleteStoreLabel, false, -1817538187);
    public static final e_2 undoWarningLambda = new e_2(StorefrontLabelContent.undoWarningLabel, false, -1568259786);
    public static final e_2 deletePageLambda = new e_2(StorefrontLabelContent.deletePageButton, false, -676400060);
    public static final e_2 bodyLambda = new e_2(StorefrontLayoutContent.body, false, -1777487972);
    public static final e_2 newStoreLabelLambda = new e_2(StorefrontLabelContent.newStoreLabel, false, -637892361);
    public static final e_2 storeNameLambda = new e_2(StorefrontLabelContent.storeNameLabel, false, 1847844038);
    public static final e_2 subdomainLambda = new e_2(StorefrontLabelContent.subdomainLabel, false, -2113938833);
    public static final e_2 navLambda = new e_2(StorefrontLayoutContent.nav, false, 1279098226);
    public static final e_2 sidebarLambda = new e_2(StorefrontLayoutContent.sidebar, false, -2068831184);
    public static final e_2 newPageLambda = new e_2(StorefrontLabelContent.newPageLabel, false, -437417845);
    public static final e_2 titleLambda = new e_2(StorefrontLabelContent.titleLabel, false, -462218406);
    public static final e_2 slugLambda = new e_2(StorefrontLabelContent.slugLabel, false, 1949815299);
    /**
     * The integer constants in all twenty-seven fields differ from each other and from the one in
     * StorefrontDefaultLambdas.
     */
    public static final e_2 footerLinksLambda = new e_2(StorefrontLayoutContent.footerLinks, false, 1022691034);
}
