/*
 * Holds the arguments of one metricTile call and replays that call with a composer, so the same
 * tile can be drawn again from the saved values. The second argument is cast to Integer and
 * unboxed, but its value is not used. The changed flags come from the saved field instead.
 */
package app.brivovex;

import app.base.Unit;
import app.functions.Function0;
import app.functions.Function2;
import runtime.Composer;
import runtime.ComposerOps;
import app.tiles.TileScope;

public final class ComposableUpdater2 implements Function2 {

    public final int changed;
    public final Function2 content;
    public final int defaultFlags;
    public final long flags;
    public final String label;
    public final Function0 onClick;
    public final String subtitle;
    public final TileScope theme;
    public final String title;

    public ComposableUpdater2(TileScope tileScope, String str, String str2, long j, Function2 function2,
                              String str3, Function0 function0, int i, int i2) {
        this.theme = tileScope;
        this.title = str;
        this.subtitle = str2;
        this.flags = j;
        this.content = function2;
        this.label = str3;
        this.onClick = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved flags get their lowest bit set before updateChangedFlags, so the replayed call
        // receives that bit whatever the original call passed.
        int updateChangedFlags = ComposerOps.updateChangedFlags(this.changed | 1);
        TileScope tileScope = this.theme;
        String str = this.title;
        String str2 = this.subtitle;
        long j = this.flags;
        Function2 function2 = this.content;
        String str3 = this.label;
        ComposeComponents.metricTile(tileScope, str, str2, j, function2, str3, this.onClick, composer, updateChangedFlags,
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
