package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.concurrent.locks.ReentrantLock;

/** The sign-in store: one per process, its preferences read under lock a. */
public final class SignInStorage {

    private static SignInStorage instance;

    public final ReentrantLock a = new ReentrantLock();
    public final SharedPreferences b;

    private SignInStorage(Context context) {
        b = context.getSharedPreferences("signin", Context.MODE_PRIVATE);
    }

    public static synchronized SignInStorage a(Context context) {
        if (instance == null) {
            instance = new SignInStorage(context.getApplicationContext());
        }
        return instance;
    }

    /** The stored JSON of the default account, or null when there is none. */
    public String b() {
        String accountId = d("defaultGoogleSignInAccount");
        return TextUtils.isEmpty(accountId) ? null : d(f("googleSignInAccount", accountId));
    }

    public String d(String key) {
        a.lock();
        try {
            return b.getString(key, null);
        } finally {
            a.unlock();
        }
    }

    public static String f(String prefix, String id) {
        return prefix + ":" + id;
    }
}
