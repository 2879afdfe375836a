package app.albetro.ui3;

public abstract class ListPolicies {
    /**
     * Built once when the class loads; every reference to these fields shares the same instance.
     */
    public static final K0.e_2 firstPolicy = new K0.e_2(CreativeScreenItems.GENERATED_NOW_ITEM, false, 556432852);
    public static final K0.e_2 secondPolicy = new K0.e_2(CreativeScreenItems.STUDIO_ITEM, false, -1159761411);
    public static final K0.e_2 thirdPolicy = new K0.e_2(CreativeScreenItems.EMPTY_LIBRARY_ITEM, false, -906810691);
}
