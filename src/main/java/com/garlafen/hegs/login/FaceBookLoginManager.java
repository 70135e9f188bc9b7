/*
 * Wraps the Facebook SDK login behind one process-wide instance. The constructor registers a
 * single SDK callback on a CallbackManager. Each outcome is forwarded to whichever listener is
 * registered at that moment. The login is started against an activity, and its result reaches the
 * callback only when that activity passes onActivityResult through setOnActivityResult.
 */
package com.garlafen.hegs.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

/**
 * Facebook login. The screen registers a listener, starts the login, and forwards its activity
 * results through setOnActivityResult.
 */
public class FaceBookLoginManager {
    /**
     * Created lazily once; getInstance is synchronized so two threads can't build two.
     */
    private static FaceBookLoginManager instance;
    /**
     * The only CallbackManager, so forwarded results must reach this instance.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();
    /**
     * A single slot: registering replaces any earlier listener.
     */
    private OnLoginSuccessListener listener;

    public interface OnLoginSuccessListener {
        void onError(FacebookException error);

        void OnSuccess(LoginResult result);

        void onCancel();
    }

    private FaceBookLoginManager() {
        // Registered once in the constructor, so the SDK callback exists once per process. An
        // outcome with no listener is dropped.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (listener != null) {
                    listener.OnSuccess(result);
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }

    public static synchronized FaceBookLoginManager getInstance() {
        if (instance == null) {
            instance = new FaceBookLoginManager();
        }
        return instance;
    }

    public void registerListener(OnLoginSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * After this, results are dropped, e.g. once the screen is gone.
     */
    public void unregisterListener() {
        listener = null;
    }

    public void faceBookLogin(Activity activity) {
        startFaceBook(activity);
    }

    public void startFaceBook(Activity activity) {
        // Requests the public_profile and email read permissions. The result comes back through
        // the activity's onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    public void faceBooksignOut() {
        // Clears the SDK login; the listener is not told.
        LoginManager.getInstance().logOut();
    }

    public void setOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this call from the activity's onActivityResult, the registered callback never
        // runs.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
