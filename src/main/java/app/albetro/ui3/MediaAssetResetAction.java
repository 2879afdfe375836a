/*
 * Click callback that selects a captured MediaAsset: it writes the asset into one state holder,
 * clears a second to null and sets a third to ActionNone.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.MediaAsset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class MediaAssetResetAction implements Function0 {
    public final int kind;
    public final C0.e0_2 assetState;
    public final C0.e0_2 errorState;
    public final MediaAsset asset;
    public final C0.e0_2 statusState;

    public MediaAssetResetAction(MediaAsset asset, C0.e0_2 assetState, C0.e0_2 errorState, C0.e0_2 statusState, int i) {
        this.kind = i;
        this.asset = asset;
        this.assetState = assetState;
        this.errorState = errorState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        C0.e0_2 s = this.statusState;
        ActionNone none = ActionNone.INSTANCE;
        C0.e0_2 e = this.errorState;
        MediaAsset asset = this.asset;
        C0.e0_2 a = this.assetState;
        List items = MediaLibraryScreens.items;
        // Both branches run the same three writes, so kind does not change the result; the asset
        // is always written before the error and status holders are reset.
        switch (this.kind) {
            case 0:
                a.setValue(asset);
                e.setValue(null);
                s.setValue(none);
                return unit;
            default:
                a.setValue(asset);
                e.setValue(null);
                s.setValue(none);
                return unit;
        }
    }
}
