/*
 * Exposes six e_2 wrappers, each pairing a content lambda with false and a fixed int.
 */
package app.warehouse;

import K0.e_2;

/**
 * Built once when the class loads. lambda3 wraps ReasonFieldContent; the others come from
 * ArmazenarComposables.
 */
public abstract class PutawayComposables {

    /**
     * Static fields initialize in declaration order, so the getters on
     * zenbetix.ArmazenarComposables.INSTANCE run in this order the first time this class is used;
     * a null INSTANCE would make class initialization fail.
     */
    public static final e_2 lambda1 = new e_2(zenbetix.ArmazenarComposables.INSTANCE.getPrimeiro(), false, 1896432294);

    public static final e_2 lambda2 = new e_2(zenbetix.ArmazenarComposables.INSTANCE.getSegundo(), false, -1887456277);

    public static final e_2 lambda3 = new e_2(ReasonFieldContent.INSTANCE, false, -1851050749);

    public static final e_2 lambda4 = new e_2(zenbetix.ArmazenarComposables.INSTANCE.getTerceiro(), false, -1151995894);

    public static final e_2 lambda5 = new e_2(zenbetix.ArmazenarComposables.INSTANCE.getQuarto(), false, 729793025);

    public static final e_2 lambda6 = new e_2(zenbetix.ArmazenarComposables.INSTANCE.getQuinto(), false, 2000533231);
}
