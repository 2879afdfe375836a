// Stands for androidx.activity.result.contract.ActivityResultContracts' contracts under a second merged
// name, picked by kind: 10 = GetContent (the gallery pick, a mime type in, a Uri out). It is a real
// contract.
package j;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public b_2(int kind) {
        if (kind != 10) {
            throw new IllegalArgumentException("contract kind " + kind);
        }
        real = new ActivityResultContracts.GetContent();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }
}
