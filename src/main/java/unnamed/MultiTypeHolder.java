/*
 * Bundles several unrelated roles into one holder: rendering widget descriptions into Android
 * views with click areas and list items, filtering React Native map keys, showing a LogBox dialog,
 * camera zoom cropping, routing encoded video to a muxer, reading image headers from a ByteBuffer,
 * scanning text for emoji through a trie, converting Java types to Kotlin types, writing and
 * committing cache files, and keeping stored sign-in state. Each constructor sets kind and fills
 * the three untyped slots source, cache and extra with the objects its role needs. Methods that
 * cast a slot rely on the holder having been built for their role. Several roles keep mutable
 * state in the slots between calls, such as the prefetched key, the crop region, the LogBox root
 * view and dialog, and the lists that createWidgetView fills for buildRootWidget.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.load.ImageHeaderParser;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.collections.IndexingIterator;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;

/**
 * All the interfaces share one set of slots, so methods that read the same slot see each other's
 * writes; for example o(), r() and t() all use cache as the crop region, while c(), k(), q() and
 * v() use cache as the LogBox root view.
 */
public final class MultiTypeHolder
        implements EncoderRegistry, Provider, StreamImageReader, ObjectPool, ReadableMapKeySetIterator,
        ZoomCompat, PendingListenerOwner, Callback, MediaEncoderCallback, LogBoxSurface, TaskCompleteListener {

    /**
     * Shared by every holder built with a kind other than 21 or 23 through the int constructor, so
     * those registries all fall back to the same encoder object.
     */
    public static final FallbackEncoder defaultEncoder = new FallbackEncoder(7);

    /**
     * Set once by getInstance and returned by every later call; it is a kind 0 holder.
     */
    public static MultiTypeHolder instance;
    /**
     * Chosen by the constructor and never changed; get() and the int and Context constructors
     * switch on it, while other methods take the role for granted from the slot types.
     */
    public final int kind;
    /**
     * source, cache and extra carry different objects per kind, stored as Object and cast back in
     * each method; for example cache is a list in kind 21, the LogBox root view in kind 14 and the
     * crop region in kind 6. The fields are public, and buildRootWidget writes extra directly.
     */
    public Object source;
    public Object cache;
    public Object extra;

    /**
     * Kind 21 prepares buildRootWidget's state: source and cache become empty lists to which
     * createWidgetView appends ClickableArea and CollectionArea entries, and extra starts null
     * until a root accessibility label is found. Every other kind gets two HashMaps for
     * putEncoder, which writes handlers into source and evicts the same type from cache; extra
     * holds a fallback encoder, FallbackEncoder.instance for kind 23 and the shared defaultEncoder
     * otherwise.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch ( kind ) {
            case 21: {
                source = new ArrayList();
                cache = new ArrayList();
                extra = null;
                break;
            }
            case 23: {
                source = new HashMap();
                cache = new HashMap();
                extra = FallbackEncoder.instance;
                break;
            }
            default: {
                source = new HashMap();
                cache = new HashMap();
                extra = defaultEncoder;
                break;
            }
        }
    }

    /**
     * Stores the three slots as given, with no checks, for kinds whose collaborators are built by
     * the caller.
     */
    public MultiTypeHolder(Object extra, Object source, Object cache, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.source = source;
        this.cache = cache;
    }

    /**
     * Takes the slots in source, cache, extra order, unlike the four-argument form, which starts
     * with extra.
     */
    public MultiTypeHolder(Object source, Object cache, Object extra, int kind, boolean unused) {
        this.kind = kind;
        this.source = source;
        this.cache = cache;
        this.extra = extra;
    }


    /**
     * Kind 13 sets up Java-to-Kotlin type conversion: toSimpleType, resolveFlexibleType and
     * toKotlinType read the resolver context from source. toKotlinType resolves Java type
     * parameters through the resolver in cache and passes the eraser built here in extra to
     * RawProjectionComputer.computeProjection when it computes raw type arguments.
     */
    public MultiTypeHolder(LazyJavaResolverContext resolverContext, TypeParameterResolver typeParameterResolver) {
        kind = 13;
        // getClass throws NullPointerException for a null resolver, so the failure surfaces at
        // construction instead of inside toKotlinType.
        typeParameterResolver.getClass();
        source = resolverContext;
        cache = typeParameterResolver;
        RawProjectionComputer erasureOptions = new RawProjectionComputer(18);
        extra = new TypeParameterUpperBoundEraser(erasureOptions);
    }
    /**
     * Sets only kind; all three slots stay null.
     */
    public MultiTypeHolder(int kind, boolean unused) {
        this.kind = kind;
    }


    /**
     * Kind 8 keeps the context in extra and a DefaultStrategy(12) in cache, leaving source null.
     * Any other kind, which getInstance uses with 0, loads the stored Google sign-in state: source
     * keeps the SignInStorage that clearPreferences later locks and clears, cache the default
     * account JSON, and extra the parsed sign-in options.
     */
    public MultiTypeHolder(Context context, int kind) {
        this.kind = kind;
        switch ( kind ) {
            case 8: {
                cache = new DefaultStrategy(12);
                extra = context;
                break;
            }
            default: {

                SignInStorage storage = SignInStorage.getInstance( context );
                source = storage;
                cache = storage.getDefaultAccountJson();
                // The default account id is needed to build the key of the options entry; when it
                // is null or empty no options are read and extra stays null.
                String accountId = storage.getStoredString( "defaultGoogleSignInAccount" );
                GoogleSignInOptions options = null;
                if (!TextUtils.isEmpty( accountId )) {
                    // Example: for account id A the options are read from the key that
                    // SignInStorage.storageKey builds from "googleSignInOptions" and A; a missing
                    // entry leaves options null.
                    String optionsKey = SignInStorage.storageKey( "googleSignInOptions", accountId );
                    String optionsJson = storage.getStoredString( optionsKey );
                    if (optionsJson != null) {
                        try {
                            options = GoogleSignInOptions.fromJson( optionsJson );
                        } catch ( JSONException ignored ) {
                            // Stored options are unreadable; leave them unset.
                        }
                    }
                }
                // Null here means there is no default account, no stored options, or options that
                // failed to parse.
                extra = options;
                break;
            }
        }
    }

    /**
     * Kind 2: source keeps the fragment, cache the executor that ContextExecutors.mainExecutor
     * returns for the React context, and extra the prompt built here. The getClass calls make a
     * null text or a null executor fail at once with NullPointerException.
     */
    public MultiTypeHolder(PromptHostFragment fragment, ReactApplicationContext context, String text, boolean isPermanent) {
        kind = 2;
        text.getClass();
        source = fragment;
        Executor executor = ContextExecutors.mainExecutor( context );
        executor.getClass();
        cache = executor;

        PromptOptions builder = new PromptOptions();
        builder.text = text;
        // The cancel label comes from the platform's android.R.string.cancel resource, so it
        // follows the context's resources rather than a fixed string.
        builder.cancelLabel = context.getString( android.R.string.cancel );
        builder.isPermanent = isPermanent;
        extra = builder.build();
    }

    /**
     * Kind 11 wraps another key iterator and exposes only the keys the KeyFilter accepts: source
     * is the wrapped iterator, cache the filter, and extra the next accepted key, or null when
     * none remain.
     */
    public MultiTypeHolder(ReadableMapKeySetIterator map, KeyFilter callback) {
        kind = 11;
        map.getClass();
        source = map;
        cache = callback;
        // Prefetches the first accepted key so hasNextKey is correct before the first nextKey
        // call; with an empty map or no accepted key, extra ends null.
        this.advanceKeyIterator();
    }

    /**
     * Kind 3: get() calls getModule on the factory in extra with the module name from source and
     * the React context from cache. A null module name fails at once through getClass.
     */
    public MultiTypeHolder(NativeModuleFactory moduleProvider, String moduleName, ReactApplicationContext context) {
        kind = 3;
        moduleName.getClass();
        extra = moduleProvider;
        source = moduleName;
        cache = context;
    }

    /**
     * Kind 14 drives the LogBox dialog: source is the host used to find the activity and to create
     * and destroy the root view, cache later holds that root view (set by q, cleared by k), and
     * extra holds the dialog shown by c and dismissed by v. Both start null.
     */
    public MultiTypeHolder(DevSupportHost devSupport) {
        kind = 14;
        source = devSupport;
    }

    /**
     * Kind 19: source keeps the owner, cache a StateCell built from 1, and extra a StateCell
     * holding InitialState.instance.
     */
    public MultiTypeHolder(StateOwner owner) {
        kind = 19;
        source = owner;
        cache = StateCell.ofInt( 1 );
        extra = StateCell.of( InitialState.instance );
    }

    /**
     * Kind 15 picks a compat object by platform level: API 34 and above get ViewCompatApi34, API
     * 33 gets ViewCompatApi33, and anything older leaves source null. cache holds the owner and
     * extra the view.
     */
    public MultiTypeHolder(ViewCompatOwner owner, View view) {
        kind = 15;
        int sdkInt = Build.VERSION.SDK_INT;
        Object compat = null;
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            compat = new ViewCompatApi34();
        } else if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            compat = new ViewCompatApi33();
        }
        source = compat;
        cache = owner;
        extra = view;
    }

    /**
     * Kind 17 links holders into a chain: source is the call, cache the list and extra the next
     * holder. A null call or list fails at once through getClass.
     */
    public MultiTypeHolder(ChainedCall call, List list, MultiTypeHolder next) {
        kind = 17;
        call.getClass();
        list.getClass();
        source = call;
        cache = list;
        extra = next;
    }

    /**
     * Kind 6 backs the ZoomCompat methods: source keeps the camera properties read by e(), extra
     * the sensor's active array rectangle used by t() and o(), and cache the current crop region,
     * which starts null so that o() returns the full array until t() runs.
     */
    public MultiTypeHolder(CameraProperties cameraProperties) {
        kind = 6;
        source = cameraProperties;
        CameraMetadataSource metadata = cameraProperties.metadata;

        CameraCharacteristics.Key<Rect> sensorInfoActiveArraySize = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        sensorInfoActiveArraySize.getClass();
        Object activeArray = ( (CharacteristicsMetadata) metadata ).get( sensorInfoActiveArraySize );
        // The active array size is required; if the characteristics return null for it, getClass
        // throws NullPointerException and construction fails.
        activeArray.getClass();
        extra = (Rect) activeArray;
    }

    /**
     * Kind 9 prepares emoji scanning: cache holds the metadata repository whose trieRoot
     * processEmojiSequence walks, extra the GlyphChecker used by canRenderSequence, and source the
     * span factory.
     */
    public MultiTypeHolder(RenderResult metadataRepo, DefaultStrategy spanFactory, GlyphChecker glyphChecker, Set sequences) {
        kind = 9;
        source = spanFactory;
        cache = metadataRepo;
        extra = glyphChecker;
        if (!sequences.isEmpty()) {
            // Each set element is an int array of code points, turned into a String and scanned
            // for at most one emoji (maxSoFar 1) with spannable set, so canRenderSequence is never
            // consulted. Each sequence gets its own EmojiMatchCollector. Every array must be
            // non-empty, because processEmojiSequence reads the code point at index 0 before any
            // check.
            for (int[] codePoints : (Set<int[]>) sequences) {
                String sequence = new String( codePoints, 0, codePoints.length );
                EmojiMatchCollector collector = new EmojiMatchCollector( sequence, 1 );
                processEmojiSequence( sequence, 0, sequence.length(), 1, true, collector );
            }
        }
    }

    /**
     * The method and the block lock the same class monitor, so nesting them is reentrant. The
     * application context is stored instead of the given one. Kind 0 selects the sign-in storage
     * branch.
     */
    public static synchronized MultiTypeHolder getInstance(Context context) {
        // getApplicationContext runs before the lock is taken, so a null context throws
        // NullPointerException even when the instance already exists.
        Context applicationContext = context.getApplicationContext();
        MultiTypeHolder holder;
        synchronized ( MultiTypeHolder.class ) {
            holder = instance;
            // The holder is created only once; contexts passed to later calls are ignored, and the
            // instance keeps the application context of the first call.
            if (holder == null) {
                holder = new MultiTypeHolder( applicationContext, 0 );
                instance = holder;
            }
        }
        return holder;
    }

    /**
     * Wraps widgetMap in a RootWidget node carrying width and height, then renders it. Each list
     * widget's items are then rendered one by one as root widgets of their own, at the list's size
     * converted by WidgetUnits.pxToDp. The root accessibility label comes from the top widget's props.
     */
    public static RenderResult buildRootWidget(ReactApplicationContext context, WritableNativeMap widgetMap, int width, int height) throws Exception {
        // A fresh kind 21 holder per call keeps each render's lists separate. Nested calls for
        // list items use their own holders, so item click areas end up in CollectionItem and not
        // in this call's clickableElements. The two local lists alias the holder's slots, so
        // entries added by createWidgetView show up here.
        MultiTypeHolder holder = new MultiTypeHolder(21);
        ArrayList clickableElements = (ArrayList) holder.source;
        ArrayList listWidgets = (ArrayList) holder.cache;

        // Copied through toHashMap before widgetMap is pushed into childrenArray; the
        // accessibility label below is read from this copy, not from widgetMap.
        ReadableMap widgetConfigMap = Arguments.makeNativeMap(widgetMap.toHashMap());

        WritableMap rootWidgetMap = Arguments.createMap();

        WritableMap propsMap = Arguments.createMap();
        propsMap.putInt("widgetWidth", width);
        propsMap.putInt("widgetHeight", height);

        WritableArray childrenArray = Arguments.createArray();
        childrenArray.pushMap(widgetMap);

        // The synthetic root goes through createWidgetView's RootWidget case like any other node,
        // so the caller's widget gets child path 0-0.
        rootWidgetMap.putString("type", "RootWidget");
        rootWidgetMap.putMap("props", propsMap);
        rootWidgetMap.putArray("children", childrenArray);

        // Without props.accessibilityLabel, extra keeps the null set by the kind 21 constructor,
        // and the RenderResult label is null.
        if (widgetConfigMap.hasKey("props") && widgetConfigMap.getMap("props").hasKey("accessibilityLabel")) {
            holder.extra = widgetConfigMap.getMap("props").getString("accessibilityLabel");
        }

        // Rendering is depth first from path "0"; for example, the second child of the caller's
        // widget gets path 0-0-1.
        View mainWidgetView = holder.createWidgetView(context, rootWidgetMap, "0");

        // listWidgets is filled by createWidgetView during the render above, so this
        // loop must run after it.
        for (int i = 0; i < listWidgets.size(); i++) {
            CollectionArea item = (CollectionArea) listWidgets.get(i);
            ReadableArray itemsArray = item.itemMaps;

            Rect rect = new Rect();
            // The list view's drawing rect after the main render gives its size. A list with zero
            // width or height stops the whole call with an exception before any of its items is
            // rendered.
            item.view.getDrawingRect(rect);
            item.width = rect.width();
            item.height = rect.height();

            if (item.width == 0 || item.height == 0)
                throw new Exception("ListWidget width and height must be > 0");

            // Each item map becomes its own root widget through a recursive call, sized to the
            // list's full width and height in dp. The int casts drop any fraction, so a conversion
            // result of 240.9 becomes 240.
            for (int j = 0; j < itemsArray.size(); j++) {
                ReadableMap itemMap = itemsArray.getMap(j);

                ReadableMap itemWidgetConfigMap = Arguments.makeNativeMap(itemMap.toHashMap());

                // The item's top props lose clickAction and clickActionData before the nested
                // render. itemWidgetConfigMap keeps them so they can be attached to CollectionItem.
                WritableNativeMap smallWidgetMap = Arguments.makeNativeMap(itemMap.toHashMap());
                HashMap<String, Object> smallWidgetPropsMap = smallWidgetMap.getMap("props").toHashMap();

                smallWidgetPropsMap.remove("clickAction");
                smallWidgetPropsMap.remove("clickActionData");

                smallWidgetMap.putMap("props", Arguments.makeNativeMap(smallWidgetPropsMap));

                RenderResult smallWidgetOutput =
                    buildRootWidget(context, smallWidgetMap, (int) WidgetUnits.pxToDp(context, item.width), (int) WidgetUnits.pxToDp(context, item.height));

                // The nested RenderResult's rootView is cast to FrameLayout, and its first child
                // is what gets drawn. The bitmap takes that child's measured size, and
                // Bitmap.createBitmap rejects a zero width or height with
                // IllegalArgumentException.
                FrameLayout smallWidgetFrame = (FrameLayout) smallWidgetOutput.rootView;
                List smallWidgetClickableElements = (List) smallWidgetOutput.clickableAreas;

                View smallWidgetView = smallWidgetFrame.getChildAt(0);

                Bitmap smallWidgetBmp = Bitmap.createBitmap(smallWidgetView.getMeasuredWidth(), smallWidgetView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas smallWidgetCanvas = new Canvas(smallWidgetBmp);
                // Drawing happens here, so each CollectionItem carries a finished bitmap along
                // with its frame and click areas.
                smallWidgetView.draw(smallWidgetCanvas);

                String itemAccessibilityLabel = null;
                if (itemWidgetConfigMap.getMap("props").hasKey("accessibilityLabel")) {
                    itemAccessibilityLabel = itemWidgetConfigMap.getMap("props").getString("accessibilityLabel");
                }

                // clickAction and clickActionData come from the unmodified copy. An item without
                // clickAction still gets a CollectionItem, with both set to null, and the label is
                // null when the item's props lack accessibilityLabel.
                if (itemWidgetConfigMap.getMap("props").hasKey("clickAction")) {
                    CollectionItem listItem = new CollectionItem(smallWidgetFrame, smallWidgetBmp, smallWidgetClickableElements, itemWidgetConfigMap.getMap("props").getString("clickAction"), itemWidgetConfigMap.getMap("props").getMap("clickActionData"), itemAccessibilityLabel);
                    item.items.add(listItem);
                } else {
                    CollectionItem listItem = new CollectionItem(smallWidgetFrame, smallWidgetBmp, smallWidgetClickableElements, null, null, itemAccessibilityLabel);
                    item.items.add(listItem);
                }
            }
        }

        // These clears run at the end of every call, nested item renders included, so both caches
        // are emptied after each list item as well as after the whole render.
        WidgetBuildCache.typefaces.clear();
        WidgetBuildCache.bitmaps.clear();

        // Sorting uses ClickableArea's natural ordering, so ClickableArea must be Comparable; an
        // empty list stays empty.
        Collections.sort(clickableElements);
        return new RenderResult(mainWidgetView, clickableElements, listWidgets, (String) holder.extra, false);
    }

    /**
     * Acts only with no modifier keys and a collapsed caret. It deletes a whole EmojiSpan when the
     * caret sits at its start on forward delete, at its end on backward delete, or strictly inside
     * it. Only the first matching span is deleted.
     */
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        if ( KeyEvent.metaStateHasNoModifiers( keyEvent.getMetaState() ) ) {
            int selectionStart = Selection.getSelectionStart( editable );
            int selectionEnd = Selection.getSelectionEnd( editable );
            // Selection offsets are -1 when the Editable has no selection, and a selection with
            // start different from end also makes the method return false.
            if ( selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd ) {
                EmojiSpan[] spans = (EmojiSpan[]) editable.getSpans( selectionStart, selectionEnd, EmojiSpan.class );
                if ( spans != null && spans.length > 0 ) {
                    for ( EmojiSpan span : spans ) {
                        int spanStart = editable.getSpanStart( span );
                        int spanEnd = editable.getSpanEnd( span );
                        // Example: a span covering 4 to 6. Caret 4 matches only on forward delete,
                        // caret 6 only on backward delete, and caret 5 on either, since 5 lies
                        // strictly inside. Caret 4 with backward delete falls through, and so does
                        // caret 6 with forward delete.
                        if ( ( forwardDelete && spanStart == selectionStart ) || ( !forwardDelete && spanEnd == selectionStart ) || ( selectionStart > spanStart && selectionStart < spanEnd ) ) {
                            editable.delete( spanStart, spanEnd );
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public EncoderRegistry putEncoder(Class type, ValueEncoder handler) {
        // The handler is stored in source under its class, and any entry for that class in cache
        // is removed, so cache never holds an entry older than the latest registration. Returning
        // this lets registrations be chained.
        switch (kind) {
            case 1-> {
                ( (HashMap) source ).put( type, handler );
                ( (HashMap) cache ).remove( type );

            }
            default -> {
                ( (HashMap) source ).put( type, handler );
                ( (HashMap) cache ).remove( type );
            }
        }
        return this;
    }

    @Override
    public boolean b(Object o) {
        // A Poolable is flagged released before it reaches the pool, and j() clears the flag
        // whenever it hands an object out, so the flag tracks which side of the pool the object is
        // on.
        if (o instanceof Poolable) {
            Poolable poolable = (Poolable) o;
            poolable.poolState().isReleased = true;
        }
        ((PoolItemResetter) cache).reset( o );
        return ((SimpleObjectPool) extra).b(o);
    }

    @Override
    public void c() {

        boolean shouldShow;
        // extra holds the dialog from an earlier c() call, or null; v() sets it back to null.
        Dialog dialog = (LogBoxDialog) this.extra;

        if (dialog != null) {
            // A dialog that is already visible is left as it is, so repeated calls do not stack
            // dialogs.
            shouldShow = !dialog.isShowing();
        } else {
            shouldShow = true;
        }
        if (shouldShow) {
            Activity activity = ((DevSupportHost) source).getCurrentActivity();
            // With no usable activity there is nowhere to attach the dialog, so the method logs
            // and stops without touching cache or extra.
            if (activity == null || activity.isFinishing()) {
                ErrorLogger.log("ReactNative", "Unable to launch logbox because react activity is not available, here is the error that logbox would've displayed: ");
                return;
            }

            // q() creates the root view into cache when none exists. d() is checked again because
            // creation may return null, in which case no dialog is built.
            if (!d()) {
                q("LogBox");
            }

            if (d()) {
                // The dialog is built around the root view in cache and replaces any hidden dialog
                // in extra.
                Dialog dialog2 = new LogBoxDialog( activity, (View) this.cache );
                extra = dialog2;
                dialog2.setCancelable( true );
                // The back key can cancel the dialog, but taps outside it do not close it;
                // cancellation goes to a LogBoxCancelListener that holds this holder.
                dialog2.setCanceledOnTouchOutside( false );
                dialog2.setOnCancelListener( new LogBoxCancelListener( 1, this ) );
                dialog2.show();
            }
        }
    }

    @Override
    public boolean d() {
        // True while a LogBox root view exists; q() sets it and k() clears it.
        return cache != null;
    }


    @Override
    public float e() {
        CameraProperties cameraProperties = (CameraProperties) this.source;
        CameraMetadataSource metadata = cameraProperties.metadata;
        CameraCharacteristics.Key<Float> scalerAvailableMaxDigitalZoom = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
        scalerAvailableMaxDigitalZoom.getClass();
        Object defaultZoom = 1.0f;
        CharacteristicsMetadata characteristics = (CharacteristicsMetadata) metadata;
        characteristics.getClass();
        Object value = characteristics.get( scalerAvailableMaxDigitalZoom );
        // A camera that does not report the key is treated as having a maximum of 1.0.
        Float maxZoom = (Float) ( value != null ? value : defaultZoom );
        float floatValue = maxZoom;
        // The test holds only for ±0 and ±Float.MIN_VALUE, because for any normal float ulp is far
        // below the value. Example: 0.0f returns 1.0f with a warning, while 8.0f returns 8.0f
        // unchanged.
        if ( Math.abs( floatValue ) < Math.ulp( Math.abs( floatValue ) ) * 2.0d ) {
            if ( CameraLog.isLoggable( Log.WARN, "CXCP" ) ) {
                Log.w( "CXCP", "Invalid max zoom ratio of " + maxZoom + " detected, defaulting to 1.0f" );
            }
            return 1.0f;
        }
        return maxZoom;
    }

    @Override
    public void f(EncoderOutputConfig callback) {
        VideoRecorder recorder = (VideoRecorder) extra;
        // Stores the encoder output configuration on the recorder in extra; nothing else happens
        // here.
        recorder.outputConfig = callback;
    }

    @Override
    public int getImageOrientation() {
        List<HeaderParser> imageParsers = (List<HeaderParser>) cache;
        // When ByteBufferHelper.rewind yields null, no parser runs and -1 is returned.
        ByteBuffer buffer = ByteBufferHelper.rewind( (ByteBuffer) this.source );
        ByteArrayPool arrayPool = (ByteArrayPool) extra;

        if (buffer != null) {
            int size = imageParsers.size();
            for (int i = 0; i < size; i++) {
                HeaderParser imageParser = imageParsers.get(i);
                int orientation;
                // The finally puts the position back to 0 even when a parser throws, so the next
                // parser, and later reads of the same buffer, start from the beginning.
                try { orientation = imageParser.getOrientation( buffer, arrayPool ); }
                finally { ((Buffer) buffer).position( 0 ); }
                // -1 means the parser could not tell. The first other value wins, so an earlier
                // parser in cache takes precedence.
                if (orientation != -1) { return orientation; }
            }
        }
        return -1;
    }

    /**
     * Kind 3 asks the provider for the module on each call. Any other kind builds a new ProvidedParts on
     * each call.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 3:
                return ((NativeModuleFactory) this.extra).getModule((String) this.source, (ReactApplicationContext) cache);
            default: {
                // The marker and annotations are created new on each call, and the three providers
                // are asked again each time.
                KindMarker marker = new KindMarker(23);
                EmptyAnnotations annotations = new EmptyAnnotations(22);
                FirstProvidedPart firstPart = ((FirstPartProvider) this.source).get();
                SecondProvidedPart secondPart = ((SecondPartProvider) this.cache).get();
                LazyJavaResolverContext resolverContext = (LazyJavaResolverContext) ((RenderResult) this.extra).get();
                return new ProvidedParts(marker, annotations, firstPart, secondPart, resolverContext);
            }
        }
    }

    @Override
    public void h() {
        PendingListenerSlot pending = (PendingListenerSlot) this.source;
        // Passes null to empty the slot; s() fills it.
        pending.replaceListener( null );
    }

    @Override
    public boolean hasNextKey() {
        // extra holds the key prefetched by advanceKeyIterator, so a non-null value means nextKey
        // has a key to return.
        return this.extra != null;
    }

    @Override
    public float i() {
        // Fixed at 1.0 whatever the camera reports, unlike e(), which reads the maximum from
        // metadata.
        return 1.0f;
    }

    @Override
    public Object j() {
        // A null from the pool means it had nothing to give. The factory in source then creates a
        // new object, which is logged only when verbose FactoryPools logging is on.
        Object acquire = ((SimpleObjectPool) extra).j();
        if (acquire == null) {
            acquire = ((PoolItemFactory) source).create();
            if ( Log.isLoggable( "FactoryPools", Log.VERBOSE ) ) {
                Log.v( "FactoryPools", "Created new " + acquire.getClass() );
            }
        }
        // The released flag is cleared on every hand-out, whether the object came from the pool or
        // from the factory.
        if (acquire instanceof Poolable) {
            Poolable poolable = (Poolable) acquire;
            poolable.poolState().isReleased = false;
        }
        return acquire;
    }

    @Override
    public void k() {
        // With no root view there is nothing to destroy, so a second call does nothing.
        View view = (View) this.cache;
        if (view != null) {
            ((DevSupportHost) source).destroyRootView( view );
            // Clearing cache makes d() false, so the next c() goes through q() and creates a new
            // root view.
            cache = null;
        }
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        ByteBuffer buffer = ByteBufferHelper.rewind((ByteBuffer) source);
        ByteBufferInputStream stream = new ByteBufferInputStream( buffer );

        return BitmapStreamDecoder.decodeStream(stream, options, this);
    }

    /**
     * Until the muxer starts (recorder.muxer is null), only a keyframe can start it. At most one
     * keyframe is cached in pendingKeyframe, and an older one is closed first. Every encodedData is closed on
     * every path, or ownership passes to pendingKeyframe.
     */
    @Override
    public void m(EncodedData encodedData) throws Exception {

        RecordingTarget recordingTarget = (RecordingTarget) cache;
        VideoRecorder recorder = (VideoRecorder) extra;

        // The muxer has not started yet.
        if ( recorder.muxer == null ) {
            // The stopping check runs before the cached keyframe is touched, so a keyframe already
            // waiting in pendingKeyframe stays there, and only the new data is closed.
            if ( recorder.stopping ) {
                CameraLog.debug( "Recorder", "Drop video data since recording is stopping." );
                encodedData.close();
                return;
            }

            boolean replacedCached = false;
            AutoCloseable cachedKeyframe = recorder.pendingKeyframe;
            // Any cached keyframe is closed whatever the new data is: a newer keyframe replaces
            // it, and other data drops it.
            if ( cachedKeyframe != null ) {
                cachedKeyframe.close();
                recorder.pendingKeyframe = null;
                replacedCached = true;
            }

            if ( encodedData.isKeyFrame() ) {
                // From here on, encodedData belongs to pendingKeyframe and is not closed on either
                // branch below.
                recorder.pendingKeyframe = encodedData;
                // When both isAudioEnabled() and audioState.isWaitingForFirstSample() hold, the keyframe waits in pendingKeyframe. Otherwise the muxer
                // starts at once with it.
                if ( recorder.isAudioEnabled() && recorder.audioState.isWaitingForFirstSample() ) {
                    // replacedCached only chooses which debug message is written.
                    if ( replacedCached ) {
                        CameraLog.debug( "Recorder", "Replaced cached video keyframe with newer keyframe." );
                    } else {
                        CameraLog.debug( "Recorder", "Cached video keyframe while we wait for first audio sample before starting muxer." );
                    }
                    return;
                } else {
                    CameraLog.debug( "Recorder", "Received video keyframe. Starting muxer..." );
                    // startMuxer gets the recording target from cache, with the keyframe already
                    // stored in pendingKeyframe, and encodedData stays open.
                    recorder.startMuxer( recordingTarget );
                    return;
                }
            } else {
                if ( replacedCached ) {
                    CameraLog.debug( "Recorder", "Dropped cached keyframe since we have new video data and have not yet received audio data." );
                }
                // Data that is not a keyframe is dropped, and a MediaEncoderTask task is posted to the
                // encoder's executor.
                CameraLog.debug( "Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe." );
                MediaEncoder encoder = recorder.encoder;
                // The task is queued on the encoder's own executor instead of running here, and
                // encodedData is closed right after posting, without waiting for the task.
                encoder.executor.execute( new MediaEncoderTask( encoder, 3 ) );
                encodedData.close();
                return;
            }
        }

        // Once the muxer exists, data of any kind is written. encodedData is closed after a
        // successful write; when the write throws, it is closed with any close failure added as
        // suppressed, and then the original throwable is rethrown.
        try {
            recorder.writeVideoData( encodedData, recordingTarget );
        } catch ( Throwable th ) {
            try {
                encodedData.close();
            } catch ( Throwable th2 ) {
                th.addSuppressed( th2 );
            }
            throw th;
        }
        encodedData.close();
    }


    /**
     * Returns true as soon as one parser finds an MPF segment. Buffer position is handled as in
     * getImageOrientation().
     */
    @Override
    public boolean hasJpegMpf() throws ImageReadException {
        List<HeaderParser> imageParsers = (List<HeaderParser>) cache;
        ByteBuffer buffer = ByteBufferHelper.rewind((ByteBuffer) source);
        ByteArrayPool arrayPool = (ByteArrayPool) extra;

        if (buffer != null) {
            int size = imageParsers.size();
            for (int i = 0; i < size; i++) {
                HeaderParser imageParser = imageParsers.get(i);
                boolean hasMpf;
                // Same parser order and position reset as getImageOrientation. An
                // ImageReadException from a parser propagates after the reset, and later parsers
                // are not tried.
                try { hasMpf = imageParser.hasJpegMpf(buffer, arrayPool); }
                finally { ((Buffer) buffer).position( 0 ); }

                if (hasMpf) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the key fetched earlier and fetches the next one. Calling it after exhaustion throws
     * NullPointerException from key.getClass().
     */
    @Override
    public String nextKey() {
        String key = (String) extra;
        key.getClass();
        // Advancing before returning means hasNextKey already reflects the following accepted key
        // when the caller receives this one.
        advanceKeyIterator();
        return key;

    }

    /**
     * Before any t() call, or after r(), this returns the full active array.
     */
    @Override
    public Rect o() {
        Rect rect = (Rect) this.cache;
        if (rect == null) {
            return (Rect) this.extra;
        }
        return rect;
    }

    @Override
    public void onComplete(ScheduledTask task) {
        PendingTaskRegistry registry = (PendingTaskRegistry) source;
        String key = (String) this.cache;
        Future<?> future = (ScheduledFuture) this.extra;
        // The map is locked only for the removal. The future is cancelled after the lock is
        // released, with false, so a running task is not interrupted.
        synchronized ( registry.tasksByKey ) {
            registry.tasksByKey.remove( key );
        }
        future.cancel( false );
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network failures go to the fetcher in cache along with the callback in extra; the fetch
        // state in source is not updated on this path.
        OkHttpImageFetcher.reportFailure( (OkHttpImageFetcher) this.cache, call, e, (FetchCallback) this.extra );
    }

    /**
     * Records the response time first. A failed status or a null body is reported through OkHttpImageFetcher.reportFailure,
     * not thrown.
     */
    @Override
    public void onResponse(Call call, Response response) {
        FetchCallback callback = (FetchCallback) this.extra;
        ImageFetchState fetchState = (ImageFetchState) source;
        // The response time is stamped before the body is checked, so it is recorded for failed
        // and empty responses too.
        fetchState.responseTime = SystemClock.elapsedRealtime();
        ResponseBody body = response.body();
        OkHttpImageFetcher fetcher = (OkHttpImageFetcher) this.cache;
        if (body != null) {
            try {
                try {
                    // A status outside 200 to 299 is reported as an IOException whose message
                    // includes the response, and the body is still closed below.
                    if (!response.isSuccessful()) {
                        OkHttpImageFetcher.reportFailure( fetcher, call, new IOException( "Unexpected HTTP code " + response, new FetchFailureTrace() ), callback );
                    } else {
                        // Example: a parsed range from 100 to 199 is stored with statusFlags 8,
                        // while a range from 0 to Integer.MAX_VALUE, or a null parse result,
                        // leaves both fields unchanged.
                        String contentRange = response.header( "Content-Range" );
                        ByteRange range = ValueLookup.parseContentRange( contentRange );
                        // A parsed range other than from=0, to=Integer.MAX_VALUE is stored, and statusFlags is
                        // set to 8.
                        if (range != null && ( range.from != 0 || range.to != Integer.MAX_VALUE )) {
                            fetchState.responseRange = range;
                            fetchState.statusFlags = 8;
                        }
                        // OkHttp reports -1 when the length is unknown; any negative length is
                        // passed on as 0.
                        int contentLength = body.contentLength() < 0L ? 0 : (int) body.contentLength();
                        // body.close() runs after this call returns, so the callback must finish
                        // reading the stream before it returns.
                        callback.onResponse( body.byteStream(), contentLength );
                    }
                } catch (Exception e) {
                    // Exceptions from range parsing or from the callback are reported the same way
                    // as HTTP failures, and the body is then closed normally.
                    OkHttpImageFetcher.reportFailure( fetcher, call, e, callback );
                }
            } catch ( Throwable th ) {
                // Close the body before rethrowing.
                CloseableKt.closeFinally( body, th );
                throw th;
            }
            // Reached after success and after any reported failure; Errors and other throwables
            // that are not Exceptions take the closeFinally path above instead.
            body.close();
            return;
        }
        // A missing body is reported as an IOException whose message includes the response; there
        // is nothing to close.
        OkHttpImageFetcher.reportFailure( fetcher, call, new IOException( "Response body null: " + response, new FetchFailureTrace() ), callback );
    }

    @Override
    public void stopGrowingBuffers() {
    }

    @Override
    public void q(String appKey) {
        DevSupportHost devSupport = (DevSupportHost) source;
        // The result replaces cache even when it is null, which leaves d() false.
        this.cache = devSupport.createRootView();

        if ( this.cache == null) {
            ErrorLogger.log("ReactNative", "Unable to launch logbox because react was unable to create the root view");
        }
    }

    @Override
    public CompletedRequestFuture r(CaptureRequestControl requestControl) {
        requestControl.getClass();
        CompletedRequestFuture result = requestControl.removeOptions( CollectionsKt.listOf( CaptureRequest.SCALER_CROP_REGION ) );
        // Clearing cache makes o() fall back to the full active array as soon as this method
        // returns, whatever the state of the returned future.
        cache = null;
        return result;

    }

    @Override
    public void s(PendingListener listener) {
        PendingListenerSlot pending = (PendingListenerSlot) this.source;
        // Hands the listener to the slot in source; h() passes null to replaceListener instead.
        pending.setListener( listener );
    }


    @Override
    public CompletedRequestFuture t(float zoomRatio, CaptureRequestControl requestControl) {

        requestControl.getClass();
        Rect rect = (Rect) this.extra;
        // Same zero test as e(): only ±0 and ±Float.MIN_VALUE are replaced by 1.0, and negative
        // ratios pass through unchanged.
        if (Math.abs( zoomRatio ) < Math.ulp( Math.abs( zoomRatio ) ) * 2.0d) {
            if (CameraLog.isLoggable( Log.WARN, "CXCP" ) ) {
                Log.w( "CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f" );
            }
            zoomRatio = 1.0f;
        }
        // The crop keeps the array's aspect ratio and is centred on its width and height. Example:
        // a 4000 by 3000 array at ratio 2 gives width 2000, height 1500, left 1000 and top 750, so
        // the region runs from 1000,750 to 3000,2250. Offsets start from 0, not from the array's
        // own left and top.
        float width = rect.width() / zoomRatio;
        float height = rect.height() / zoomRatio;
        float left = ( rect.width() - width ) / 2.0f;
        float top = ( rect.height() - height ) / 2.0f;
        // The int casts truncate each edge, so fractional results can shift the region by up to
        // one pixel.
        Rect cropRegion = new Rect( (int) left, (int) top, (int) ( left + width ), (int) ( top + height ) );
        // Stored before the request goes out, so o() reports the new region at once.
        cache = cropRegion;
        CaptureRequest.Key scalerCropRegion = CaptureRequest.SCALER_CROP_REGION;
        return requestControl.setOptions( MapsKt.mapOf( new Pair<>( scalerCropRegion, cropRegion ) ), OptionPriority.b );
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() {
        return ImageTypeDetector.getType( ByteBufferHelper.rewind( (ByteBuffer) source ), (List) this.cache );
    }

    @Override
    public void v() {
        Dialog shown = (LogBoxDialog) this.extra;
        // Only a showing dialog is dismissed; a hidden one is simply dropped when extra is cleared
        // below.
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
        View view = (View) this.cache;
        // The root view is detached from its parent before k() destroys it; a view with no parent
        // is not touched here.
        ViewGroup viewGroup = (ViewGroup) ( view != null ? view.getParent() : null );
        if ( viewGroup != null ) {
            viewGroup.removeView( (View) this.cache );
        }
        this.extra = null;
        // k() runs last and clears cache, so after v() both slots are null and the next c() builds
        // a new view and dialog.
        k();

    }

    // Moves to the next key accepted by the filter, or clears the current key.
    public void advanceKeyIterator() {
        ReadableMapKeySetIterator readableMapKeySetIterator = (ReadableMapKeySetIterator) this.source;
        while (readableMapKeySetIterator.hasNextKey()) {
            String nextKey = readableMapKeySetIterator.nextKey();
            // extra is set before the filter runs, but a rejected key never stays there: the loop
            // either returns on an accepted key or reaches the null assignment below.
            this.extra = nextKey;
            if (( (KeyFilter) this.cache ).accepts( nextKey )) {
                return;
            }

        }


        // Reached when the wrapped iterator is exhausted, which is what makes hasNextKey return
        // false.
        this.extra = null;
    }

    /**
     * Renders the children in array order, so click areas and list areas are appended in document
     * order. Example: the children of path 0-1 get paths 0-1-0, 0-1-1 and so on.
     */
    public ArrayList<View> buildChildWidgets(ReactApplicationContext context, ReadableArray childArray,
                                             String currentPath) throws Exception {
        ArrayList<View> childViews = new ArrayList<>();
        for (int i = 0; i < childArray.size(); i++) {
            childViews.add( createWidgetView( context, childArray.getMap( i ), currentPath + "-" + i ) );
        }
        return childViews;
    }

    public View createWidgetView(ReactApplicationContext context, ReadableMap widgetMap, String currentPath) throws Exception {
        String type = widgetMap.getString( "type" );

        // A missing type fails here with NullPointerException instead of reaching the switch.
        Objects.requireNonNull( type );

        BaseWidget widget;
        switch (type) {

            case "LinearLayoutWidget": {
                ReadableMap linearLayoutWidgetPropsMap = widgetMap.getMap( "props" );

                ArrayList<View> childViews1 = buildChildWidgets( context, widgetMap.getArray( "children" ), currentPath );

                widget = new ContainerWidget(context, linearLayoutWidgetPropsMap, childViews1, 1 );
                break;
            }

            // Its children are not passed to buildChildWidgets, so list items add no click areas
            // to this holder's list; the array is recorded below for buildRootWidget.
            case "ListWidget": {
                ReadableMap listWidgetPropsMap = widgetMap.getMap( "props" );

                widget = new ListWidget(context, listWidgetPropsMap );
                break;
            }

            case "FrameLayoutWidget": {
                ReadableMap frameLayoutWidgetPropsMap = widgetMap.getMap( "props" );

                ArrayList<View> childViews = buildChildWidgets( context, widgetMap.getArray( "children" ), currentPath );

                widget = new ContainerWidget(context, frameLayoutWidgetPropsMap, childViews, 0 );
                break;
            }

            case "TextWidget": {
                ReadableMap textWidgetPropsMap = widgetMap.getMap( "props" );

                widget = new LeafWidget(context, textWidgetPropsMap, 3);
                break;
            }

            case "ImageWidget": {
                ReadableMap imageWidgetPropsMap = widgetMap.getMap( "props" );

                widget = new LeafWidget(context, imageWidgetPropsMap, 1);
                break;
            }

            case "IconWidget": {
                ReadableMap iconWidgetPropsMap = widgetMap.getMap( "props" );

                widget = new LeafWidget(context, iconWidgetPropsMap, 0);
                break;
            }

            case "SvgWidget": {
                ReadableMap svgWidgetPropsMap = widgetMap.getMap( "props" );

                widget = new LeafWidget(context, svgWidgetPropsMap, 2);
                break;
            }

            case "RootWidget": {
                ReadableMap rootWidgetPropsMap = widgetMap.getMap( "props" );

                ArrayList<View> rootChildViews = buildChildWidgets( context, widgetMap.getArray( "children" ), currentPath );

                widget = new ContainerWidget(context, rootWidgetPropsMap, rootChildViews, 2);
                break;
            }

            // Any unknown type ends the whole render with an Exception naming the type.
            default: {
                throw new Exception( "Invalid widget " + widgetMap.getString( "type" ) );
            }
        }
        // The same view serves as the list entry, the click area target and the return value.
        View returnView = (View) widget.view;
        // List widgets are rendered later, once their size is known.
        if (widget instanceof ListWidget) {
            ArrayList listWidgets = (ArrayList) this.cache;
            ReadableArray itemsArray = widgetMap.getArray( "children" );
            listWidgets.add( new CollectionArea( returnView, itemsArray ) );
        }
        // props must exist for every widget, since it is read here even when no click action is
        // set. Any widget type with clickAction, containers included, gets a click area.
        if (widgetMap.getMap( "props" ).hasKey( "clickAction" )) {
            ReadableMap propsMap = widgetMap.getMap( "props" );
            String accessibilityLabel;
            if (propsMap.hasKey( "accessibilityLabel" )) {
                accessibilityLabel = propsMap.getString( "accessibilityLabel" );
            } else {
                accessibilityLabel = null;
            }
            ArrayList clickableElements = (ArrayList) this.source;
            String clickAction = propsMap.getString( "clickAction" );
            ReadableMap clickActionData = propsMap.getMap( "clickActionData" );
            // Only a uniform corner radius is applied to the click area.
            float borderRadius = 0.0f;
            // A borderRadius that is present but null is treated like an absent one.
            if (propsMap.hasKey( "borderRadius" ) && !propsMap.isNull( "borderRadius" )) {
                ReadableMap radiusMap = propsMap.getMap( "borderRadius" );
                if (radiusMap != null) {
                    double topLeft = radiusMap.hasKey( "topLeft" ) ? radiusMap.getDouble( "topLeft" ) : 0.0d;
                    double topRight = radiusMap.hasKey( "topRight" ) ? radiusMap.getDouble( "topRight" ) : 0.0d;
                    double bottomRight = radiusMap.hasKey( "bottomRight" ) ? radiusMap.getDouble( "bottomRight" ) : 0.0d;
                    double bottomLeft = radiusMap.hasKey( "bottomLeft" ) ? radiusMap.getDouble( "bottomLeft" ) : 0.0d;
                    // Example: corners 8, 8, 8, 8 give 8; topLeft 8 with the others absent gives
                    // 0, since absent corners count as 0 and the values then differ.
                    if (topLeft == topRight && topLeft == bottomRight && topLeft == bottomLeft) {
                        borderRadius = (float) topLeft;
                    }
                }
            }
            // The path string ties the area to its place in the widget tree; buildRootWidget later
            // sorts the areas by ClickableArea's own ordering.
            clickableElements.add( new ClickableArea( currentPath, returnView, clickAction, clickActionData, accessibilityLabel, borderRadius ) );
        }
        return returnView;
    }

    /**
     * The result is cached in metadata.glyphFlags. Low bits equal to 0 mean not yet checked, so hasGlyph
     * runs at most once per emoji. Bit 4 is kept as it is.
     */
    public boolean canRenderSequence(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        if ( ( metadata.glyphFlags & 3) == 0 ) {

            // Reached only on the first check of this metadata; later calls read the cached bits.
            GlyphChecker glyphChecker = (GlyphChecker) extra;
            EmojiMetadataItem metadataItem = metadata.getMetadataItem();
            int offset = metadataItem.fieldOffset( 8 );
            if (offset != 0) {
                ((ByteBuffer) metadataItem.buffer).getShort( offset + metadataItem.tablePosition );
            }
            glyphChecker.getClass();

            // A per-thread builder is reused so each call does not allocate a new one; it is
            // emptied before use.
            ThreadLocal threadLocal = GlyphChecker.threadBuilder;
            if ( threadLocal.get() == null ) {

                threadLocal.set( new StringBuilder() );
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength( 0 );


            // Chars are copied one by one from start up to end minus one, so a surrogate pair is
            // copied whole as long as start and end do not split it.
            for ( int i = start; i < end; i++) {

                sb.append( charSequence.charAt( i ) );
            }

            boolean hasGlyph = glyphChecker.paint.hasGlyph( sb.toString() );
            int otherBits = metadata.glyphFlags & 4;

            // Cache the result in the low bits: 2 = renderable, 1 = not renderable.
            metadata.glyphFlags = hasGlyph ? otherBits | 2 : otherBits | 1;

        }

        // Example: glyphFlags 4 with a drawable sequence becomes 6 and the method returns true;
        // glyphFlags 5 skips the check and returns false.
        return (metadata.glyphFlags & 3) == 2;
    }
    /**
     * Walks cs from start up to end with the trie walker. Each complete sequence goes to
     * spanFactory. Scanning stops after maxSoFar sequences, or once spanFactory.handleEmoji returns false.
     * start must be a valid index of cs, because the first code point is read before any bounds
     * check.
     */
    public Object processEmojiSequence(CharSequence cs, int start, int end, int maxSoFar, boolean spannable, EmojiMatchHandler spanFactory) {
        // A new walker starts at the trie root on each call, so no match state carries over
        // between calls.
        EmojiTrieWalker fsm = new EmojiTrieWalker((EmojiTrieNode) ((RenderResult) this.cache).trieRoot);
        int index = start;
        // cp holds the code point at index and is updated only while index stays below end.
        int cp = Character.codePointAt(cs, index);
        int inputEmojiCount = 0;
        boolean useEmoji = true;
        outer:
        while (true) {
            // sequenceStart marks where the current candidate began; each outer pass resets it to
            // the current index.
            int sequenceStart = index;
            // The walk stops at end, after maxSoFar handed-on matches, or once handleEmoji has
            // returned false.
            while (index < end && inputEmojiCount < maxSoFar && useEmoji) {
                int action;

                EmojiTrieNode root = fsm.currentNode;
                EmojiTrieNode existingNode;
                if (root.children == null) {
                    existingNode = null;
                } else {
                    existingNode = (EmojiTrieNode) root.children.get(cp);
                }

                if (fsm.state == 2) { // Walking a sequence
                    if (existingNode != null) {
                        action = 2;
                        fsm.currentNode = existingNode;
                        fsm.matchedCodePoints++;
                    } else if (cp == 65038) {
                        action = 1;
                        fsm.reset();
                    } else if (cp == 65039) {
                        action = 2;
                    } else {
                        // There is no child for cp, but the walk so far may still be a complete
                        // match if the node reached holds emoji.
                        EmojiTrieNode terminalNode = fsm.currentNode;
                        if (terminalNode.emoji != null) {
                            // A terminal node reached by a single code point completes only when
                            // fsm.isSingleCodePointEmoji() holds. Longer walks complete whenever the node has a value.
                            if (fsm.matchedCodePoints != 1) {
                                action = 3;
                                fsm.lastEmojiNode = terminalNode;
                                fsm.reset();
                            } else if (fsm.isSingleCodePointEmoji()) {
                                action = 3;
                                fsm.lastEmojiNode = fsm.currentNode;
                                fsm.reset();
                            } else {
                                action = 1;
                                fsm.reset();
                            }
                        } else {
                            action = 1;
                            fsm.reset();
                        }
                    }
                } else { // Idle
                    // From idle, a code point that has a child starts a walk with one matched code
                    // point; any other code point is skipped.
                    if (existingNode == null) {
                        action = 1;
                        fsm.reset();
                    } else {
                        action = 2;
                        fsm.state = 2;
                        fsm.currentNode = existingNode;
                        fsm.matchedCodePoints = 1;
                    }
                }

                fsm.lastCodePoint = cp;

                switch (action) {
                    case 1: // No emoji here; skip the first code point of the sequence
                        // The restart goes back to sequenceStart plus one code point, so a failed
                        // walk over several code points is rescanned from its second one. Example:
                        // a walk that began at 3 on a two-char code point resumes at 5.
                        index = Character.charCount(Character.codePointAt(cs, sequenceStart)) + sequenceStart;
                        if (index < end) {
                            cp = Character.codePointAt(cs, index);
                        }
                        continue outer;
                    case 2: // Sequence continues
                        // charCount is 2 for a supplementary code point and 1 otherwise, so index
                        // always lands on a code point boundary.
                        index = Character.charCount(cp) + index;

                        if (index < end) {
                            cp = Character.codePointAt(cs, index);
                        }
                        break;
                    case 3: // Sequence complete
                        // When spannable is false, a sequence the font can already draw is skipped
                        // and does not count toward maxSoFar.
                        if (!spannable && canRenderSequence(cs, sequenceStart, index, fsm.lastEmojiNode.emoji)) {
                            continue outer;
                        }
                        // The code point that ended the walk was not consumed, so the next outer
                        // pass starts a new candidate at it.
                        useEmoji = spanFactory.handleEmoji(cs, sequenceStart, index, fsm.lastEmojiNode.emoji);
                        inputEmojiCount++;
                        continue outer;
                }
            }

            // A walk still open when the loop ends, for example at end, is completed here under
            // the same checks as action 3. The count and useEmoji limits are tested again because
            // the loop may have stopped on them.
            if (fsm.state == 2 && fsm.currentNode.emoji != null && (fsm.matchedCodePoints > 1 || fsm.isSingleCodePointEmoji()) && inputEmojiCount < maxSoFar && useEmoji && (spannable || !canRenderSequence(cs, sequenceStart, index, fsm.currentNode.emoji))) {
                spanFactory.handleEmoji(cs, sequenceStart, index, fsm.currentNode.emoji);
            }

            // Every path ends here, so the caller always gets spanFactory.getResult(), whether or
            // not anything matched.
            return spanFactory.getResult();
        }
    }
    /**
     * A void component is not treated as primitive. With attr.isForAnnotationParameter set, one array type is returned,
     * and isRaw picks out-variance. Otherwise the result is a flexible pair of an invariant array
     * and a nullable out-projected array.
     */
    public UnwrappedType resolveFlexibleType(JavaArrayType arrayType, JavaTypeAttributes attr, boolean isRaw) {
        LazyJavaResolverContext resolverContext = (LazyJavaResolverContext) this.source;
        JavaResolverComponents components = (JavaResolverComponents) resolverContext.components;

        arrayType.getClass();
        boolean isForAnnotationParameter = attr.isForAnnotationParameter;
        JavaType componentType = arrayType.componentType;
        JavaPrimitiveType primitive = componentType instanceof JavaPrimitiveType ? (JavaPrimitiveType) componentType : null;
        PrimitiveType primitiveType = null;
        if (primitive != null) {
            Class cls = primitive.reflectType;
            // With void excluded, primitiveType stays null and the component takes the object
            // route below, where toSimpleType maps void to the Unit type.
            if ( !cls.equals( void.class ) ) {
                primitiveType = JvmPrimitiveType.get( cls.getName() ).getPrimitiveType();
            }
        }
        LazyJavaAnnotations annotations = new LazyJavaAnnotations(resolverContext, arrayType, true);
        if (primitiveType != null) {
            KotlinType primitiveArrayType = components.module.getBuiltIns().getPrimitiveArrayKotlinType( primitiveType );
            // The built-in array type keeps its own annotations, and the Java annotations of
            // arrayType are added after them.
            Annotations[] annotationSets = {primitiveArrayType.getAnnotations(), annotations};
            KotlinType annotated = TypeUtils.replaceAnnotations(primitiveArrayType, new CompositeAnnotations( annotationSets ));
            annotated.getClass();
            SimpleType arrayKotlinType = (SimpleType) annotated;
            if (isForAnnotationParameter) {
                return arrayKotlinType;
            }
            // Example: Java int[] outside an annotation parameter yields a flexible type with the
            // primitive array type as lower bound and its nullable copy as upper bound.
            return KotlinTypeFactory.flexibleType(arrayKotlinType, arrayKotlinType.makeNullableAsSpecified(true));
        }

        // The component is converted with COMMON usage and the parent's annotation-parameter flag,
        // so it can be flexible in its own right.
        JavaTypeAttributes componentAttr = TypeUsageAttributes.toAttributes(TypeUsage.COMMON, isForAnnotationParameter, null, 6);
        KotlinType lowerType = toSimpleType(componentType, componentAttr);
        Variance invariant = Variance.INVARIANT;
        Variance outVariance = Variance.OUT_VARIANCE;

        if (isForAnnotationParameter) {
            // Example: a String[] annotation parameter gives Array<String> when isRaw is false and
            // Array<out String> when it is true.
            Variance direction = isRaw ? outVariance : invariant;
            return components.module.getBuiltIns().getArrayType( direction, lowerType, annotations );
        }
        // Example: for Object[] elsewhere, the lower bound is Array<T> and the upper bound
        // Array<out T>?, where T is the converted component type.
        return KotlinTypeFactory.flexibleType( components.module.getBuiltIns().getArrayType( invariant, lowerType, annotations ), components.module.getBuiltIns().getArrayType( outVariance, lowerType, annotations ).makeNullableAsSpecified( true ) );
    }

    /**
     * Primitives map to primitive types and void to getUnitType(). Class types go through toKotlinType,
     * arrays through resolveFlexibleType, and wildcards through their bound. A missing bound or a
     * null type gives getDefaultBound(). Anything else ends in FailureMessages.format and null.
     */
    public KotlinType toSimpleType(JavaType javaType, JavaTypeAttributes attr) {
        JavaResolverComponents components = (JavaResolverComponents) ( (LazyJavaResolverContext) this.source ).components;
        if (javaType instanceof JavaPrimitiveType) {
            Class cls = ( (JavaPrimitiveType) javaType ).reflectType;
            PrimitiveType primitiveType = null;
            if ( !cls.equals( void.class ) ) {
                primitiveType = JvmPrimitiveType.get( cls.getName() ).getPrimitiveType();
            }
            if (primitiveType != null) {
                return components.module.getBuiltIns().getPrimitiveKotlinType( primitiveType );
            }
            return components.module.getBuiltIns().getUnitType();
        }
        if (javaType instanceof JavaClassifierType) {
            JavaClassifierType classifierType = (JavaClassifierType) javaType;
            Type reflectType = classifierType.reflectType;
            // The type is flexible unless attr.isForAnnotationParameter is set or the usage is SUPERTYPE. Raw types
            // always get two bounds.
            boolean isFlexible = !attr.isForAnnotationParameter && attr.howThisTypeIsUsed != TypeUsage.SUPERTYPE;
            // Flexible types need two conversions: the lower bound first, then the upper bound,
            // which receives lowerKType so toKotlinType can reuse it. If either fails, the result
            // is an UNRESOLVED_JAVA_CLASS error type named after the reflected type.
            if ( classifierType.isRaw() || isFlexible ) {
                JavaTypeAttributes lowerAttr = JavaTypeAttributes.copy(attr, JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND, false, null, null, 61);

                SimpleType lowerKType = toKotlinType(classifierType, lowerAttr, (SimpleType) null);
                if (lowerKType == null) {
                    return ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString());
                }
                JavaTypeAttributes upperAttr = JavaTypeAttributes.copy(attr, JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND, false, null, null, 61);

                SimpleType upperKType = toKotlinType(classifierType, upperAttr, lowerKType);
                if (upperKType == null) {
                    return ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString());
                } else if (classifierType.isRaw()) {
                    FlexibleType rawType = new FlexibleType(lowerKType, upperKType, 0);
                    KotlinTypeChecker.defaultChecker.isSubtypeOf(lowerKType, upperKType);
                    return rawType;
                } else {
                    return KotlinTypeFactory.flexibleType(lowerKType, upperKType);

                }
            } else {

                // Annotation parameters and supertypes get a single conversion with the attributes
                // unchanged.
                SimpleType type = toKotlinType(classifierType, attr, (SimpleType) null);
                if (type == null) {
                    return ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, reflectType.toString());
                } else {
                    return type;
                }
            }
        } else if (javaType instanceof JavaArrayType) {
            return resolveFlexibleType((JavaArrayType) javaType, attr, false);
        } else if (javaType instanceof JavaWildcardType) {
            // A bounded wildcard converts as its bound with the same attributes, so ? extends
            // Number and ? super Number both become the Number type here; wildcard variance is
            // handled in toKotlinType.
            JavaType bound = ( (JavaWildcardType) javaType ).getBound();
            if (bound != null) {
                return toSimpleType(bound, attr);
            } else {
                return components.module.getBuiltIns().getDefaultBound();
            }
        } else if (javaType == null) {
            return components.module.getBuiltIns().getDefaultBound();
        }
        FailureMessages.format( "Unsupported type: ", javaType );
        return null;
    }

    /**
     * Converts one Java classifier type under the given attributes. lowerBound is non-null only
     * for the upper-bound pass from toSimpleType; it lends its attributes and can be reused as the
     * upper bound. Returns null whenever the class or type parameter cannot be resolved, which
     * toSimpleType turns into an error type.
     */
    public SimpleType toKotlinType(JavaClassifierType classifierType, JavaTypeAttributes attr, SimpleType lowerBound) {
        TypeUsage usage = attr.howThisTypeIsUsed;

        JavaTypeFlexibility flexibility = attr.flexibility;
        boolean isForAnnotationParameter = attr.isForAnnotationParameter;
        LazyJavaResolverContext resolverContext = (LazyJavaResolverContext) this.source;
        JavaResolverComponents components = (JavaResolverComponents) resolverContext.components;
        TypeAttributes annotationBundle;
        // The upper bound takes the lower bound's attributes when it has them, so both bounds
        // carry the same annotations.
        if (lowerBound == null || ( annotationBundle = lowerBound.getAttributes() ) == null) {
            annotationBundle = TypeAttributeTranslator.toAttributes(new LazyJavaAnnotations(resolverContext, classifierType, false));
        }

        JavaClassifier type = classifierType.classifier;
        Type rawType = classifierType.reflectType;

        if (type != null) {
            Variance outVariance = Variance.OUT_VARIANCE;
            TypeUsage supertypeUsage = TypeUsage.SUPERTYPE;
            JavaTypeFlexibility lowerBoundSource = JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND;
            TypeConstructor typeConstructor;
            if ( type instanceof JavaClass) {
                JavaClass ref = (JavaClass) type;

                FqName fqName = ref.getFqName();
                if (fqName == null) {
                    AssertionFailure.fail( "Class type should have a FQ name: ", type );
                    return null;
                }

                ClassDescriptor classDescriptor;

                // java.lang.Class used inside an annotation parameter maps to a class from the
                // Kotlin reflect scope, named by capitalizing the name of the first delegated
                // property of ReflectionTypes. When the scope lacks it, a not-found class is built
                // from the reflect package and that name.
                if (isForAnnotationParameter && fqName.equals( JavaLangClassName.fqName )) {
                    ReflectionTypes reflectionTypes = components.reflectionTypes;
                    ValueLookup holder = reflectionTypes.kClassDelegate;
                    NamedProperty property = ReflectionTypes.delegatedProperties[0];
                    holder.getClass();
                    property.getClass();
                    Name className = Name.identifier( StringCapitalizer.capitalize( property.getName() ) );
                    ClassifierDescriptor classifier = ((MemberScope) reflectionTypes.kotlinReflectScope.getValue()).getContributedClassifier( className, NoLookupLocation.FROM_REFLECTION );
                    classDescriptor = classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : null;
                    if (classDescriptor == null) {
                        LazyJavaResolverContext moduleContext = reflectionTypes.module;
                        FqName packageName = StandardNames.kotlinReflectFqName;
                        classDescriptor = moduleContext.getNotFoundClass( new ClassId( packageName, className ), CollectionsKt.listOf( 1 ) );
                    }
                } else {
                    KotlinBuiltIns builtIns = components.module.getBuiltIns();
                    builtIns.getClass();
                    // Java names with a Kotlin built-in counterpart resolve to the built-in class;
                    // any other name leaves classDescriptor null and falls through to the module
                    // resolver below.
                    ClassId classId = JavaToKotlinClassMap.mapJavaToKotlin( fqName );
                    if (classId != null) {
                        classDescriptor = builtIns.getBuiltInClassByFqName( classId.asSingleFqName() );
                    } else {
                        classDescriptor = null;
                    }
                    if (classDescriptor != null) {
                        FqNameUnsafe unsafeName = DescriptorUtils.getFqName( classDescriptor );
                        HashMap readOnlyToMutable = JavaToKotlinClassMap.readOnlyToMutable;
                        // For a lower bound or supertype usage, the descriptor is always converted
                        // with JavaToKotlinClassMapper.convertReadOnlyToMutable. Otherwise it is converted only for a bounded wildcard as
                        // last argument that passes the Object upper-bound check, when the
                        // mutable last parameter has a variance other than out.
                        if (readOnlyToMutable.containsKey( unsafeName )) {
                            if (flexibility != lowerBoundSource && usage != supertypeUsage) {
                                JavaType lastArgument = (JavaType) CollectionsKt.lastOrNull( classifierType.getTypeArguments() );
                                JavaWildcardType wildcard = lastArgument instanceof JavaWildcardType ? (JavaWildcardType) lastArgument : null;
                                if (wildcard != null && wildcard.getBound() != null) {
                                    Type[] upperBounds = wildcard.wildcardType.getUpperBounds();
                                    upperBounds.getClass();
                                    // Example: Collection<? super Foo> as a flexible upper bound
                                    // or in common usage. The super wildcard reports [Object] as
                                    // its upper bounds, so the read-only built-in becomes its
                                    // mutable counterpart when that counterpart's last type
                                    // parameter is not out.
                                    if (Intrinsics.areEqual( ArraysKt.singleOrNull( upperBounds ), Object.class )) {
                                        FqNameUnsafe readOnlyName = DescriptorUtils.getFqName( classDescriptor );
                                        FqName mutableName = (FqName) readOnlyToMutable.get( readOnlyName );
                                        if (mutableName == null) {
                                            FailureMessages.formatAround( classDescriptor, " is not a read-only collection", "Given class " );
                                            return null;
                                        }
                                        List mutableParameters = DescriptorBuiltIns.getBuiltIns( classDescriptor ).getBuiltInClassByFqName( mutableName ).getTypeConstructor().getParameters();
                                        mutableParameters.getClass();
                                        TypeParameterDescriptor lastParameter = (TypeParameterDescriptor) CollectionsKt.lastOrNull( mutableParameters );
                                        if (lastParameter != null) {
                                            Variance variance = lastParameter.getVariance();
                                            if (variance != null && variance != outVariance) {
                                                classDescriptor = JavaToKotlinClassMapper.convertReadOnlyToMutable( classDescriptor );
                                            }
                                        }
                                    }
                                }
                            } else {
                                classDescriptor = JavaToKotlinClassMapper.convertReadOnlyToMutable( classDescriptor );
                            }
                        }
                    }
                }

                // The resolver must be set before this point, otherwise Intrinsics.throwUninitializedPropertyAccessException is called.
                if (classDescriptor == null) {
                    SingleModuleClassResolver resolverHolder = components.moduleClassResolver;
                    resolverHolder.getClass();
                    JavaDescriptorResolver resolver = (JavaDescriptorResolver) resolverHolder.resolver;
                    if (resolver == null) {
                        Intrinsics.throwUninitializedPropertyAccessException( "resolver" );
                        throw null;
                    }
                    classDescriptor = resolver.resolveClass( ref );
                }
                // A descriptor without a type constructor is treated the same as an unresolved
                // class.
                if (classDescriptor == null || ( typeConstructor = classDescriptor.getTypeConstructor() ) == null) {
                    FailureMessages.format( "Type not found: ", rawType );
                    return null;
                }
            } else {
                if (!( type instanceof JavaTypeParameter )) {
                    StateFailureWithValue.fail( "Unknown classifier kind: ", type );
                    return null;
                }
                // Type parameters are resolved through the resolver in cache; an unresolved one
                // makes the method return null below.
                ClassifierDescriptor classifier = ( (TypeParameterResolver) this.cache ).resolveTypeParameter( (JavaTypeParameter) type );
                if (classifier != null) {
                    typeConstructor = classifier.getTypeConstructor();
                } else {
                    typeConstructor = null;
                }
            }
            if (typeConstructor == null) {
                return null;
            }

            // Not nullable for a lower bound, for an annotation parameter, or for supertype usage.
            boolean isNullable = !( flexibility == lowerBoundSource || isForAnnotationParameter || usage == supertypeUsage );

            // Example: for java.lang.String, the upper-bound pass receives lower bound String with
            // the same constructor, so it returns that type made nullable instead of building it
            // again.
            if (Intrinsics.areEqual( lowerBound != null ? lowerBound.getConstructor() : null, typeConstructor ) && !classifierType.isRaw() && isNullable) {
                return lowerBound.makeNullableAsSpecified( true );
            }

            // Raw arguments are used for raw types and for generic classes referenced without arguments.
            boolean useRawArguments = true;
            // Example: a Java List written without arguments gets raw arguments, while a
            // non-generic class without arguments gets none.
            if (!classifierType.isRaw()) {
                if (classifierType.getTypeArguments().isEmpty()) {
                    Collection typeParameters = typeConstructor.getParameters();
                    typeParameters.getClass();
                    if (typeParameters.isEmpty()) {
                        useRawArguments = false;
                    }
                } else {
                    useRawArguments = false;
                }
            }

            List parameters = typeConstructor.getParameters();
            parameters.getClass();

            List projectedTypeArgumentList;
            if (useRawArguments) {
                ArrayList rawProjectedTypeArgumentList = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( parameters, 10 ) );
                projectedTypeArgumentList = rawProjectedTypeArgumentList;
                for ( TypeParameterDescriptor parameter : (List<TypeParameterDescriptor>) parameters ) {
                    TypeProjection projection;
                    // A parameter whose bounds refer back to it becomes a star projection. Others
                    // are projected through the eraser in extra, with the erased upper bound
                    // computed lazily through the storage manager.
                    if (TypeUtils.hasTypeParameterRecursiveBounds( parameter, null, attr.visitedTypeParameters )) {
                        projection = StarProjectionImpl.makeStarProjection( parameter, attr );
                    } else {
                        StorageManager storageManager = components.storageManager;
                        ErasedUpperBoundComputation erasure = new ErasedUpperBoundComputation( this, parameter, attr, typeConstructor, classifierType );
                        LazyWrappedType lazyType = new LazyWrappedType( storageManager, erasure );
                        projection = RawProjectionComputer.computeProjection( parameter, JavaTypeAttributes.copy( attr, null, classifierType.isRaw(), null, null, 59 ), (TypeParameterUpperBoundEraser) this.extra, lazyType );
                    }
                    rawProjectedTypeArgumentList.add( projection );
                }
            } else if (parameters.size() == classifierType.getTypeArguments().size()) {
                IndexingIterable typeToParameterArgumentList = (IndexingIterable) CollectionsKt.withIndex( classifierType.getTypeArguments() );
                ArrayList normalProjectedTypeArgumentList = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( typeToParameterArgumentList, 10 ) );
                Iterator iterator = typeToParameterArgumentList.iterator();
                while (true) {
                    IndexingIterator indexingIterator = (IndexingIterator) iterator;
                    if (!indexingIterator.hasNext()) {
                        break;
                    }
                    IndexedValue indexedArgument = (IndexedValue) indexingIterator.next();
                    int argumentIndex = indexedArgument.getIndex();
                    JavaType argument = (JavaType) indexedArgument.getValue();
                    TypeParameterDescriptor parameter = (TypeParameterDescriptor) parameters.get( argumentIndex );
                    TypeUsage commonUsage = TypeUsage.COMMON;
                    JavaTypeAttributes commonAttr = TypeUsageAttributes.toAttributes( commonUsage, false, null, 7 );
                    parameter.getClass();
                    Variance invariant = Variance.INVARIANT;
                    TypeProjection projection;
                    if (argument instanceof JavaWildcardType) {
                        JavaWildcardType wildcard = (JavaWildcardType) argument;
                        JavaType bound = wildcard.getBound();
                        Type[] upperBounds = wildcard.wildcardType.getUpperBounds();
                        upperBounds.getClass();
                        Variance boundVariance;
                        // Example: ? extends Number has upper bounds [Number] and projects as out;
                        // ? super Integer has [Object] and projects as in. An unbounded ? also has
                        // [Object], but its null bound sends it to the star projection below.
                        if (!Intrinsics.areEqual( ArraysKt.singleOrNull( upperBounds ), Object.class )) {
                            boundVariance = outVariance;
                        } else {
                            boundVariance = Variance.IN_VARIANCE;
                        }
                        // The wildcard keeps its bound when the parameter is invariant or declares
                        // the same variance; a clash, such as ? super X on an out parameter,
                        // becomes a star projection.
                        if (bound != null && ( parameter.getVariance() == invariant || boundVariance == parameter.getVariance() )) {
                            if (wildcard.getBound() == null) {
                                StateFailure.fail( "Nullability annotations on unbounded wildcards aren't supported" );
                                return null;
                            }
                            // Find the first annotation on the wildcard that is a known nullability annotation.
                            Iterator annotationIterator = new LazyJavaAnnotations( resolverContext, wildcard, false ).iterator();
                            Object found;
                            search:
                            while (true) {
                                AnnotationDescriptorIterator annotations = (AnnotationDescriptorIterator) annotationIterator;
                                if (!annotations.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = annotations.next();
                                AnnotationDescriptor annotation = (AnnotationDescriptor) found;
                                for (FqName nullabilityName : NullabilityAnnotationNames.nullabilityAnnotations) {
                                    if (Intrinsics.areEqual( annotation.getFqName(), nullabilityName )) {
                                        break search;
                                    }
                                }
                            }
                            AnnotationDescriptor nullabilityAnnotation = (AnnotationDescriptor) found;
                            KotlinType boundType = toSimpleType( bound, TypeUsageAttributes.toAttributes( commonUsage, false, null, 7 ) );
                            // A nullability annotation found on the wildcard is appended to the
                            // bound type's annotations, so it survives the projection.
                            if (nullabilityAnnotation != null) {
                                ArrayList boundAnnotations = (ArrayList) CollectionsKt.plus( boundType.getAnnotations(), nullabilityAnnotation );
                                boundType = TypeUtils.replaceAnnotations( boundType, boundAnnotations.isEmpty() ? EmptyAnnotations.empty : new CompositeAnnotations( boundAnnotations, 0 ) );
                            }
                            projection = TypeUtils.createProjection( boundType, boundVariance, parameter );
                        } else {
                            projection = StarProjectionImpl.makeStarProjection( parameter, commonAttr );
                        }
                    } else {
                        // A plain argument is converted with COMMON usage and projected
                        // invariantly.
                        KotlinType argumentType = toSimpleType( argument, commonAttr );
                        projection = new TypeProjectionImpl( argumentType, invariant );
                    }
                    normalProjectedTypeArgumentList.add( projection );
                }
                projectedTypeArgumentList = CollectionsKt.toList( normalProjectedTypeArgumentList );
            } else {

                // A count mismatch gives one MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER error type
                // per declared parameter, named after it. Example: a Map with one argument yields
                // two error projections.
                ArrayList errorProjectedTypeArgumentList = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( parameters, 10 ) );
                Iterator iterator = parameters.iterator();
                while (iterator.hasNext()) {
                    String[] formatParams = {( (TypeParameterDescriptor) iterator.next() ).getName().asString()};
                    ErrorType errorType = ErrorUtils.createErrorType( ErrorTypeKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, formatParams );
                    errorProjectedTypeArgumentList.add( new TypeProjectionImpl( errorType ) );
                }
                projectedTypeArgumentList = CollectionsKt.toList( errorProjectedTypeArgumentList );

            }
            return KotlinTypeFactory.simpleType( annotationBundle, typeConstructor, projectedTypeArgumentList, isNullable );
        }

        // Reached when the classifier itself is null, so there is nothing to resolve.
        FailureMessages.format( "Type not found: ", rawType );
        return null;
    }



    /**
     * Copies into the cache file, counting bytes, and fails with IncompleteFileException when the file length differs
     * from the count. Every throwable is rethrown unchanged, checked ones included.
     */
    public void copyToFile(DiskCacheWrite copyTask, CacheInputProvider inputStreamProvider) throws FileNotFoundException, IncompleteFileException {
        try {
            // cache holds the file that this write fills and that commitFile later moves into
            // place.
            File dest = (File) this.cache;
            Objects.requireNonNull(inputStreamProvider);
            FileOutputStream fileOutputStream;
            try {
                // Opening fails with FileNotFoundException when the file cannot be created or
                // opened for writing, and that exception is rethrown unchanged.
                fileOutputStream = new FileOutputStream(dest);
            } catch (FileNotFoundException e) {
                FileResourceStore store = (FileResourceStore) this.extra;
                ((CacheErrorReporter) store.errorReporter).getClass();
                throw e;
            }

            long expected;
            try {
                CountingOutputStream countingOutputStream = new CountingOutputStream(fileOutputStream);
                // The counter starts at 0, so expected is the number of bytes the copier passed
                // through this stream.
                countingOutputStream.bytesWritten = 0L;

                InputStreamSource streamSource = (InputStreamSource) copyTask.source;
                CacheStreamWriter writer = (CacheStreamWriter) copyTask.writer;
                streamSource.getClass();
                InputStream input = streamSource.openStream();
                // A null stream fails with IllegalStateException before anything is written, which
                // leaves an empty file behind.
                if (input == null) {
                    throw new IllegalStateException( "Required value was null." );
                }
                writer.copier.copy(input, countingOutputStream);
                countingOutputStream.flush();
                expected = countingOutputStream.bytesWritten;
            } finally {
                // The output stream is closed on every path, before the length check, so
                // dest.length() sees every byte written.
                fileOutputStream.close();
            }
            // Example: 1024 bytes counted but a file of 1000 bytes gives IncompleteFileException
            // with "Expected: 1024, found: 1000".
            if (dest.length() != expected) {
                throw new IncompleteFileException( "File was not written completely. Expected: " + expected + ", found: " + dest.length() );
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets any throwable leave a method whose throws clause names only two
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Moves the file written by copyToFile from cache to the store's location for the key in
     * source, and stamps it with the commit time. It expects copyToFile to have completed on the
     * same holder.
     */
    public CommittedResource commitFile(CacheInputProvider inputStreamProvider) {
        try {
            inputStreamProvider.getClass();
            FileResourceStore store = (FileResourceStore) this.extra;
            ((DefaultStrategy) store.clock).getClass();
            // The time is read before the move, so the stamp marks the start of the commit rather
            // than the end of the move.
            long currentTimeMillis = System.currentTimeMillis();
            File file = store.fileFor((String) this.source);
            try {
                FileMover.move((File) this.cache, file);
            } catch (Throwable e) {
                if (e instanceof FileMoveException) {
                    e.getCause();
                    ((CacheErrorReporter) store.errorReporter).getClass();
                }
                // Every failure from the move is rethrown unchanged, FileMoveException included.
                throw e;
            }
            // The timestamp is set only when the target exists after the move.
            if (file.exists()) {
                file.setLastModified(currentTimeMillis);
            }
            return new CommittedResource(file);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Wipes all stored sign-in preferences and forgets the loaded default account and options. The
     * method locks this holder, while the storage lock guards only the preference edit itself.
     */
    public synchronized void clearPreferences() {
        SignInStorage storage = (SignInStorage) this.source;
        ReentrantLock reentrantLock = storage.lock;
        reentrantLock.lock();
        try {
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so the disk write may still be pending on return.
            storage.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
        // cache and extra are cleared after the preferences so they match the emptied storage;
        // source keeps the storage for later calls.
        cache = null;
        extra = null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java infers T as RuntimeException at each call, so a checked throwable passes without a
        // throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), though the call never returns.
        throw (T) thrown;
    }

}
