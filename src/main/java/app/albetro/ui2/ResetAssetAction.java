/*
 * Selects a MediaAsset in three C0.e0_2 holders supplied by the caller. The asset holder gets the
 * asset, the error holder is cleared to null, and the loading holder is set to
 * MediaDefaults.INSTANCE. Both branch values perform the same three writes in the same order.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.MediaAsset;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAssetAction implements Function0 {
    public final int branch;
    public final MediaAsset asset;
    public final C0.e0_2 assetState;
    public final C0.e0_2 errorState;
    public final C0.e0_2 loadingState;

    /**
     * The holders are used as given, and a null asset is passed to setValue unchanged.
     */
    public ResetAssetAction(MediaAsset asset, C0.e0_2 assetState, C0.e0_2 errorState, C0.e0_2 loadingState, int branch) {
        this.branch = branch;
        this.asset = asset;
        this.assetState = assetState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                Unit unit = Unit.INSTANCE;
                List list = MediaAssetScreens.ITEMS;
                assetState.setValue(asset);
                errorState.setValue(null);
                loadingState.setValue(MediaDefaults.INSTANCE);
                return unit;
            default:
                List list02 = MediaAssetScreens.ITEMS;
                assetState.setValue(asset);
                errorState.setValue(null);
                loadingState.setValue(MediaDefaults.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
