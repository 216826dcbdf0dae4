/*
 * Asks a Provider for the current activity on every call, so a changed activity is picked up, and
 * creates and clears LogBox root views in it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import javax.inject.Provider;

/** The dev-support host: the current activity, and the LogBox root view built in it. */
public final class DevSupportHost {
    private final Provider<Activity> currentActivityProvider;

    public DevSupportHost(Provider<Activity> currentActivity) {
        currentActivityProvider = currentActivity;
    }

    public Activity getCurrentActivity() {
        return currentActivityProvider.get();
    }

    /** Null while there is no activity. */
    public View createRootView() {
        Activity activity = getCurrentActivity();
        return activity == null ? null : new FrameLayout(activity);
    }

    public void destroyRootView(View root) {
        ((ViewGroup) root).removeAllViews();
    }
}
