/*
 * Holds a lazily created process-wide instance whose ResourceManager caches drawable constant
 * states per context and id, so repeated cached loads build drawables from the saved state.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import java.util.WeakHashMap;

/** The process-wide drawable lookup. Callers hold the manager's lock around resourceManager. */
public final class DrawableManager {
    private static DrawableManager instance;
    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static final class ResourceManager {
        /**
         * Keyed weakly by Context, so a context's cache goes once nothing else holds the context.
         */
        private final WeakHashMap<Context, SparseArray<Drawable.ConstantState>> states = new WeakHashMap<>();

        /** With cached set, later loads of the id in the context share the first one's state. */
        public Drawable getDrawable(Context context, int id, boolean cached) {
            SparseArray<Drawable.ConstantState> known = states.get(context);
            Drawable.ConstantState state = cached && known != null ? known.get(id) : null;
            if (state != null) {
                // Each call returns a new drawable sharing the state, not the instance, with the
                // context's resources and theme.
                return state.newDrawable(context.getResources(), context.getTheme());
            }
            Drawable drawable = context.getDrawable(id);
            // Drawables without a ConstantState are never cached; with cached false nothing is
            // read or stored.
            if (cached && drawable.getConstantState() != null) {
                if (known == null) {
                    states.put(context, known = new SparseArray<>());
                }
                known.put(id, drawable.getConstantState());
            }
            return drawable;
        }
    }
}
