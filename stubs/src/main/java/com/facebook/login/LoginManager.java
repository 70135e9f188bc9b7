// Stand-in for Facebook LoginManager. Login starts an implicit intent (action ACTION_LOGIN, extra
// "permissions") for result with request code CallbackManagerImpl.LOGIN_REQUEST_CODE. The result
// Intent carries EXTRA_TOKEN (required) and EXTRA_USER_ID, or EXTRA_ERROR for a failed login; no
// Intent, no token or RESULT_CANCELED means cancelled. A result for another user than the current
// token's is refused with FacebookAuthorizationException.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_ERROR = "error";

    private static final LoginManager INSTANCE = new LoginManager();
    private List<String> permissions = new ArrayList<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        this.permissions = new ArrayList<>(permissions);
        Intent intent = new Intent(ACTION_LOGIN).putExtra("permissions", this.permissions.toArray(new String[0]));
        activity.startActivityForResult(intent, CallbackManagerImpl.LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        // Only the access token is cleared here; the real logOut also clears the current profile
        // and authentication token.
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE, (resultCode, data) -> {
            onResult(resultCode, data, callback);
            return true;
        });
    }

    private void onResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (data != null && data.getStringExtra(EXTRA_ERROR) != null) {
            callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            return;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        if (resultCode != Activity.RESULT_OK || TextUtils.isEmpty(token)) {
            callback.onCancel();
            return;
        }
        String userId = data.getStringExtra(EXTRA_USER_ID);
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (current != null && current.getUserId() != null && userId != null && !current.getUserId().equals(userId)) {
            callback.onError(new FacebookAuthorizationException("User logged in as different Facebook user."));
            return;
        }
        AccessToken accessToken = new AccessToken(token, userId);
        AccessToken.setCurrentAccessToken(accessToken);
        // Every requested permission is reported as granted here, while the real result lists only
        // those the user actually granted.
        callback.onSuccess(new LoginResult(accessToken, new HashSet<>(permissions)));
    }
}
