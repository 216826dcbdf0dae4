/*
 * A platform Dialog owned by the given activity, whose whole content is the supplied root view.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The LogBox dialog, showing the root view. */
public final class LogBoxDialog extends Dialog {
    public LogBoxDialog(Activity activity, View root) {
        super(activity);
        setContentView(root);
    }
}
