package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Rational;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.cartwhizz.admin.R;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.reactnativeandroidwidget.RNWidgetCollectionService;
import com.reactnativeandroidwidget.RNWidgetImageProvider;

import expo.modules.filesystem.FileSystemUploadTask;
import expo.modules.filesystem.UploadTaskResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each instance answers only the interfaces whose methods match what its constructor put into the
 * slots; calling any other interface method fails at the first cast.
 */
public final class WidgetRenderer implements Provider, ResourceTranscoding, FutureResolver, Callback,
        StreamImageReader, ObservableSource, BackgroundTaskExecutor, EncoderRegistry {

    /**
     * Indexed by collection index; updateWidget handles at most two collections (Math.min(...,
     * 2)), which matches the length of both arrays, so index 0 or 1 is always in range.
     */
    public static final int[] WRAPPER_IDS = {R.id.rn_widget_list_0_wrapper, R.id.rn_widget_list_1_wrapper};
    /**
     * Paired position by position with WRAPPER_IDS: the list view at index i sits inside the
     * wrapper at the same index.
     */
    public static final int[] LIST_IDS = {R.id.rn_widget_list_0, R.id.rn_widget_list_1};

    /**
     * Fixed at construction; get() and toString() switch on it, while the constructors that take
     * no kind argument hard-code their own value.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on the constructor, e.g. a Context, a RecyclerCallback, a
     * ByteArrayPool or an encoder map.
     */
    public Object target;
    /**
     * Second untyped slot, e.g. a TypedArray, the hidden-bit ChildBucket, the parser list or the
     * observer map; subscribe and removeListener also use it as their lock.
     */
    public Object data;
    /**
     * Third untyped slot, often lazily filled or replaced later, e.g. the TypedValue cache in
     * getFontAttr, the last posted runnable, or the tail of the name–value list.
     */
    public Object extra;

    /**
     * Kind 14 sets up an observer map in data for subscribe and removeListener; kind 16 sets up
     * the state that setMetadata replaces or adds to; kind 25 sets up the class-to-encoder map and
     * fallback encoder read by putEncoder and encode; any other kind only gets a SparseArray in
     * target.
     */
    public WidgetRenderer(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                target = new LiveValue();
                data = new HashMap<>();
                return;
            case 16:
                {
                    target = new OrientationMetadata(0);
                    data = new HashSet<>();
                    // MP4 timestamps count seconds since 1904-01-01
                    long now = System.currentTimeMillis() / 1000L + 2082844800L;
                    // The same seconds value is passed for both timestamps, so a fresh holder
                    // reports identical times until setMetadata replaces it.
                    extra = new TimestampMetadata(now, now);
                    return;
                }
            case 25:
                target = new HashMap<>();
                data = new HashMap<>();
                extra = MultiTypeHolder.defaultEncoder;
                return;
            default:
                target = new SparseArray<>();
                return;
        }
    }

    /**
     * The returned instance owns the TypedArray from obtainStyledAttributes (default style
     * resource 0), so recycleAttributes must be called once the caller is done reading attributes.
     */
    public static WidgetRenderer obtain(Context context, AttributeSet attrs, int[] attrsToUse, int defStyleAttr) {
        return new WidgetRenderer(context, context.obtainStyledAttributes(attrs, attrsToUse, defStyleAttr, 0));
    }

    /**
     * Uses the measured size, so the view must already be measured and laid out; a measured width
     * or height of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap createViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Only resource references count: an absent attribute, or one whose value is not a resource
     * and so yields id 0, returns null instead of falling back to the TypedArray's own drawable.
     */
    public Drawable loadCachedDrawable(int index) {
        if (((TypedArray) data).hasValue(index)) {
            int resourceId = ((TypedArray) data).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) target;
                Drawable drawable;
                // The lookup runs while holding the shared manager's monitor, so concurrent
                // callers are serialised on that manager.
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * The TypedValue is created once and kept in extra, so repeated font lookups reuse one scratch
     * object; null comes back when the attribute has no resource id or the context is restricted.
     */
    public Typeface getFontAttr(int index, int style, FontLoadCallback callback) {
        int resourceId = ((TypedArray) data).getResourceId(index, 0);
        if (resourceId != 0) {
            if (extra == null) {
                extra = new TypedValue();
            }
            Context context = (Context) target;
            TypedValue value = (TypedValue) extra;
            if (!context.isRestricted()) {
                return ResourcesHelper.loadFont(context, resourceId, value, style, callback, true, false);
            }
        }
        return null;
    }

    /**
     * Maps a visible index (hidden children excluded) to a raw child offset by jumping forward by
     * the shortfall each round. With hidden raw children 0 and 2 and index 1: offset 1 has 1
     * hidden before it, so 0 visible and diff 1; offset 2 has 1 hidden before, so 1 visible and
     * diff 0; the hidden child at 2 is then skipped, giving 3. Returns -1 for a negative index or
     * one past the visible children.
     */
    public int findChildIndex(int index) {
        ChildBucket bucket = (ChildBucket) data;
        if (index >= 0) {
            int childCount = ((RecyclerView) ((RecyclerCallback) target).recyclerView).getChildCount();
            int diff;
            for (int offset = index; offset < childCount; offset += diff) {
                // diff is how many more visible children are needed: the index minus the visible
                // count before offset (offset less the set bits before it), so diff 0 means offset
                // is the first candidate with exactly index visible children before it.
                diff = index - (offset - bucket.countOnesBefore(offset));
                if (diff == 0) {
                    // skip hidden children at this position
                    for (; bucket.get(offset); offset++) {}
                    return offset;
                }
            }
        }
        return -1;
    }

    /**
     * Raw access: the index counts hidden children too and is not translated through the bucket.
     */
    public View getUnfilteredChildAt(int index) {
        return ((RecyclerView) ((RecyclerCallback) target).recyclerView).getChildAt(index);
    }

    /**
     * The cancellation listener is registered first, on a direct executor so it runs on whichever
     * thread cancels, and the completer is then published into the holder's reference; the
     * returned string only labels the future.
     */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        completer.addCancellationListener(new TaskRunnable(16, this), ExecutorsHelper.directExecutor());
        ((ScheduledFutureHolder) extra).completerRef.set(completer);
        return "HandlerScheduledFuture-" + ((Callable) data).toString();
    }

    /**
     * Raw count including hidden children; getChildCount subtracts the hidden list.
     */
    public int getUnfilteredChildCount() {
        return ((RecyclerView) ((RecyclerCallback) target).recyclerView).getChildCount();
    }

    /**
     * Records the view as hidden and silences it for accessibility while remembering its earlier
     * importance for unhideView. The view is appended without a duplicate check, and the
     * ChildBucket is not touched here; addView and attachView set the bit themselves.
     */
    public void hideView(View view) {
        ((ArrayList) extra).add(view);
        RecyclerCallback callback = (RecyclerCallback) target;
        ChildViewHolder holder = RecyclerView.getChildViewHolderInt(view);
        if (holder != null) {
            View itemView = holder.itemView;
            RecyclerView recyclerView = (RecyclerView) callback.recyclerView;
            int pendingState = holder.pendingAccessibilityState;
            // A pending state other than -1 means an earlier change is still queued, so that
            // queued value is saved rather than the view's current importance, which would be
            // stale.
            if (pendingState != -1) {
                holder.wasImportantForAccessibilityBeforeHidden = pendingState;
            } else {
                holder.wasImportantForAccessibilityBeforeHidden = itemView.getImportantForAccessibility();
            }
            // During layout the importance change is deferred through the RecyclerView's pending
            // list instead of being applied to the view immediately.
            if (recyclerView.isComputingLayout()) {
                holder.pendingAccessibilityState = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
                recyclerView.mPendingAccessibilityImportanceChange.add(holder);
                return;
            }
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    /**
     * The previous runnable is run synchronously before the new one is posted, so events are
     * delivered in call order even when the earlier post has not yet executed; the new one goes to
     * the front of the handler's queue.
     */
    public void postDispatchRunnable(LifecycleEventType event) {
        LifecycleDispatchRunnable previous = (LifecycleDispatchRunnable) extra;
        if (previous != null) {
            previous.run();
        }
        LifecycleDispatchRunnable runnable = new LifecycleDispatchRunnable((LifecycleTracker) target, event);
        extra = runnable;
        ((Handler) data).postAtFrontOfQueue(runnable);
    }

    /**
     * Doubly linked list in which data is the head and extra the tail; both are moved when the
     * removed node was an end, and the node's own links are cleared so it can be inserted again.
     * Synchronized on this instance, so other list edits must use the same lock.
     */
    public synchronized void unlink(LinkedNode node) {
        LinkedNode previous = node.previous;
        LinkedNode next = node.next;
        if (previous != null) {
            previous.next = next;
        }
        if (next != null) {
            next.previous = previous;
        }
        node.previous = null;
        node.next = null;
        if (node == data) {
            data = next;
        }
        if (node == extra) {
            extra = previous;
        }
    }

    /**
     * After this the TypedArray must not be read again, so no attribute getter on this instance
     * may follow.
     */
    public void recycleAttributes() {
        ((TypedArray) data).recycle();
    }

    /**
     * Deletes older images of the same widget and mode before saving the new bitmap, so stale
     * files do not pile up. For widget 7 in light mode both the stored name and the filter prefix
     * are "widget_7_mode_light". When widget_images does not exist, listFiles returns null and
     * nothing is deleted.
     */
    public Uri saveWidgetImage(int widgetId, String mode, Bitmap bitmap) {
        String imageName = "widget_" + widgetId + "_mode_" + mode;
        Context context = (ReactApplicationContext) target;
        String prefix = "widget_" + widgetId + "_mode_" + mode;
        File[] files = new File(context.getFilesDir(), "widget_images").listFiles(new NameFilter(prefix, 1));
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        return RNWidgetImageProvider.getImageUri(context, RNWidgetImageProvider.saveImage(context, imageName, bitmap));
    }

    /**
     * Only acts on a view that hideView recorded, so calling it twice or on a never-hidden view
     * does nothing. It restores the saved accessibility importance, deferring it during layout as
     * hideView does, then resets the saved value to 0.
     */
    public void unhideView(View view) {
        if (((ArrayList) extra).remove(view)) {
            RecyclerCallback callback = (RecyclerCallback) target;
            ChildViewHolder holder = RecyclerView.getChildViewHolderInt(view);
            if (holder != null) {
                RecyclerView recyclerView = (RecyclerView) callback.recyclerView;
                int previousState = holder.wasImportantForAccessibilityBeforeHidden;
                if (recyclerView.isComputingLayout()) {
                    holder.pendingAccessibilityState = previousState;
                    recyclerView.mPendingAccessibilityImportanceChange.add(holder);
                } else {
                    View itemView = holder.itemView;
                    itemView.setImportantForAccessibility(previousState);
                }
                holder.wasImportantForAccessibilityBeforeHidden = 0;
            }
        }
    }

    /**
     * Registering a class here drops any entry for the same class from the second map, so each
     * class ends up in only one of them; returns this so calls can be chained.
     */
    @Override
    public EncoderRegistry putEncoder(Class cls, ValueEncoder encoder) {
        ((HashMap) target).put(cls, encoder);
        ((HashMap) data).remove(cls);
        return this;
    }

    @Override
    public void subscribe(Executor executor, ValueObserver observer) {
        // The observer map itself is the lock, shared with removeListener, so the empty check and
        // the insert happen atomically.
        synchronized (data) {
            boolean empty = ((HashMap) data).isEmpty();
            ((HashMap) data).put(observer, executor);
            // Only the first observer posts ObserverRunnable(this, 1) to the main thread, paired
            // with the 0 variant that removeListener posts when the map empties. Each later
            // observer, including one re-subscribed with a new executor, gets its own notify
            // runnable on its executor.
            if (empty) {
                ExecutorsHelper.mainThreadExecutor().execute(new ObserverRunnable(this, 1));
            } else {
                executor.execute(new ObserverNotifyRunnable(this, 18, observer));
            }
        }
    }

    @Override
    public PendingResult fetchData() {
        // Wraps a ResolverTask over this instance in a future adapter; no work happens on the
        // calling thread beyond creating it.
        return FutureAdapter.getFuture(new ResolverTask(25, this));
    }

    @Override
    public void removeListener(ValueObserver observer) {
        synchronized (data) {
            ((HashMap) data).remove(observer);
            // Runs after every removal, so removing an absent observer from an already empty map
            // still posts the 0 runnable.
            if (((HashMap) data).isEmpty()) {
                ExecutorsHelper.mainThreadExecutor().execute(new ObserverRunnable(this, 0));
            }
        }
    }

    /**
     * Stored as a string via addHolder, so toString prints the decimal value after the name.
     */
    public void addInt(int value, String name) {
        addHolder(name, String.valueOf(value));
    }

    /**
     * Stored as the string "true" or "false" via addHolder.
     */
    public void addBoolean(String name, boolean value) {
        addHolder(name, String.valueOf(value));
    }

    /**
     * Tries each parser in list order, each on a fresh buffered stream over the rewound
     * descriptor, and returns the first result other than -1. Returns -1 when every parser fails
     * to decide or the list is empty.
     */
    @Override
    public int getImageOrientation() {
        List parsers = (List) data;
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) extra;
        ByteArrayPool pool = (ByteArrayPool) target;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);
            BufferedImageStream stream = null;
            int orientation;
            try {
                // The descriptor is rewound before reading so every parser starts at byte 0,
                // whatever the previous one consumed.
                stream = new BufferedImageStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                orientation = parser.getOrientation(stream, pool);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }
                rewinder.rewindAndGet();
                throw e;
            }
            stream.release();
            rewinder.rewindAndGet();
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    @Override
    public Object get() {
        // Kind 2 builds audio settings from the profile; any other kind reaches the provider-based
        // default branch.
        switch (kind) {
            case 2:
                {
                    // The logged source 5 and format 2 are the numeric values of
                    // MediaRecorder.AudioSource.CAMCORDER and AudioFormat.ENCODING_PCM_16BIT,
                    // which are set below.
                    CameraLog.debug("AudioConfigUtil", "Using default AUDIO source: 5");
                    CameraLog.debug("AudioConfigUtil", "Using default AUDIO source format: 2");
                    AudioProfileInfo profile = (AudioProfileInfo) data;
                    int channelCount = profile.channelCount;
                    CameraLog.debug("AudioSrcAdPrflRslvr", "Resolved AUDIO channel count from AudioProfile: " + channelCount);
                    int profileSampleRate = profile.sampleRate;
                    // The capture and encode rates may differ; both come from the resolver given
                    // the profile's rate, its channel count and the Rational held in extra.
                    SampleRatePair rates = SampleRateResolver.resolve(profileSampleRate, channelCount, (Rational) extra);
                    int captureRate = rates.captureRate;
                    int encodeRate = rates.encodeRate;
                    CameraLog.debug("AudioSrcAdPrflRslvr",
                            "Using resolved AUDIO sample rate or nearest supported from AudioProfile: Capture sample rate: "
                            + captureRate + "Hz. Encode sample rate: " + encodeRate + "Hz. [AudioProfile sample rate: "
                            + profileSampleRate + "Hz]");
                    SettingsBuilder builder = new SettingsBuilder(2);
                    // All five fields start at -1 and each one is reassigned below, so build sees
                    // only resolved values.
                    Integer unset = -1;
                    builder.audioSource = unset;
                    builder.captureSampleRate = unset;
                    builder.encodeSampleRate = unset;
                    builder.channelCount = unset;
                    builder.audioFormat = unset;
                    builder.audioSource = MediaRecorder.AudioSource.CAMCORDER;
                    builder.audioFormat = AudioFormat.ENCODING_PCM_16BIT;
                    builder.channelCount = channelCount;
                    builder.captureSampleRate = captureRate;
                    builder.encodeSampleRate = encodeRate;
                    return builder.build();
                }
            default:
                {
                    // The three providers are read in the order context, store, clock, and a new
                    // holder is created on every call.
                    Context context = (Context) ((Provider) target).get();
                    InjectedStore store = (InjectedStore) ((Provider) data).get();
                    InjectedClock clock = (InjectedClock) ((Provider) extra).get();
                    return new MultiTypeHolder(context, store, clock, 14);
                }
        }
    }

    /**
     * Appends a node after the current tail (extra) and makes it the new tail, so toString prints
     * entries in insertion order starting after the sentinel held in data. The name goes into
     * cache and the value into source.
     */
    public void addHolder(String name, Object value) {
        MultiTypeHolder holder = new MultiTypeHolder(17, false);
        ((MultiTypeHolder) extra).extra = holder;
        extra = holder;
        holder.source = value;
        holder.cache = name;
    }

    /**
     * A BitmapDrawable is wrapped as a pooled bitmap resource and passed to the bitmap transcoder;
     * an AnimatedGifDrawable passes the original resource to the GIF transcoder; any other
     * drawable yields null.
     */
    @Override
    public ResourceHandle transcode(ResourceHandle resource, TranscodeOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapBytesTranscoder bitmapTranscoder = (BitmapBytesTranscoder) data;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmapTranscoder.transcode(BitmapResourceFactory.obtain((PooledBitmaps) target, bitmap), options);
        }
        if (drawable instanceof AnimatedGifDrawable) {
            return ((GifBytesTranscoder) extra).transcode(resource, options);
        }
        return null;
    }

    /**
     * The instanceof checks run in this order, so a value matching an earlier branch never reaches
     * a later one. Orientation and timestamp values replace the single held value, location values
     * are ignored, other entries collect in a set that drops equal duplicates, and anything else
     * fails.
     */
    public void setMetadata(MuxerMetadata metadata) {
        if (metadata instanceof OrientationMetadata) {
            target = metadata;
            return;
        }
        if (metadata instanceof LocationMetadata) {
            return;
        }
        if (metadata instanceof TimestampMetadata) {
            extra = metadata;
            return;
        }
        if (metadata instanceof MetadataEntry) {
            ((HashSet) data).add(metadata);
            return;
        }
        Failures.fail("Unsupported metadata");
    }

    /**
     * A negative index, or one at or past the visible count, appends after all raw children. The
     * bucket is updated before the view is added so that bit offsets line up with child offsets.
     */
    public void addView(int index, View view, boolean hidden) {
        // Both paths to the raw offset append when the index is negative or lies past the visible
        // children.
        ViewGroup recyclerView = (RecyclerView) ((RecyclerCallback) target).recyclerView;
        int offset;
        if (index < 0) {
            offset = recyclerView.getChildCount();
        } else {
            offset = findChildIndex(index);
            if (offset < 0) {
                offset = recyclerView.getChildCount();
            }
        }
        ((ChildBucket) data).insert(offset, hidden);
        if (hidden) {
            hideView(view);
        }
        // Added at the raw offset, which already counts hidden children, so hidden siblings keep
        // their places.
        recyclerView.addView(view, offset);
        // The returned holder is not used.
        RecyclerView.getChildViewHolderInt(view);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        FileDescriptor fileDescriptor = ((ParcelFileDescriptorRewinder) extra).rewindAndGet().getFileDescriptor();
        int sdk = Build.VERSION.SDK_INT;
        Bitmap bitmap = null;
        if (sdk == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (options.inPreferredConfig == Bitmap.Config.HARDWARE && HardwareDecodeFlags.enabled.get()
                    && HardwareBitmapSupport.canDecodeAsHardware(this)) {
                Bitmap.Config preferredConfig = options.inPreferredConfig;
                Bitmap.Config hardware = Bitmap.Config.HARDWARE;
                // Repeats the entry condition on preferredConfig as an argument check before the
                // options are changed.
                Checks.checkArgument("", preferredConfig == hardware);
                // on API 34 a hardware request is decoded as ARGB_8888 and converted afterwards
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                decode: {
                    Bitmap converted;
                    try {
                        bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                        if (bitmap == null) {
                            // A null decode skips the conversion and falls through to the cleanup
                            // after the labelled block, which returns null.
                            break decode;
                        }
                        converted = HardwareBitmapSupport.toHardware(bitmap);
                    } catch (Throwable e) {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        options.inPreferredConfig = Bitmap.Config.HARDWARE;
                        throw e;
                    }
                    // The software bitmap is only an intermediate; it is recycled once the
                    // converted copy exists.
                    bitmap.recycle();
                    options.inPreferredConfig = hardware;
                    return converted;
                }
                // Reached only when decoding returned null, so bitmap is null and the recycle is
                // skipped; the options are still restored before returning null.
                if (bitmap != null) {
                    bitmap.recycle();
                }
                options.inPreferredConfig = hardware;
                return null;
            }
        }
        return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
    }

    /**
     * A negative index, or one at or past the visible count, appends after all raw children. The
     * child must be temporarily detached or ignored, or the call fails before it reaches the
     * RecyclerView.
     */
    public void attachView(View child, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        // Chooses the raw offset the same way addView does.
        RecyclerView recyclerView = (RecyclerView) ((RecyclerCallback) target).recyclerView;
        int offset;
        if (index < 0) {
            offset = recyclerView.getChildCount();
        } else {
            offset = findChildIndex(index);
            if (offset < 0) {
                offset = recyclerView.getChildCount();
            }
        }
        ((ChildBucket) data).insert(offset, hidden);
        if (hidden) {
            hideView(child);
        }
        ChildViewHolder holder = RecyclerView.getChildViewHolderInt(child);
        if (holder != null) {
            // Only a child that is temporarily detached or ignored may be attached; any other
            // child reports a labelled failure instead.
            if (!holder.isTmpDetached() && !holder.shouldIgnore()) {
                Failures.failWithLabel(new StringBuilder("Called attach on a child which is not detached: ").append(holder),
                        recyclerView.exceptionLabel());
                return;
            }
            // Clears bit 0x100, the same bit detachView sets with addFlags(256), marking the child
            // as attached again.
            holder.flags &= ~0x100;
        }
        RecyclerView.attachViewToParent(recyclerView, child, offset, layoutParams);
    }

    /**
     * Same rewind-per-parser loop as getImageOrientation, but stops at the first parser that
     * reports true; false when none does or the list is empty.
     */
    @Override
    public boolean hasJpegMpf() throws ImageReadException {
        List parsers = (List) data;
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) extra;
        ByteArrayPool pool = (ByteArrayPool) target;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);
            BufferedImageStream stream = null;
            boolean found;
            try {
                stream = new BufferedImageStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                found = parser.hasJpegMpf(stream, pool);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }
                rewinder.rewindAndGet();
                throw e;
            }
            stream.release();
            rewinder.rewindAndGet();
            if (found) {
                return true;
            }
        }
        return false;
    }

    /**
     * Renders the config held in data at the given size and returns a map with a base64 PNG of the
     * whole widget, the clickable areas and the collection areas with their item images. Every
     * position and size is converted from px to dp.
     */
    public WritableMap renderPreview(int width, int height) throws Exception {
        // The config is copied into a fresh native map, so the builder works on its own copy
        // rather than on the held ReadableMap.
        WritableNativeMap config = Arguments.makeNativeMap(((ReadableMap) data).toHashMap());
        ReactApplicationContext context = (ReactApplicationContext) target;
        RenderResult result = MultiTypeHolder.buildRootWidget(context, config, width, height);
        View rootView = (View) result.rootView;
        Bitmap bitmap = createViewBitmap(rootView);
        WritableMap preview = Arguments.createMap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        preview.putString("base64Image", Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
        WritableArray clickableAreas = Arguments.createArray();
        ViewGroup root = (ViewGroup) rootView;
        for (ClickableArea area : (List<ClickableArea>) result.clickableAreas) {
            View areaView = area.view;
            Rect rect = new Rect();
            areaView.getDrawingRect(rect);
            // The drawing rect is in the area's own coordinates; offsetting it into the root gives
            // the area's position within the widget, e.g. a 40x20 area placed at 10,30 becomes the
            // rect 10,30 to 50,50.
            root.offsetDescendantRectToMyCoords(areaView, rect);
            WritableMap areaMap = Arguments.createMap();
            areaMap.putDouble("left", WidgetUnits.pxToDp(context, rect.left));
            areaMap.putDouble("top", WidgetUnits.pxToDp(context, rect.top));
            areaMap.putDouble("width", WidgetUnits.pxToDp(context, rect.width()));
            areaMap.putDouble("height", WidgetUnits.pxToDp(context, rect.height()));
            areaMap.putString("clickAction", area.clickAction);
            // A missing clickActionData becomes an explicit null entry rather than an absent key.
            areaMap.putMap("clickActionData", area.clickActionData == null ? null : Arguments.makeNativeMap(area.clickActionData.toHashMap()));
            areaMap.putDouble("borderRadius", area.borderRadius);
            clickableAreas.pushMap(areaMap);
        }
        preview.putArray("clickableAreas", clickableAreas);
        WritableArray collectionAreas = Arguments.createArray();
        for (CollectionArea collection : (List<CollectionArea>) result.collectionAreas) {
            View collectionView = collection.view;
            Rect rect = new Rect();
            collectionView.getDrawingRect(rect);
            root.offsetDescendantRectToMyCoords(collectionView, rect);
            WritableMap collectionMap = Arguments.createMap();
            collectionMap.putDouble("left", WidgetUnits.pxToDp(context, rect.left));
            collectionMap.putDouble("top", WidgetUnits.pxToDp(context, rect.top));
            collectionMap.putDouble("width", WidgetUnits.pxToDp(context, rect.width()));
            collectionMap.putDouble("height", WidgetUnits.pxToDp(context, rect.height()));
            WritableArray items = Arguments.createArray();
            // Each collection item was rendered as its own bitmap; its width and height in dp come
            // from that bitmap.
            for (CollectionItem item : (ArrayList<CollectionItem>) collection.items) {
                WritableMap itemMap = Arguments.createMap();
                Bitmap itemBitmap = item.bitmap;
                ByteArrayOutputStream itemStream = new ByteArrayOutputStream();
                itemBitmap.compress(Bitmap.CompressFormat.PNG, 100, itemStream);
                itemMap.putString("base64Image", Base64.encodeToString(itemStream.toByteArray(), Base64.DEFAULT));
                itemMap.putDouble("height", WidgetUnits.pxToDp(context, itemBitmap.getHeight()));
                itemMap.putDouble("width", WidgetUnits.pxToDp(context, itemBitmap.getWidth()));
                itemMap.putString("clickAction", item.clickAction);
                itemMap.putMap("clickActionData", item.clickActionData == null ? null : Arguments.makeNativeMap(item.clickActionData.toHashMap()));
                WritableArray itemAreas = Arguments.createArray();
                for (ClickableArea area : (List<ClickableArea>) item.clickableAreas) {
                    Rect areaRect = new Rect();
                    area.view.getDrawingRect(areaRect);
                    // Item areas are offset into the item's own root, not the widget root, so
                    // their coordinates are relative to the item image.
                    item.root.offsetDescendantRectToMyCoords(area.view, areaRect);
                    WritableMap areaMap = Arguments.createMap();
                    areaMap.putDouble("left", WidgetUnits.pxToDp(context, areaRect.left));
                    areaMap.putDouble("top", WidgetUnits.pxToDp(context, areaRect.top));
                    areaMap.putDouble("width", WidgetUnits.pxToDp(context, areaRect.width()));
                    areaMap.putDouble("height", WidgetUnits.pxToDp(context, areaRect.height()));
                    areaMap.putString("clickAction", area.clickAction);
                    areaMap.putMap("clickActionData", area.clickActionData == null ? null : Arguments.makeNativeMap(area.clickActionData.toHashMap()));
                    areaMap.putDouble("borderRadius", area.borderRadius);
                    itemAreas.pushMap(areaMap);
                }
                itemMap.putArray("clickableAreas", itemAreas);
                items.pushMap(itemMap);
            }
            collectionMap.putArray("items", items);
            collectionAreas.pushMap(collectionMap);
        }
        preview.putArray("collectionAreas", collectionAreas);
        return preview;
    }

    /**
     * A cancelled task resumes with UploadException(27); any other failure resumes with the I/O
     * message, or "Upload failed" when it has none, and code 21.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        boolean cancelled = ((FileSystemUploadTask) target).isCancelled;
        AtomicBoolean resumed = (AtomicBoolean) data;
        ResumableContinuation continuation = (ResumableContinuation) extra;
        if (cancelled) {
            UploadException failure = new UploadException(27);
            // The shared flag makes sure only the first of onFailure or onResponse resumes the
            // continuation; any later outcome is dropped.
            if (resumed.compareAndSet(false, true)) {
                continuation.resumeWith(new FailureResult(failure));
                return;
            }
        } else {
            String message = e.getMessage();
            UploadException failure = new UploadException(message == null ? "Upload failed" : message, 21);
            if (resumed.compareAndSet(false, true)) {
                continuation.resumeWith(new FailureResult(failure));
            }
        }
    }

    /**
     * Any HTTP status, including error codes, becomes a normal result carrying status, body and
     * headers; only an exception while building it turns into a failure.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ResumableContinuation continuation = (ResumableContinuation) extra;
        AtomicBoolean resumed = (AtomicBoolean) data;
        try {
            ResponseBody body = response.body();
            // A response without a body yields an empty string rather than null.
            String bodyText = body != null ? body.string() : "";
            Map multimap = response.headers().toMultimap();
            // Headers keep their received order; each name maps to its first value only, or to ""
            // when its value list is empty.
            Map headers = new LinkedHashMap<>(MapsKt.mapCapacity(multimap.size()));
            Iterator iterator = multimap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                String value = (String) CollectionsKt.firstOrNull((List) entry.getValue());
                if (value == null) {
                    value = "";
                }
                headers.put(key, value);
            }
            UploadTaskResult result = new UploadTaskResult();
            result.setBody(bodyText);
            result.setStatus(response.code());
            result.setHeaders(headers);
            if (resumed.compareAndSet(false, true)) {
                continuation.resumeWith(result);
                return;
            }
        } catch (Exception e) {
            // Reading the body can throw, e.g. on a broken stream; the message, or "Failed to read
            // response", is reported with code 21.
            String message = e.getMessage();
            UploadException failure = new UploadException(message == null ? "Failed to read response" : message, 21);
            if (resumed.compareAndSet(false, true)) {
                continuation.resumeWith(new FailureResult(failure));
            }
        }
    }

    @Override
    public void stopGrowingBuffers() {}

    /**
     * Translates a visible index, removes its bit from the bucket, marks the holder with flag 256
     * and detaches the view at the raw offset. The bit is removed before the already-detached
     * check, so a failing check runs after the bucket has changed.
     */
    public void detachView(int index) {
        int offset = findChildIndex(index);
        ((ChildBucket) data).remove(offset);
        RecyclerView recyclerView = (RecyclerView) ((RecyclerCallback) target).recyclerView;
        View childAt = recyclerView.getChildAt(offset);
        if (childAt != null) {
            ChildViewHolder holder = RecyclerView.getChildViewHolderInt(childAt);
            if (holder != null) {
                // A child that is already temporarily detached and not ignored cannot be detached
                // again; this reports a labelled failure and returns.
                if (holder.isTmpDetached() && !holder.shouldIgnore()) {
                    Failures.failWithLabel(new StringBuilder("called detach on an already detached child ").append(holder),
                            recyclerView.exceptionLabel());
                    return;
                }
                holder.addFlags(256);
            }
        }
        RecyclerView.detachViewFromParent(recyclerView, offset);
    }

    /**
     * Renders the light config, and the dark one when present, at the widget's size in dp, saves
     * their snapshots, then rebuilds the clickable overlay and up to two collection lists before
     * pushing the RemoteViews to AppWidgetManager. The light entry is required: its map is
     * dereferenced without a check.
     */
    public void updateWidget(int widgetId) throws Exception {
        String widgetName = (String) extra;
        ReadableMap config = (ReadableMap) data;
        ReadableMap lightConfig = config.getMap("light");
        ReadableMap darkConfig = config.getMap("dark");
        WritableNativeMap lightMap = Arguments.makeNativeMap(lightConfig.toHashMap());
        ReactApplicationContext context = (ReactApplicationContext) target;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.rn_widget);
        RenderResult lightResult = MultiTypeHolder.buildRootWidget(context, lightMap,
                WidgetUnits.widthDp(context, widgetId), WidgetUnits.heightDp(context, widgetId));
        List lightCollections = (List) lightResult.collectionAreas;
        View rootView = (View) lightResult.rootView;
        // Layout, positions and click targets all come from the light render; the dark render only
        // contributes its snapshot image and item images.
        Uri lightUri = saveWidgetImage(widgetId, "light", createViewBitmap(rootView));
        views.setImageViewUri(R.id.rn_widget_image_light, lightUri);
        String accessibilityLabel = (String) lightResult.accessibilityLabel;
        if (accessibilityLabel != null) {
            views.setContentDescription(R.id.rn_widget_clickable_container, accessibilityLabel);
        }
        ArrayList lightImageNames = new ArrayList<>();
        ArrayList darkImageNames = new ArrayList<>();
        // Without a dark config the light snapshot fills the dark slot too, and the light
        // collection items are saved under both the "light" and the "dark" names.
        if (darkConfig != null) {
            RenderResult darkResult = MultiTypeHolder.buildRootWidget(context, Arguments.makeNativeMap(darkConfig.toHashMap()),
                    WidgetUnits.widthDp(context, widgetId), WidgetUnits.heightDp(context, widgetId));
            views.setImageViewUri(R.id.rn_widget_image_dark,
                    saveWidgetImage(widgetId, "dark", createViewBitmap((View) darkResult.rootView)));
            List darkCollections = (List) darkResult.collectionAreas;
            for (int collectionIndex = 0; collectionIndex < Math.min(darkCollections.size(), 2); collectionIndex++) {
                lightImageNames.add(RNWidgetCollectionService.saveItemImages(context, widgetId, collectionIndex,
                        ((CollectionArea) lightCollections.get(collectionIndex)).items, "light"));
                darkImageNames.add(RNWidgetCollectionService.saveItemImages(context, widgetId, collectionIndex,
                        ((CollectionArea) darkCollections.get(collectionIndex)).items, "dark"));
            }
        } else {
            views.setImageViewUri(R.id.rn_widget_image_dark, lightUri);
            for (int collectionIndex = 0; collectionIndex < Math.min(lightCollections.size(), 2); collectionIndex++) {
                CollectionArea collection = (CollectionArea) lightCollections.get(collectionIndex);
                lightImageNames.add(RNWidgetCollectionService.saveItemImages(context, widgetId, collectionIndex, collection.items, "light"));
                darkImageNames.add(RNWidgetCollectionService.saveItemImages(context, widgetId, collectionIndex, collection.items, "dark"));
            }
        }
        // Clearing the container first means areas from a previous update do not remain alongside
        // the new ones.
        views.removeAllViews(R.id.rn_widget_clickable_container);
        ViewGroup root = (ViewGroup) rootView;
        List clickableAreas = (List) lightResult.clickableAreas;
        for (int areaIndex = 0; areaIndex < clickableAreas.size(); areaIndex++) {
            ClickableArea area = (ClickableArea) clickableAreas.get(areaIndex);
            View areaView = area.view;
            Rect rect = new Rect();
            areaView.getDrawingRect(rect);
            root.offsetDescendantRectToMyCoords(areaView, rect);
            RemoteViews areaViews = new RemoteViews(context.getPackageName(), R.layout.rn_widget_clickable);
            // Places the area by padding: left and top come from its rect, and the right padding
            // is the widget width in px minus rect.right. At 200dp and density 2 the width is
            // 400px, so a rect ending at 300 gets 100. The bottom padding is 0 and the height
            // comes from setMinimumHeight.
            areaViews.setViewPadding(R.id.rn_widget_clickable_positioner, rect.left, rect.top,
                    Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WidgetUnits.widthDp(context, widgetId),
                    context.getResources().getDisplayMetrics())) - rect.right, 0);
            areaViews.setInt(R.id.rn_widget_clickable_area, "setMinimumHeight", rect.height());
            // Corner radius and clipping are applied only on API 31 and later; below that the area
            // stays rectangular.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                float borderRadius = area.borderRadius;
                if (borderRadius > 0.0F) {
                    RemoteViewsApi31.setCornerRadius(areaViews, borderRadius);
                    areaViews.setBoolean(R.id.rn_widget_clickable_area, "setClipToOutline", true);
                }
            }
            String areaLabel = area.accessibilityLabel;
            if (areaLabel != null) {
                areaViews.setContentDescription(R.id.rn_widget_clickable_area, areaLabel);
            }
            // The action is the package name followed by ".WIDGET_CLICK", aimed explicitly at the
            // receiver looked up for this widget name.
            Intent clickIntent = new Intent(context.getPackageName() + ".WIDGET_CLICK");
            clickIntent.setComponent(new ComponentName(context, WidgetUnits.receiverFor(context, widgetName)));
            // a distinct data URI keeps one pending intent per clickable area
            clickIntent.setData(new Uri.Builder().scheme("rnwidget").authority(context.getPackageName()).appendPath(widgetName)
                    .appendPath(Integer.toString(widgetId)).appendPath(Integer.toString(areaIndex)).build());
            clickIntent.putExtra("widgetId", widgetId);
            clickIntent.putExtra("clickAction", area.clickAction);
            clickIntent.putExtra("clickActionData", Arguments.toBundle(area.clickActionData));
            // All areas share request code 0 and FLAG_UPDATE_CURRENT, so only the distinct data
            // URI keeps their pending intents apart; FLAG_MUTABLE leaves the intent open to extras
            // added when it is sent.
            areaViews.setOnClickPendingIntent(R.id.rn_widget_clickable_area,
                    PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
            views.addView(R.id.rn_widget_clickable_container, areaViews);
        }
        views.removeAllViews(R.id.rn_widget_collection_container);
        // Container width and height are set only on API 31 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RemoteViewsApi31.setContainerWidth(views, WidgetUnits.widthDp(context, widgetId));
            RemoteViewsApi31.setContainerHeight(views, WidgetUnits.heightDp(context, widgetId));
        }
        for (int collectionIndex = 0; collectionIndex < Math.min(lightCollections.size(), 2); collectionIndex++) {
            CollectionArea collection = (CollectionArea) lightCollections.get(collectionIndex);
            List lightNames = (List) lightImageNames.get(collectionIndex);
            List darkNames = (List) darkImageNames.get(collectionIndex);
            View collectionView = collection.view;
            Rect rect = new Rect();
            collectionView.getDrawingRect(rect);
            root.offsetDescendantRectToMyCoords(collectionView, rect);
            RemoteViews listViews = new RemoteViews(context.getPackageName(), R.layout.rn_widget_list);
            // Unlike the click areas, the list is padded on all four sides, so it exactly fills
            // its rect within the widget's px size.
            listViews.setViewPadding(R.id.rn_widget_list_positioner, rect.left, rect.top,
                    Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WidgetUnits.widthDp(context, widgetId),
                    context.getResources().getDisplayMetrics())) - rect.right,
                    Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WidgetUnits.heightDp(context, widgetId),
                    context.getResources().getDisplayMetrics())) - rect.bottom);
            // Each list layout holds both wrappers; the one not matching this collection index is
            // removed, so every layout instance shows a single list.
            for (int wrapperIndex = 0; wrapperIndex < 2; wrapperIndex++) {
                if (wrapperIndex != collectionIndex) {
                    listViews.removeAllViews(WRAPPER_IDS[wrapperIndex]);
                }
            }
            Intent templateIntent = new Intent(context, RNWidgetCollectionService.class);
            templateIntent.setComponent(new ComponentName(context, WidgetUnits.receiverFor(context, widgetName)));
            templateIntent.setAction(context.getPackageName() + ".WIDGET_CLICK");
            templateIntent.putExtra("appWidgetId", widgetId);
            // This template is shared by every item of the list; the item click fills in the rest
            // of the intent.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, templateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            ArrayList items = collection.items;
            Intent adapterIntent = new Intent(context, RNWidgetCollectionService.class);
            adapterIntent.putExtra("appWidgetId", widgetId);
            adapterIntent.putExtra("widgetName", widgetName);
            adapterIntent.putExtra("collectionId", collectionIndex);
            adapterIntent.putExtra("collectionSize", items.size());
            // The random value and the URI built from the intent go into its data, which
            // Intent.filterEquals compares while ignoring extras, so each update gives the adapter
            // a new intent. The data is set before the item list is added, so the URI carries only
            // the ids, the size and the random value.
            adapterIntent.putExtra("random", Math.random());
            adapterIntent.setData(Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME)));
            ArrayList itemBundles = new ArrayList<>();
            for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
                CollectionItem item = (CollectionItem) items.get(itemIndex);
                Bundle bundle = new Bundle();
                bundle.putString("clickAction", item.clickAction);
                bundle.putBundle("clickActionData", Arguments.toBundle(item.clickActionData));
                bundle.putInt("imageWidth", item.bitmap.getWidth());
                // The image names are read by item index, so the lists saved earlier must hold one
                // name per item in the same order.
                bundle.putString("lightImageName", (String) lightNames.get(itemIndex));
                bundle.putString("darkImageName", (String) darkNames.get(itemIndex));
                String itemLabel = item.accessibilityLabel;
                if (itemLabel != null) {
                    bundle.putString("itemAccessibilityLabel", itemLabel);
                }
                itemBundles.add(bundle);
                ArrayList areaBundles = new ArrayList<>();
                for (ClickableArea area : (List<ClickableArea>) item.clickableAreas) {
                    Rect areaRect = new Rect();
                    area.view.getDrawingRect(areaRect);
                    item.root.offsetDescendantRectToMyCoords(area.view, areaRect);
                    Bundle areaBundle = new Bundle();
                    // Unlike renderPreview, these bounds stay in px and are relative to the item's
                    // own root.
                    areaBundle.putInt("left", areaRect.left);
                    areaBundle.putInt("top", areaRect.top);
                    areaBundle.putInt("right", areaRect.right);
                    areaBundle.putInt("bottom", areaRect.bottom);
                    areaBundle.putInt("height", areaRect.height());
                    areaBundle.putInt("width", areaRect.width());
                    areaBundle.putString("clickAction", area.clickAction);
                    areaBundle.putBundle("clickActionData", Arguments.toBundle(area.clickActionData));
                    areaBundle.putFloat("borderRadius", area.borderRadius);
                    String areaLabel = area.accessibilityLabel;
                    if (areaLabel != null) {
                        areaBundle.putString("accessibilityLabel", areaLabel);
                    }
                    areaBundles.add(areaBundle);
                }
                bundle.putParcelableArrayList("clickableAreas", areaBundles);
            }
            adapterIntent.putParcelableArrayListExtra("collectionItems", itemBundles);
            listViews.setPendingIntentTemplate(LIST_IDS[collectionIndex], broadcast);
            views.addView(R.id.rn_widget_collection_container, listViews);
            views.setRemoteAdapter(LIST_IDS[collectionIndex], adapterIntent);
        }
        // A single call replaces the widget's whole RemoteViews with everything built above.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views);
    }

    /**
     * A null value writes nothing. Encoders are looked up by the exact runtime class, so a
     * subclass of a registered class is not matched and throws EncodingFailure.
     */
    public void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders = (HashMap) target;
        EncoderContext encoderContext = new EncoderContext(stream, encoders, (HashMap) data, (ValueEncoder) extra);
        if (value == null) {
            return;
        }
        EncoderBase encoder = (ValueEncoder) encoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingFailure("No encoder for " + value.getClass());
        }
        encoder.encode(value, encoderContext);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5:
                // Reports the bucket and how many views the hidden list holds.
                return ((ChildBucket) data).toString() + ", hidden list:" + ((ArrayList) extra).size();
            case 17:
                {
                    // Builds "Name{a=1, b=true}": the class name from target, then each node after
                    // the sentinel, with "name=" left out when a node has no name.
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) target);
                    builder.append('{');
                    MultiTypeHolder holder = (MultiTypeHolder) ((MultiTypeHolder) data).extra;
                    String separator = "";
                    while (holder != null) {
                        Object value = holder.source;
                        builder.append(separator);
                        String name = (String) holder.cache;
                        if (name != null) {
                            builder.append(name);
                            builder.append('=');
                        }
                        if (value != null && value.getClass().isArray()) {
                            // strip the brackets of the wrapping one-element array
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        holder = (MultiTypeHolder) holder.extra;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Same rewind-per-parser loop as getImageOrientation, returning the first type other than
     * UNKNOWN, or UNKNOWN when no parser recognises the file or the list is empty.
     */
    @Override
    public ImageHeaderParser.ImageType getImageType() {
        List parsers = (List) data;
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) extra;
        ByteArrayPool pool = (ByteArrayPool) target;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            HeaderParser parser = (HeaderParser) parsers.get(i);
            BufferedImageStream stream = null;
            ImageHeaderParser.ImageType type;
            try {
                stream = new BufferedImageStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                type = parser.getType(stream);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }
                rewinder.rewindAndGet();
                throw e;
            }
            stream.release();
            rewinder.rewindAndGet();
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Delegates to the OrderedExecutor built from the ExecutorService passed to the kind 24
     * constructor.
     */
    public void executeOnTaskThread(Runnable runnable) {
        ((OrderedExecutor) target).execute(runnable);
    }

    /**
     * Takes a visible index; when findChildIndex returns -1, ViewGroup.getChildAt(-1) returns
     * null.
     */
    public View getChild(int index) {
        int offset = findChildIndex(index);
        return ((RecyclerView) ((RecyclerCallback) target).recyclerView).getChildAt(offset);
    }

    /**
     * Visible count: raw children minus the views recorded by hideView.
     */
    public int getChildCount() {
        return ((RecyclerView) ((RecyclerCallback) target).recyclerView).getChildCount() - ((ArrayList) extra).size();
    }

    /**
     * A resource reference is resolved through the helper first; the TypedArray's own value is
     * used when the attribute is absent, is a literal, or the helper returns null.
     */
    public ColorStateList getColorStateListAttr(int index) {
        TypedArray array = (TypedArray) data;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = ColorStateLists.get((Context) target, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * A resource reference always goes through the loader, even if it returns null; only
     * attributes without a resource id fall back to the TypedArray.
     */
    public Drawable getDrawableAttr(int index) {
        TypedArray array = (TypedArray) data;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableLoader.load((Context) target, resourceId);
            }
        }
        return array.getDrawable(index);
    }

    /**
     * The caller chooses kind and all three slots, so it must pair them the way the methods it
     * will call expect.
     */
    public WidgetRenderer(Object target, Object data, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Both slots hold lazy values whose initialisers receive this instance and 0 or 1; nothing is
     * read from the file during construction.
     */
    public WidgetRenderer(File file) {
        kind = 8;
        this.target = file;
        LazyFileInit first = new LazyFileInit(this, 0);
        data = new LazyValue(first);
        LazyFileInit second = new LazyFileInit(this, 1);
        extra = new LazyValue(second);
    }

    /**
     * Holds the owner, the resolver and the enum entries in the three slots.
     */
    public WidgetRenderer(EnumTypeOwner owner, EnumTypeResolver resolver, EnumEntries entries, ArrayList list) {
        kind = 10;
        this.target = owner;
        data = resolver;
        extra = entries;
    }

    /**
     * The concurrent map in extra starts empty, so several threads can fill it without outside
     * locking.
     */
    public WidgetRenderer(CacheSource source, CacheLoader loader) {
        kind = 18;
        this.target = source;
        data = loader;
        extra = new ConcurrentHashMap<>();
    }

    /**
     * Leaves every slot null; the caller must fill them before any method casts them.
     */
    public WidgetRenderer(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * new Handler() binds to the calling thread's Looper and throws when that thread has none.
     * extra starts null, so the first postDispatchRunnable has no earlier runnable to run.
     */
    public WidgetRenderer(LifecycleHost owner) {
        kind = 21;
        target = new LifecycleTracker(owner);
        data = new Handler();
    }

    /**
     * Keeps the database in target and two statements, created with arguments 2 and 3, in data and
     * extra.
     */
    public WidgetRenderer(WorkDatabase_Impl database) {
        kind = 0;
        this.target = database;
        new EntityInsertAdapter(database, false, 4);
        data = new DatabaseStatement(database, 2);
        extra = new DatabaseStatement(database, 3);
    }

    /**
     * Supplies the profile and Rational that get() reads for kind 2.
     */
    public WidgetRenderer(AudioSpecSource source, AudioProfileInfo profile, Rational rational) {
        kind = 2;
        this.target = source;
        data = profile;
        extra = rational;
    }

    /**
     * data posts to the main thread; extra is a main-thread executor given this instance; target
     * serialises work on the service for executeOnTaskThread.
     */
    public WidgetRenderer(ExecutorService service) {
        kind = 24;
        data = new Handler(Looper.getMainLooper());
        extra = new MainThreadExecutor(this);
        target = new OrderedExecutor(service);
    }

    /**
     * The bucket and the hidden list both start empty and must change together, since
     * findChildIndex reads the bucket while getChildCount reads the list.
     */
    public WidgetRenderer(RecyclerCallback callback) {
        kind = 5;
        this.target = callback;
        data = new ChildBucket();
        extra = new ArrayList<>();
    }

    /**
     * Built by obtain; the TypedArray stays owned by this instance until recycleAttributes.
     */
    public WidgetRenderer(Context context, TypedArray array) {
        kind = 22;
        this.target = context;
        data = array;
    }

    /**
     * Holds the host, the array of lists and the reflected method in the three slots.
     */
    public WidgetRenderer(ReflectionHost host, List[] lists, Method method) {
        kind = 23;
        this.target = host;
        data = lists;
        extra = method;
    }

    /**
     * data and extra start as the same sentinel, so the list is empty and the first addHolder
     * links its node directly after the head.
     */
    public WidgetRenderer(String className) {
        kind = 17;
        extra = data = new MultiTypeHolder(17, false);
        this.target = className;
    }

    /**
     * Supplies the holder, handler and callable that attachCompleter reads.
     */
    public WidgetRenderer(ScheduledFutureHolder holder, Handler handler, Callable callable) {
        kind = 12;
        extra = holder;
        this.target = handler;
        data = callable;
    }

    /**
     * Supplies the pool, parser list and rewinder used by getImageType, getImageOrientation,
     * hasJpegMpf and decodeBitmap.
     */
    public WidgetRenderer(ParcelFileDescriptor descriptor, ArrayList parsers, ByteArrayPool pool) {
        kind = 13;
        // Each argument is checked for null before its field is assigned. The descriptor is
        // wrapped so each reader can rewind it to the start.
        Checks.checkNotNull("Argument must not be null", pool);
        this.target = pool;
        Checks.checkNotNull("Argument must not be null", parsers);
        data = parsers;
        extra = new ParcelFileDescriptorRewinder(descriptor);
    }
}
