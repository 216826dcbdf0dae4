package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import javax.inject.Provider;

/** The dev-support host: the current activity, and the LogBox root view built in it. */
public final class DevSupportHost {
    private final Provider<Activity> a;

    public DevSupportHost(Provider<Activity> currentActivity) {
        a = currentActivity;
    }

    public Activity t() {
        return a.get();
    }

    /** Null while there is no activity. */
    public View o() {
        Activity activity = t();
        return activity == null ? null : new FrameLayout(activity);
    }

    public void l(View root) {
        ((ViewGroup) root).removeAllViews();
    }
}
