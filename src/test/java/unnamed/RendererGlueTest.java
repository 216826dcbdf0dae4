/*
 * Checks small helpers reached through WidgetRenderer's many constructors and through
 * ScheduledFutureHolder: a LiveValue whose observers are told on the main looper, lookup of
 * colors, drawables and fonts from attributes, cancelling a delayed callable, posting lifecycle
 * events, unlinking from a doubly linked list, a name-and-entries toString, and an executor that
 * runs tasks one at a time. Each test builds its own objects; idle() drains the main looper so
 * posted work runs.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LifecycleEventType.*;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RendererGlueTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstObserverStartsLaterOneIsToldAtOnceLastRemovalStops() throws Exception {
        WidgetRenderer wr = new WidgetRenderer(14);
        LiveValue live = (LiveValue) wr.target;
        live.setValue("a");
        List<Object> first = new ArrayList<>(), second = new ArrayList<>();
        ValueObserver one = first::add, two = second::add;
        // The first observer is not told at once: delivery of the current value is posted and
        // arrives only after idle().
        wr.subscribe(Runnable::run, one);
        assertTrue(first.isEmpty());
        idle();
        assertEquals(List.of("a"), first);
        // A later observer gets the current value synchronously, and each observer sees every
        // setValue until it is removed.
        wr.subscribe(Runnable::run, two);
        assertEquals(List.of("a"), second);
        live.setValue("b");
        wr.removeListener(one);
        live.setValue("c");
        assertEquals(List.of("a", "b"), first);
        assertEquals(List.of("a", "b", "c"), second);
        // Once the last observer is gone, the next subscribe again waits for the looper: d is set
        // before idle() yet reaches one only after it.
        wr.removeListener(two);
        idle();
        wr.subscribe(Runnable::run, one);
        live.setValue("d");
        assertEquals(List.of("a", "b"), first);
        idle();
        assertEquals(List.of("a", "b", "d"), first);
        assertEquals("d", wr.fetchData().get());
    }

    @Test
    public void colorDrawableAndFontResolveFromIdsAndInlineValues() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "@android:color/white")
                .addAttribute(android.R.attr.textColorHint, "#ff0000")
                .addAttribute(android.R.attr.background, "@android:drawable/btn_default")
                .addAttribute(android.R.attr.src, "#00ff00")
                .addAttribute(android.R.attr.fontFamily, "@font/sample_font")
                .build();
        int[] attrs = {android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.background,
                android.R.attr.src, android.R.attr.fontFamily};
        // The getters below take the position in attrs, not the attribute id: 0 is textColor, 4 is
        // fontFamily.
        WidgetRenderer wr = WidgetRenderer.obtain(context, set, attrs, 0);
        assertEquals(Color.WHITE, wr.getColorStateListAttr(0).getDefaultColor());
        assertEquals(Color.RED, wr.getColorStateListAttr(1).getDefaultColor());
        assertTrue(wr.getDrawableAttr(2) instanceof StateListDrawable);
        assertEquals(Color.GREEN, ((ColorDrawable) wr.getDrawableAttr(3)).getColor());
        // loadCachedDrawable answers only for the resource reference at 2; the inline color at 3
        // gives null.
        assertTrue(wr.loadCachedDrawable(2) instanceof StateListDrawable);
        assertNull(wr.loadCachedDrawable(3));
        Typeface[] told = new Typeface[1];
        // The asked BOLD style is applied, and the same Typeface is passed to the callback.
        Typeface font = wr.getFontAttr(4, Typeface.BOLD, typeface -> told[0] = typeface);
        assertEquals(Typeface.BOLD, font.getStyle());
        assertSame(font, told[0]);
        // Position 1 holds a color, so the font lookup gives null.
        assertNull(wr.getFontAttr(1, Typeface.NORMAL, null));
        wr.recycleAttributes();
    }

    @Test
    public void cancelledCompleterDropsScheduledCallable() throws Exception {
        Handler handler = new Handler(Looper.getMainLooper());
        AtomicInteger calls = new AtomicInteger();
        // Each holder is itself the Runnable posted with a 10 ms delay, as hasCallbacks shows, and
        // cancel takes it off the handler.
        ScheduledFutureHolder kept = new ScheduledFutureHolder(handler, 10, calls::incrementAndGet);
        ScheduledFutureHolder dropped = new ScheduledFutureHolder(handler, 10, calls::incrementAndGet);
        assertTrue(dropped.future.cancel(false));
        assertFalse(handler.hasCallbacks(dropped));
        assertTrue(handler.hasCallbacks(kept));
        // Advancing 10 ms runs only kept, so its future gets 1 from the first increment and the
        // counter stays at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(1, kept.future.get());
        assertEquals(1, calls.get());
    }

    @Test
    public void newEventRunsTheEarlierOneFirst() {
        List<LifecycleEventType> seen = new ArrayList<>();
        WidgetRenderer wr = new WidgetRenderer((LifecycleHost) seen::add);
        // A posted event waits for the looper, but posting another first runs the pending one
        // synchronously: ON_CREATE is seen before idle() and ON_START after.
        wr.postDispatchRunnable(ON_CREATE);
        assertTrue(seen.isEmpty());
        wr.postDispatchRunnable(ON_START);
        assertEquals(List.of(ON_CREATE), seen);
        idle();
        assertEquals(List.of(ON_CREATE, ON_START), seen);
    }

    @Test
    public void unlinkingHeadTailAndMiddleKeepsBothEnds() {
        // Builds the chain n0 to n4 linked both ways; data is set as head and extra as tail below.
        LinkedNode[] n = new LinkedNode[5];
        for (int i = 0; i < 5; i++) {
            n[i] = new LinkedNode();
            if (i > 0) {
                n[i].previous = n[i - 1];
                n[i - 1].next = n[i];
            }
        }
        WidgetRenderer wr = new WidgetRenderer(20, false);
        wr.data = n[0];
        wr.extra = n[4];
        // Removing head, tail and middle in turn: n1 becomes head, n3 tail, n1 and n3 link to each
        // other, and n2's own links are cleared.
        wr.unlink(n[0]);
        wr.unlink(n[4]);
        wr.unlink(n[2]);
        assertSame(n[1], wr.data);
        assertSame(n[3], wr.extra);
        assertNull(n[1].previous);
        assertSame(n[3], n[1].next);
        assertSame(n[1], n[3].previous);
        assertNull(n[3].next);
        assertNull(n[2].previous);
        assertNull(n[2].next);
    }

    @Test
    public void toStringListsEntriesInOrder() {
        WidgetRenderer wr = new WidgetRenderer("Name");
        wr.addInt(1, "a");
        wr.addBoolean("b", true);
        // A null name adds the value alone, and the int array prints in Arrays.toString form.
        wr.addHolder(null, new int[] {1, 2});
        assertEquals("Name{a=1, b=true, [1, 2]}", wr.toString());
    }

    @Test
    public void tasksRunInOrderOffTheCallingThread() throws Exception {
        // Four threads could reorder the tasks; even ones park 5 ms, so any overlap would let an
        // odd task finish ahead of the even one before it.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        WidgetRenderer wr = new WidgetRenderer(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        Set<Thread> threads = ConcurrentHashMap.newKeySet();
        CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            int task = i;
            wr.executeOnTaskThread(() -> {
                LockSupport.parkNanos(task % 2 == 0 ? 5_000_000 : 0);
                order.add(task);
                threads.add(Thread.currentThread());
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        pool.shutdown();
        for (int i = 0; i < 20; i++) {
            assertEquals(i, (int) order.get(i));
        }
        assertFalse(threads.contains(Thread.currentThread()));
    }
}
