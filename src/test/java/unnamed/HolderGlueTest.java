/*
 * Tests roles that MultiTypeHolder and WidgetRenderer take on depending on which constructor is
 * used: encoder registries, an object pool, a LogBox dialog host, per-call providers, a
 * pending-listener slot and a filtering key iterator. Each role keeps its state in the generic
 * fields data, source, cache and extra, which the tests read through raw casts. Every test builds
 * its own instances, so nothing is shared between tests.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HolderGlueTest {

    /**
     * Minimal Poolable whose State lets the pool mark it as released or handed out.
     */
    static class Item implements Poolable {
        final Poolable.State state = new Poolable.State();

        public Poolable.State poolState() {
            return state;
        }
    }

    @Test
    public void encodersWriteThroughTheLatestRegistration() throws Exception {
        WidgetRenderer wr = new WidgetRenderer(25);
        ValueEncoder old = (v, c) -> c.add("old");
        ((HashMap) wr.data).put(String.class, old);
        assertSame(wr, wr.putEncoder(String.class, (v, c) -> c.add("<" + v + ">")));
        assertFalse(((HashMap) wr.data).containsKey(String.class));
        // This encoder writes a String, an int and a long through the context, so each value is
        // dispatched to its own registered encoder.
        wr.putEncoder(StringBuilder.class, (v, c) -> c.write(v.toString()).write(7).write(7L));
        ((HashMap) wr.data).put(Integer.class, (ValueEncoder) (v, c) -> c.add("#" + v));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        wr.encode("hi", out);
        assertEquals("<hi>", out.toString("UTF-8"));

        out.reset();
        // A null value produces no bytes and no error.
        wr.encode(null, out);
        assertEquals(0, out.size());
        try {
            wr.encode(new StringBuilder("x"), out);
            fail();
        } catch (EncodingFailure e) {
            assertEquals("Couldn't find encoder for type java.lang.Long", e.getMessage());
            // Output written before the failing long stays in the stream: "<x>" from the String
            // encoder, then "#7" from the Integer encoder found in data.
            assertEquals("<x>#7", out.toString("UTF-8"));
        }
        wr.putEncoder(Object.class, (v, c) -> c.add("object"));
        try {
            // Lookup is by exact class: the anonymous subclass does not fall back to the Object
            // encoder.
            wr.encode(new Object() {}, out);
            fail();
        } catch (EncodingFailure e) {
            assertTrue(e.getMessage().startsWith("No encoder for class"));
        }

        MultiTypeHolder registry = new MultiTypeHolder(23);
        ((HashMap) registry.cache).put(String.class, old);
        ValueEncoder fresh = (v, c) -> c.add("new");
        assertSame(registry, registry.putEncoder(String.class, fresh));
        assertSame(fresh, ((HashMap) registry.source).get(String.class));
        // Registering puts the encoder in source and empties cache, so no earlier lookup survives.
        assertTrue(((HashMap) registry.cache).isEmpty());
    }

    @Test
    public void poolReusesReleasedObjects() {
        int[] resets = {0};
        // SimpleObjectPool(1) keeps at most one released object; the resetter only counts its
        // calls.
        MultiTypeHolder pool = new MultiTypeHolder(new SimpleObjectPool(1), (PoolItemFactory) Item::new, (PoolItemResetter) o -> resets[0]++, 0);
        Item first = (Item) pool.j();
        Item second = (Item) pool.j();
        assertNotSame(first, second);

        assertTrue(pool.b(first));
        assertTrue(first.state.isReleased);
        // The pool is already full, so second is refused, yet the resetter still ran for it,
        // giving two resets.
        assertFalse(pool.b(second));
        assertEquals(2, resets[0]);

        assertSame(first, pool.j());
        assertFalse(first.state.isReleased);
        // The pool is empty again, so a new Item is built rather than handing back second.
        assertNotSame(second, pool.j());
    }

    @Test
    public void logBoxShowsOnceAndHidesWithDestroy() {
        Activity[] current = {null};
        MultiTypeHolder box = new MultiTypeHolder(new DevSupportHost(() -> current[0]));
        box.c();
        assertNull(box.extra);
        assertFalse(box.d());
        // With no activity, the show call only logs and creates neither dialog nor root.
        assertTrue(ShadowLog.getLogsForTag("ReactNative").get(0).msg.startsWith("Unable to launch logbox because react activity"));

        current[0] = Robolectric.buildActivity(Activity.class).setup().get();
        box.c();
        Dialog dialog = (Dialog) box.extra;
        FrameLayout root = (FrameLayout) box.cache;
        assertTrue(dialog.isShowing());
        assertNotNull(root.getParent());
        // A second show while the dialog exists reuses the same dialog and root.
        box.c();
        assertSame(dialog, box.extra);
        assertSame(root, box.cache);

        root.addView(new View(current[0]));
        dialog.cancel();
        // Cancellation is handled on the main looper, so the looper must idle before the teardown
        // shows: root detached, its children removed and the dialog field reset.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(root.getParent());
        assertEquals(0, root.getChildCount());
        assertNull(box.extra);
        assertFalse(box.d());

        root.addView(new View(current[0]));
        box.k();
        box.v();
        // After the dialog is gone, these calls leave the root's child in place.
        assertEquals(1, root.getChildCount());
    }

    @Test
    public void providersBuildAnewPerCall() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        NativeModuleFactory modules = (name, c) -> new Object[] {name, c};
        MultiTypeHolder module = new MultiTypeHolder(modules, "LogBox", context);
        Object[] first = (Object[]) module.get();
        assertArrayEquals(new Object[] {"LogBox", context}, first);
        // get calls the factory every time, so results are never cached.
        assertNotSame(first, module.get());

        MultiTypeHolder parts = new MultiTypeHolder(new RenderResult(2), new FirstPartProvider(), new SecondPartProvider(), 0);
        ProvidedParts a = (ProvidedParts) parts.get();
        ProvidedParts b = (ProvidedParts) parts.get();
        assertNotSame(a.annotations, b.annotations);
        assertNotSame(a.firstPart, b.firstPart);
        assertNotSame(a.secondPart, b.secondPart);
        assertNotSame(a.resolverContext, b.resolverContext);

        javax.inject.Provider<Object> store = InjectedStore::new, clock = InjectedClock::new;
        WidgetRenderer injected = new WidgetRenderer((javax.inject.Provider<Object>) () -> context, store, clock, 0);
        // Each get builds a new holder from the three providers, placing the context in extra, the
        // store in source and the clock in cache.
        MultiTypeHolder made = (MultiTypeHolder) injected.get();
        assertSame(context, made.extra);
        assertTrue(made.source instanceof InjectedStore && made.cache instanceof InjectedClock);
        assertNotSame(made.source, ((MultiTypeHolder) injected.get()).source);
    }

    @Test
    public void pendingListenerIsSetAndCleared() {
        PendingListenerSlot pending = new PendingListenerSlot();
        MultiTypeHolder holder = new MultiTypeHolder(pending, null, null, 0, true);
        PendingListener listener = new PendingListener() {};
        holder.s(listener);
        assertSame(listener, pending.listener);
        holder.h();
        assertNull(pending.listener);
    }

    @Test
    public void keyIteratorYieldsOnlyAcceptedKeys() {
        WritableNativeMap map = new WritableNativeMap();
        map.putInt("keep1", 1);
        map.putString("drop", "x");
        map.putInt("keep2", 2);
        map.putInt("skip", 3);
        MultiTypeHolder keys = new MultiTypeHolder(map.keySetIterator(), k -> k.startsWith("keep"));
        Set<String> seen = new HashSet<>();
        while (keys.hasNextKey()) {
            seen.add(keys.nextKey());
        }
        assertEquals(Set.of("keep1", "keep2"), seen);
        // Once the filtered iterator is exhausted, another nextKey throws NullPointerException.
        assertThrows(NullPointerException.class, keys::nextKey);
    }
}
