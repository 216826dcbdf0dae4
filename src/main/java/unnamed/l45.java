package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.concurrent.locks.ReentrantLock;

/** The sign-in store: one per process, its preferences read under lock a. */
public final class l45 {

    private static l45 instance;

    public final ReentrantLock a = new ReentrantLock();
    public final SharedPreferences b;

    private l45(Context context) {
        b = context.getSharedPreferences("signin", Context.MODE_PRIVATE);
    }

    public static synchronized l45 a(Context context) {
        if (instance == null) {
            instance = new l45(context.getApplicationContext());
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
