// Stands for androidx.appcompat.widget.AppCompatEditText (appcompat is not on the class path): a plain
// EditText.
package p;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class u_2 extends EditText {
    public u_2(Context context) {
        super(context);
    }

    public u_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
