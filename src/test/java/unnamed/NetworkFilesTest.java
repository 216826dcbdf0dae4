/*
 * Tests network and file callbacks carried by MultiTypeHolder and WidgetRenderer: an OkHttp image
 * fetch, an upload that resumes a continuation, cleanup of a scheduled task, a disk cache write
 * and commit, stored sign-in options and lazily read files. Responses are built by hand around a
 * call that is never executed, so each callback is driven directly. Each test builds its own
 * state, except the sign-in test, which resets the static instance before reading.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import expo.modules.filesystem.FileSystemUploadTask;
import expo.modules.filesystem.UploadTaskResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkFilesTest {

    /**
     * Records every callback in order, so tests check both content and sequence; a body becomes
     * "text/length".
     */
    static class Recorder implements FetchCallback {
        final List<Object> events = new ArrayList<>();

        public void onResponse(InputStream body, int length) throws IOException {
            events.add(new String(body.readAllBytes()) + "/" + length);
        }

        public void onFailure(Throwable failure) { events.add(failure); }

        public void onCancellation() { events.add("cancelled"); }
    }

    final Call call = new OkHttpClient().newCall(new Request.Builder().url("http://localhost/").build());

    /**
     * headers are alternating names and values; a null body builds a response with no body.
     */
    Response response(int code, String body, String... headers) {
        return new Response.Builder().request(call.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .headers(Headers.of(headers)).body(body == null ? null : ResponseBody.create(body, null)).build();
    }

    @Test
    public void fetchStreamsBodyStoresRangeAndReportsFailures() {
        Recorder callback = new Recorder();
        ImageFetchState state = new ImageFetchState();
        MultiTypeHolder fetch = new MultiTypeHolder(callback, state, new OkHttpImageFetcher(), 1);
        fetch.onResponse(call, response(206, "abc", "Content-Range", "bytes 2-4/10"));
        // The body and its length, 3 for "abc", reach the callback as event 0.
        assertEquals("abc/3", callback.events.get(0));
        assertTrue(state.responseTime > 0);
        // Content-Range "bytes 2-4/10" is stored as from 2 and to 4.
        assertEquals(2, state.responseRange.from);
        assertEquals(4, state.responseRange.to);
        assertEquals(8, state.statusFlags);

        ImageFetchState whole = new ImageFetchState();
        // Same recorder, so this empty body becomes event 1, "/0".
        new MultiTypeHolder(callback, whole, new OkHttpImageFetcher(), 1).onResponse(call, response(200, "", "Content-Range", "bytes 0-9/10"));
        // A 200 whose range covers all ten bytes stores no range.
        assertNull(whole.responseRange);

        fetch.onResponse(call, response(500, "x"));
        fetch.onResponse(call, response(200, null));
        call.cancel();
        fetch.onFailure(call, new IOException("closed"));
        // Events 2 and 3 come from the 500 status and the null body, in that order.
        Throwable status = (Throwable) callback.events.get(2);
        Throwable empty = (Throwable) callback.events.get(3);
        assertTrue(status.getMessage().startsWith("Unexpected HTTP code"));
        assertTrue(empty.getMessage().startsWith("Response body null"));
        assertTrue(empty.getCause() instanceof FetchFailureTrace);
        // Because the call was cancelled, the IOException is reported as a cancellation, not as a
        // failure.
        assertEquals("cancelled", callback.events.get(4));
    }

    @Test
    public void uploadResumesOnceWithResultOrFailure() {
        ResumableContinuation done = new ResumableContinuation();
        WidgetRenderer upload = new WidgetRenderer(new FileSystemUploadTask(), new AtomicBoolean(), done, 1);
        upload.onResponse(call, response(201, "ok", "X-Id", "1", "X-Id", "2", "Etag", "e"));
        // The failure after the response does not replace the result: the continuation resumes
        // only once.
        upload.onFailure(call, new IOException("late"));
        UploadTaskResult result = (UploadTaskResult) done.await();
        assertEquals(201, result.getStatus());
        assertEquals("ok", result.getBody());
        // Header names are lowercased, and of the repeated X-Id values the first is kept.
        assertEquals("1", result.getHeaders().get("x-id"));
        assertEquals("e", result.getHeaders().get("etag"));

        FileSystemUploadTask task = new FileSystemUploadTask();
        task.isCancelled = true;
        ResumableContinuation cancelled = new ResumableContinuation();
        new WidgetRenderer(task, new AtomicBoolean(), cancelled, 1).onFailure(call, new IOException("reset"));
        // A cancelled task turns any failure into an UploadException whose kind is 27.
        UploadException failure = (UploadException) ((FailureResult) cancelled.await()).exception;
        assertEquals("Upload has been cancelled", failure.getMessage());
        assertEquals(27, failure.kind);

        ResumableContinuation failed = new ResumableContinuation();
        new WidgetRenderer(new FileSystemUploadTask(), new AtomicBoolean(), failed, 1).onFailure(call, new IOException());
        // Without cancellation the failure carries the generic message.
        assertEquals("Upload failed", ((FailureResult) failed.await()).exception.getMessage());
    }

    @Test
    public void completingATaskForgetsKeyAndCancelsFuture() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> future = executor.schedule(() -> {}, 1, TimeUnit.HOURS);
        PendingTaskRegistry registry = new PendingTaskRegistry();
        registry.tasksByKey.put("work", future);
        registry.tasksByKey.put("other", future);
        // Completing removes only the key this holder was given and cancels its future; "other"
        // shares the future but keeps its entry.
        new MultiTypeHolder(future, registry, "work", 4).onComplete(new ScheduledTask());
        executor.shutdownNow();
        assertEquals(Collections.singleton("other"), registry.tasksByKey.keySet());
        assertTrue(future.isCancelled());
    }

    @Test
    public void fullCopyCommitsToStoreFileShortOneFails() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        FileResourceStore store = new FileResourceStore(dir, new CacheErrorReporter());
        File temp = new File(dir, "write.tmp");
        byte[] bytes = "cached bytes".getBytes();
        CacheStreamWriter copier = new CacheStreamWriter(new StreamCopier(4));
        MultiTypeHolder writer = new MultiTypeHolder(store, "res", temp, 5);
        writer.copyToFile(new DiskCacheWrite(() -> new ByteArrayInputStream(bytes), copier), new CacheInputProvider());
        // Commit moves the temp file into the store's file for "res", so temp no longer exists.
        CommittedResource resource = writer.commitFile(new CacheInputProvider());
        assertEquals(store.fileFor("res"), resource.file);
        assertArrayEquals(bytes, Files.readAllBytes(resource.file.toPath()));
        assertFalse(temp.exists());

        // The temp file vanishes once the source is read.
        InputStreamSource vanishing = () -> new ByteArrayInputStream(bytes) {
            @Override
            public int read(byte[] b, int off, int len) {
                int n = super.read(b, off, len);
                if (n < 0) {
                    temp.delete();
                }
                return n;
            }
        };
        // Reading the source to its end deletes temp, so the size check finds 0 of the expected 12
        // bytes.
        IncompleteFileException cut = assertThrows(IncompleteFileException.class, () -> writer.copyToFile(new DiskCacheWrite(vanishing, copier), new CacheInputProvider()));
        assertEquals("File was not written completely. Expected: 12, found: 0", cut.getMessage());
        // With temp gone, the move in commit fails and wraps the FileNotFoundException.
        FileMoveException missing = assertThrows(FileMoveException.class, () -> writer.commitFile(new CacheInputProvider()));
        assertTrue(missing.getCause() instanceof FileNotFoundException);
    }

    @Test
    public void storedOptionsAreReadBackAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        // Seeds the default account "7" and its account and options entries under per-account
        // keys.
        SignInStorage.getInstance(context).preferences.edit()
                .putString("defaultGoogleSignInAccount", "7")
                .putString(SignInStorage.storageKey("googleSignInAccount", "7"), "{\"id\":\"7\"}")
                .putString(SignInStorage.storageKey("googleSignInOptions", "7"), "{\"scopes\":[\"email\"],\"serverClientId\":\"srv\"}")
                .commit();
        // Clearing the static singleton forces getInstance to reload from these preferences.
        MultiTypeHolder.instance = null;
        MultiTypeHolder holder = MultiTypeHolder.getInstance(context);
        assertSame(holder, MultiTypeHolder.getInstance(context));
        GoogleSignInOptions options = (GoogleSignInOptions) holder.extra;
        assertEquals(Collections.singletonList("email"), options.getScopes());
        assertEquals("srv", options.getServerClientId());
        assertEquals("{\"id\":\"7\"}", holder.cache);

        holder.clearPreferences();
        // Clearing empties the stored preferences as well as the in-memory account and options.
        assertTrue(((SignInStorage) holder.source).preferences.getAll().isEmpty());
        assertNull(holder.cache);
        assertNull(holder.extra);
    }

    @Test
    public void fileLazyValuesMakeFileThenReadItOnce() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lazy/value.txt");
        WidgetRenderer holder = new WidgetRenderer(file);
        assertFalse(file.exists());
        // data hands back the very File it was built with.
        assertSame(file, ((LazyValue) holder.data).get());
        Files.write(file.toPath(), "saved".getBytes());
        assertEquals("saved", ((LazyValue) holder.extra).get());
        file.delete();
        // extra read the text once and keeps it, so deleting the file does not change the value.
        assertEquals("saved", ((LazyValue) holder.extra).get());
    }
}
