/*
 * Base activity for the app's screens. onCreate keeps a requested landscape orientation and turns
 * any other into portrait, and getResources resets font scale and adapts metrics to a 360-unit
 * design width. Touch dispatch and onPause hide the soft keyboard. onResume subscribes to the
 * "login_app" and "login_error" bus keys and onPause unsubscribes, so only a resumed activity
 * reacts to them. The startActivityForResult overloads store a callback under a random request
 * code, and onActivityResult looks it up to deliver the result.
 */
package com.garlafen.hegs.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garlafen.hegs.activity.login.LoginActivity;
import com.garlafen.hegs.dialog.popup.LoginErrorPopup;
import com.garlafen.hegs.dialog.popup.PopupManager;

import java.util.Random;

public abstract class ParentActivity extends AppCompatActivity {
    /**
     * Created on the first login error event, reused for later ones, and dismissed and cleared in
     * onDestroy.
     */
    private LoginErrorPopup loginErrorPopup;
    /**
     * Maps a request code to its pending callback. It is created on the first
     * startActivityForResult call, and each entry is removed once its result is delivered.
     */
    private SparseArray<OnActivityCallback> mActivityCallbacks;
    private ViewModelProvider viewModelProvider;
    /**
     * Set on the first login event and never reset in this class, so LoginActivity.go runs at most
     * once per activity instance.
     */
    private boolean isJumpLogin = false;

    /**
     * 关闭键盘
     *
     * @param activity 上下文
     */
    public static void hideKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        // 仅在有焦点窗口时关闭软键盘
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            // getCurrentFocus is read again here rather than cached, so the token comes from
            // whichever view holds focus at this moment.
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Built lazily on first use and scoped to this activity, so repeated get calls for the same
     * ViewModel class share one store.
     */
    public ViewModelProvider getDefaultViewModelProvider() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an explicit landscape request survives. Every other value, including unspecified,
        // is forced to portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The returned Resources is discarded. The call is made for its side effect of resetting
        // the configuration, so a changed system font scale does not enlarge text.
        if (newConfig.fontScale != 1) {// 非默认值
            getResources();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // setToDefaults fills a blank Configuration with default values, including a fontScale of
        // 1. Pushing it through updateConfiguration undoes any user font scaling.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Rescales the display metrics so the screen width equals 360 design units. Layout sizes
        // then stay proportional across screen widths.
        return AdaptScreenUtils.adaptWidth(resources, 360);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyBoard(this);
        // Pairs with addLoginEventBus in onResume, so the observers are attached exactly while the
        // activity is in the foreground.
        removeLoginEventBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        addLoginEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginErrorPopup != null) {
            // Dismissed so the popup does not outlive its activity. Nulling the field lets a later
            // call create a fresh popup.
            loginErrorPopup.dismiss();
            loginErrorPopup = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the decision is made once per gesture, at the moment the
        // finger first lands.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isShouldHideKeyboard(getCurrentFocus(), ev)) {
            hideKeyBoard(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断是否需要隐藏键盘的原则是：如果手指离开了edittext区域，需要隐藏键盘
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are exclusive. For a field at left 100 with width 200, right is 300, so a
            // touch at x 300 counts as outside and hides the keyboard.
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // When the focused view is not an EditText, or nothing has focus, the keyboard is never
        // hidden here.
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Both observers are kept in fields so that the same instances passed to observe can later be
     * passed to removeObserver.
     */
    Observer loginObserver = (o) -> login();
    Observer loginErrorObserver = (o) -> loginError();

    private void addLoginEventBus() {
        LiveEventBus
                .get("login_app", null)
                .observe(this, loginObserver);
        LiveEventBus
                .get("login_error", null)
                .observe(this, loginErrorObserver);
    }

    private void removeLoginEventBus() {
        LiveEventBus
                .get("login_app", null)
                .removeObserver(loginObserver);
        LiveEventBus
                .get("login_error", null)
                .removeObserver(loginErrorObserver);
    }

    private void login() {
        // Guards against repeated login events opening several login screens.
        if (isJumpLogin) return;
        isJumpLogin = true;
        LoginActivity.go(this);
    }

    private void loginError() {
        if (loginErrorPopup == null) {
            loginErrorPopup = new LoginErrorPopup(this);
        }
        // The isShow check keeps repeated error events from showing the same popup again while it
        // is already visible.
        if (!loginErrorPopup.isShow()) {
            PopupManager.show(loginErrorPopup);
        }
    }

    /**
     * Activity 返回结果回调
     */
    public interface OnActivityCallback {
        /**
         * 结果回调
         *
         * @param resultCode 结果码
         * @param data       数据
         */
        void onActivityResult(int resultCode, @Nullable Intent data);
    }


    public void startActivityForResult(Class<? extends Activity> clazz, OnActivityCallback callback) {
        startActivityForResult(new Intent(this, clazz), null, callback);
    }

    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    /**
     * The callback is stored before the activity is launched, so the result can always find it.
     */
    public void startActivityForResult(Intent intent, @Nullable Bundle options, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        Random random = new Random();
        // The code is drawn from 0 to 65535, which keeps it within the 16 bits that AndroidX
        // allows for request codes.
        int requestCode = random.nextInt((int) Math.pow(2, 16));
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (mActivityCallbacks != null) {
            OnActivityCallback callback = mActivityCallbacks.get(requestCode);
            if (callback != null) {
                // Each callback fires once and is then removed. A code with no stored callback
                // falls through to the superclass.
                callback.onActivityResult(resultCode, data);
                mActivityCallbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
