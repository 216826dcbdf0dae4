/*
 * Cancel listener for the LogBox dialog. Cancelling the dialog, for example with back or a tap
 * outside it, calls v on the held MultiTypeHolder.
 */
package unnamed;

import android.content.DialogInterface;

/** Kind 1 hides the holder's LogBox when its dialog is cancelled. */
public final class LogBoxCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final MultiTypeHolder logBox;

    public LogBoxCancelListener(int kind, MultiTypeHolder holder) {
        this.kind = kind;
        logBox = holder;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        logBox.v();
    }
}
