package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The LogBox dialog, showing the root view. */
public final class i13 extends Dialog {
    public i13(Activity activity, View root) {
        super(activity);
        setContentView(root);
    }
}
