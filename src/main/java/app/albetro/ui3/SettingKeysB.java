/*
 * Holds six K0.e_2 instances built once, when the class is initialized, from CreativeScreenItems
 * constants with the value false and an integer apiece; the abstract class has only static
 * members.
 */
package app.albetro.ui3;

public abstract class SettingKeysB {
    public static final K0.e_2 analyzeImageLambda;
    public static final K0.e_2 nextImageLabelLambda;
    public static final K0.e_2 publishLabelLambda;
    public static final K0.e_2 detailsLabelLambda;
    public static final K0.e_2 undoButtonLambda;
    public static final K0.e_2 deleteButtonLambda;

    static {
        // Each field depends only on its own source constant, so the six assignments can be
        // reordered without changing any value.
        CreativeScreenItems analyzeImage = CreativeScreenItems.ANALYZE_IMAGE_ITEM;
        analyzeImageLambda = new K0.e_2(analyzeImage, false, 254876595);

        CreativeScreenItems nextImageLabel = CreativeScreenItems.NEXT_IMAGE_LABEL_ITEM;
        nextImageLabelLambda = new K0.e_2(nextImageLabel, false, -1360198948);

        CreativeScreenItems publishLabel = CreativeScreenItems.PUBLISH_LABEL_ITEM;
        publishLabelLambda = new K0.e_2(publishLabel, false, 1376455338);

        CreativeScreenItems detailsLabel = CreativeScreenItems.DETAILS_LABEL_ITEM;
        detailsLabelLambda = new K0.e_2(detailsLabel, false, 175873843);

        CreativeScreenItems undoButton = CreativeScreenItems.UNDO_BUTTON_ITEM;
        undoButtonLambda = new K0.e_2(undoButton, false, -664682224);

        CreativeScreenItems deleteButton = CreativeScreenItems.DELETE_BUTTON_ITEM;
        deleteButtonLambda = new K0.e_2(deleteButton, false, 534085582);
    }
}
