/*
 * Builds six shared e_2 wrappers once, when the class loads, so callers reuse the same objects.
 * The first three wrap the kind 0, 1 and 2 ApontarScreenContent singletons, and the last three
 * wrap values from ApontarComposables. Each one is given false and its own fixed number.
 */
package ai.media.upload;

import K0.e_2;

public abstract class ApontarComposableSingletons {
    public static final e_2 titleLambda;
    public static final e_2 pickMaterialLambda;
    public static final e_2 swapOrderLambda;
    public static final e_2 dialogTitleLambda;
    public static final e_2 dialogConfirmLambda;
    public static final e_2 dialogCancelLambda;

    static {
        ApontarScreenContent apontarScreenContent = ApontarScreenContent.titleContent;
        titleLambda = new e_2(apontarScreenContent, false, -186662054);
        ApontarScreenContent apontarScreenContent2 = ApontarScreenContent.pickMaterialContent;
        pickMaterialLambda = new e_2(apontarScreenContent2, false, 1685959316);
        ApontarScreenContent apontarScreenContent3 = ApontarScreenContent.swapOrderContent;
        swapOrderLambda = new e_2(apontarScreenContent3, false, 90254349);
        dialogTitleLambda = new e_2(ApontarComposables.textButtonLambda, false, 943164643);
        dialogConfirmLambda = new e_2(ApontarComposables.errorItemLambda, false, -915499942);
        dialogCancelLambda = new e_2(ApontarComposables.emptyItemLambda, false, -1301360253);
    }
}
