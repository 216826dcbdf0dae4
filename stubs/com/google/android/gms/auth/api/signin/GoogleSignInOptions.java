// Stand-in for Google Sign-In's GoogleSignInOptions: only the members this project calls.
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInOptions {
    private final List<String> scopes;
    private final String serverClientId;

    private GoogleSignInOptions(List<String> scopes, String serverClientId) {
        this.scopes = scopes;
        this.serverClientId = serverClientId;
    }

    /** Options stored as JSON: a "scopes" array and an optional "serverClientId". */
    public static GoogleSignInOptions fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        JSONArray array = object.getJSONArray("scopes");
        List<String> scopes = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            scopes.add(array.getString(i));
        }
        return new GoogleSignInOptions(scopes, object.optString("serverClientId", null));
    }

    /**
     * Returns scope strings, whereas the real getScopes returns an ArrayList of Scope objects.
     */
    public List<String> getScopes() {
        return scopes;
    }

    public String getServerClientId() {
        return serverClientId;
    }
}
