// Stand-in for Google Sign-In GoogleSignIn. The account comes from the sign-in result Intent:
// extras EXTRA_TOKEN (id token, required), EXTRA_EMAIL, EXTRA_ID, EXTRA_NAME. No result Intent or
// no token means the user cancelled (ApiException 12501).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "name";
    // GoogleSignInStatusCodes.SIGN_IN_CANCELLED
    public static final int SIGN_IN_CANCELLED = 12501;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity.getPackageName(), options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        if (TextUtils.isEmpty(token)) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED, "Sign in cancelled"));
        }
        String email = data.getStringExtra(EXTRA_EMAIL);
        String id = data.getStringExtra(EXTRA_ID);
        // With no id extra the email becomes the account id, and the photo URL is always null; the
        // real account is filled from Google's reply.
        return Tasks.forResult(new GoogleSignInAccount(id != null ? id : email, token, email, data.getStringExtra(EXTRA_NAME), null));
    }
}
