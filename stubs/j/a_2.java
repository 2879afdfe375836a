// Stands for androidx.activity.result.contract.ActivityResultContracts' contracts, merged by the minifier
// under one name and picked by kind: 3 = RequestPermission, 5 = TakePicture, 10 = GetContent. It is a real contract.
package j;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Every call forwards to the contract chosen by kind, so RequestPermission still answers
 * synchronously when already granted.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public a_2(int kind) {
        switch (kind) {
            case 3:
                real = new ActivityResultContracts.RequestPermission();
                break;
            case 5:
                real = new ActivityResultContracts.TakePicture();
                break;
            case 10:
                real = new ActivityResultContracts.GetContent();
                break;
            // Kinds other than 3, 5 or 10 throw here.
            default:
                throw new IllegalArgumentException("contract kind " + kind);
        }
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
