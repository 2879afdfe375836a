// Stands for androidx.compose.runtime.internal.ComposableLambdaKt: b(key, block, composer) is
// rememberComposableLambda(key, tracked = true, block).
package K0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    public static e_2 b(int key, Object block, Composer composer) {
        return new e_2(ComposableLambdaKt.rememberComposableLambda(key, true, new e_2.Block(block), composer, 0), e_2.arityOf(block));
    }
}
