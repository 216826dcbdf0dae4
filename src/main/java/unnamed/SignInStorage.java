/*
 * Keeps one process-wide store over the private signin preferences. It reads the default account's
 * JSON in two steps: first the default account id, then the JSON stored under a key built from
 * that id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.concurrent.locks.ReentrantLock;

/** The sign-in store: one per process, its preferences read under lock. */
public final class SignInStorage {

    private static SignInStorage instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    private SignInStorage(Context context) {
        preferences = context.getSharedPreferences("signin", Context.MODE_PRIVATE);
    }

    /**
     * The method is synchronized so concurrent first calls create only one instance, and the
     * application context is kept so no shorter-lived context is held.
     */
    public static synchronized SignInStorage getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStorage(context.getApplicationContext());
        }
        return instance;
    }

    /** The stored JSON of the default account, or null when there is none. */
    public String getDefaultAccountJson() {
        String accountId = getStoredString("defaultGoogleSignInAccount");
        // For example, a stored id 123 leads to the key googleSignInAccount:123. A null or empty
        // id returns null without a second read.
        return TextUtils.isEmpty(accountId) ? null : getStoredString(storageKey("googleSignInAccount", accountId));
    }

    public String getStoredString(String key) {
        // Each read takes and releases the lock on its own, and the unlock in finally runs even if
        // the read throws.
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    public static String storageKey(String prefix, String id) {
        return prefix + ":" + id;
    }
}
