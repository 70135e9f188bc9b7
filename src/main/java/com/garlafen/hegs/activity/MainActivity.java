/*
 * Hosts the app's four bottom tabs in one container and keeps the step-counting service bound to
 * the screen. onCreate fills the fragment cache before selecting the home tab. It then starts the
 * step service, after the activity-recognition permission on API levels above P. Once the service
 * connects, server and local step counts are merged into the view model, and later counts arrive
 * through a service callback. LiveEventBus events refresh step info, reset the upload counter on a
 * new day, and switch tabs through the same click path as the radio views. fragments and currentId
 * are shared by initFragment, onMyRadioClick and switchFragment.
 */
package com.garlafen.hegs.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garlafen.hegs.Constants;
import com.garlafen.hegs.R;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.ad.AdPoolUtil;
import com.garlafen.hegs.base.SimplyBaseActivity;
import com.garlafen.hegs.bean.StepInfoBean;
import com.garlafen.hegs.databinding.ActivityMainBinding;
import com.garlafen.hegs.dialog.UpdateDialog;
import com.garlafen.hegs.dialog.callback.ConfirmCallback;
import com.garlafen.hegs.fragment.home.HomeFragment;
import com.garlafen.hegs.fragment.home.MoneyFragment;
import com.garlafen.hegs.fragment.home.MyFragment;
import com.garlafen.hegs.fragment.home.ReportFragment;
import com.garlafen.hegs.helper.Router;
import com.garlafen.hegs.helper.deeplink.DeepLinkManager;
import com.garlafen.hegs.service.FirebaseMessageHelper;
import com.garlafen.hegs.step.UpdateUiCallBack;
import com.garlafen.hegs.step.service.StepService;
import com.garlafen.hegs.utils.AppManager;
import com.garlafen.hegs.utils.AppTimeUtils;
import com.garlafen.hegs.utils.CommonUtils;
import com.garlafen.hegs.utils.LogUtils;
import com.garlafen.hegs.view.CheckableFrameLayout;
import com.garlafen.hegs.viewmodel.MainViewModel;
import com.garlafen.hegs.viewmodel.NewVersionViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MainActivity extends SimplyBaseActivity<MainViewModel, ActivityMainBinding> {
    /**
     * The order here fixes each tab's position, 0 to 3, as used by switchFragment. Each class's
     * simple name is also the tag used to find its fragment again after the activity is recreated.
     */
    private static final Class[] fragmentClasses = {
            HomeFragment.class,//首页
            ReportFragment.class,//报告
            MoneyFragment.class,//活动
            MyFragment.class//我的
    };
    /**
     * Parallel to fragmentClasses and filled by initFragment, so it must run before any tab switch
     * reads it.
     */
    private final Fragment[] fragments = new Fragment[fragmentClasses.length];
    /**
     * Starts at 0. On the first switch, fragment 0 is not yet added, so nothing is hidden.
     */
    private int currentId = 0;//当前分页
    /**
     * Time of the last back press in milliseconds. At 0, the first press always shows the exit
     * toast.
     */
    private long exitTime = 0;
    private StepService stepService;
    /**
     * True only when bindService succeeded; onDestroy unbinds only in that case.
     */
    private boolean isBind = false;
    private NewVersionViewModel newVersionViewModel;
    //应用切换到前台/后台时开始/停止计时
    private Utils.OnAppStatusChangedListener appStatusChangedListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            AppTimeUtils.startTime();
        }

        @Override
        public void onBackground(Activity activity) {
            AppTimeUtils.stopTime();
        }
    };

    /**
     * CLEAR_TOP finishes the activities above an existing MainActivity. SINGLE_TOP then hands this
     * intent to that instance's onNewIntent instead of creating a new one.
     */
    public static void popOut(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    //判断手机是否有计步传感器
    public static boolean isSupportStepCountSensor(Context context) {
        // 获取传感器管理器的实例
        SensorManager sensorManager = (SensorManager) context.getSystemService(SENSOR_SERVICE);
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // Either sensor type counts as support. The result is only logged in onCreate and does not
        // decide whether the service starts.
        return countSensor != null || detectorSensor != null;
    }

    @Override
    public int setContent() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView.setMainViewModel(viewModel);
        bindingView.setLifecycleOwner(this);

        // initFragment must come first, or switchFragment would read an empty array. The home
        // click does nothing if radHome is already checked.
        initFragment();
        onMyRadioClick(bindingView.radHome);
        boolean support = isSupportStepCountSensor(this);
        if (support) {
            LogUtils.d("手机支持计步");
        } else {
            LogUtils.d("手机不支持计步");
        }
        // Above P means API 29 and later, where ACTIVITY_RECOGNITION is a runtime permission. If
        // it is denied, the step service is never started or bound.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            LogUtils.d("动态申请权限 版本=" + Build.VERSION.SDK_INT);
            // 申请计步权限
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission
                    .request(Manifest.permission.ACTIVITY_RECOGNITION
                    )
                    .subscribe(
                            granted -> {
                                if (granted) {
                                    setupService();
                                    LogUtils.d("动态权限申请成功");
                                } else {
                                    ToastUtils.debugShow("未获取到计步权限");
                                    LogUtils.d("动态权限申请失败");
                                }
                            }
                    );
        } else {
            LogUtils.d("版本=" + Build.VERSION.SDK_INT);
            setupService();
        }
        checkForUpdates();
        onObserveViewModel();
        navBarIndexListener();
        // The ad pool is requested once per creation; onResume revalidates it each time the screen
        // returns.
        AdPoolUtil.requestAdPool();
        //登录状态上报Fcm token
        uploadFCMToken();
        AppUtils.registerAppStatusChangedListener(appStatusChangedListener);
        // Starts timing for the session now in progress; the listener registered above handles
        // later foreground and background switches.
        AppTimeUtils.startTime();
    }

    private void uploadFCMToken() {
        // The token is uploaded only for a logged-in user; the notification state is only logged.
        if (UserInfoHelper.getInstance().isLogin()) {
            boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
            LogUtils.d("通知是否打开" + isEnabled);
            viewModel.uploadFCMToken();
        }
    }

    /***
     * 监听 刷新步数
     */
    private void onObserveViewModel() {
        // The event payload is ignored; each event just asks the view model for step info again.
        LiveEventBus.get("update_step", null).observe(this, vo -> {
            viewModel.getStepInfo();
        });
        // A new day counts from zero, so the upload threshold does too.
        LiveEventBus.get("new_day").observe(this, o -> viewModel.uploaded_steps = 0);
    }

    /**
     * @Description: 监听tab切换
     **/
    private void navBarIndexListener() {
        // Routing through onMyRadioClick keeps the checked radio view and the visible fragment in
        // sync. Unknown values are ignored, and the current tab is a no-op.
        LiveEventBus.get("changeTab", Integer.class).observe(this, integer -> {
            if (integer == Constants.TAB_HOME) {
                onMyRadioClick(bindingView.radHome);
            } else if (integer == Constants.TAB_REPORT) {
                onMyRadioClick(bindingView.radReport);
            } else if (integer == Constants.TAB_MINE) {
                onMyRadioClick(bindingView.radMy);
            } else if (integer == Constants.TAB_MONEY) {
                onMyRadioClick(bindingView.radMoney);
            }
        });
    }

    /***
     * @Description: 更新app，可跳转Google Play 或下载地址
     **/
    private void checkForUpdates() {
        newVersionViewModel = getDefaultViewModelProvider().get(NewVersionViewModel.class);
        newVersionViewModel.appUpdate().observe(this, updateInfo -> {
            // The dialog appears only when update info exists and its update flag is set.
            if (updateInfo == null) return;

            if (!updateInfo.update) {
                return;
            }
            final UpdateDialog dialog = new UpdateDialog(this, updateInfo);
            // Both cancel paths are off, so the user must pick one of the two buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                public void negative(Dialog d) {
                    // With constraint set, declining exits the whole app through AppManager;
                    // otherwise the dialog just closes.
                    if (updateInfo.constraint) {
                        AppManager.getInstance().exit();
                    } else {
                        d.dismiss();
                    }
                }

                @Override
                public void positive(Dialog d) {
                    // With redirect_type 1 and Play available, the URL is replaced by a market URI
                    // for this package. Any other case opens the server-given android_url in a
                    // viewer.
                    if (updateInfo.redirect_type == 1 && com.garlafen.hegs.utils.AppUtils.isGooglePlayAvailable()) {
                        LogUtils.d("已安装play商店");
                        updateInfo.android_url = "market://details?id=" + getPackageName();
                        CommonUtils.jumpGooglePlay(getApplicationContext(), updateInfo.android_url);

                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.android_url)));
                    }

                }
            });
            dialog.show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first. Deep links from both sources are handled in
        // this order.
        AdPoolUtil.validateData();
        // 解析Deeplink
        DeepLinkManager.getInstance().jumpByDeeplink(this);
        FirebaseMessageHelper.getInstance().jumpByDeeplink(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The boolean result from Router is not used.
        handlerIntent(intent);
    }

    private boolean handlerIntent(Intent intent) {
        return Router.getInstance().dispatch(intent);
    }

    private void setupService() {
        Intent intent = new Intent(this, StepService.class);
        // The service is both bound and started. The start keeps it running on its own after
        // onDestroy unbinds. From O on, a start like this must be a foreground-service start.
        isBind = bindService(intent, conn, Context.BIND_AUTO_CREATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        LogUtils.d("开启计步服务");
    }

    ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            // The cast relies on StepService returning a StepBinder from onBind.
            stepService = ((StepService.StepBinder) service).getService();
            //设置初始化数据
            viewModel.getStepInfo();
            // The higher of the local and server counts wins. If the server is ahead, it is also
            // pushed into the service. Example: local 1200 and server 3000 gives 3000 in both
            // places. The local count is read from the service each time server data arrives.
            viewModel.stepInfoBean.observe(MainActivity.this, new Observer<StepInfoBean>() {
                @Override
                public void onChanged(StepInfoBean stepInfo) {
                    //服务器数据和本地数据 对比
                    int localStep = stepService.getStepCount();
                    // Example: local 1200 and server 3000 takes this branch. A server count that
                    // is equal or lower leaves the local count in use.
                    if (localStep < stepInfo.step_count) {
                        LogUtils.d("从服务器上获取到的步数" + stepInfo.step_count);
                        viewModel.stepUpdate(stepInfo.step_count);
                        stepService.updateSteps(stepInfo.step_count);
                    } else {
                        LogUtils.d("本地获取的步数" + localStep);
                        viewModel.stepUpdate(localStep);
                    }
                    // A new callback object is registered on every server update, replacing how
                    // the service reports live counts.
                    stepService.registerCallback(new UpdateUiCallBack() {

                            @Override
                            public void updateUi(int stepCount) {
                                LogUtils.d("步数更新stepCount = " + stepCount);
                                // Negative counts from the service are dropped before they reach
                                // the view model.
                                if (stepCount < 0) return;
                                viewModel.stepUpdate(stepCount);
                            }

                            @Override
                            public void updateFloor(int floor) {
                                viewModel.updateFloor(floor);
                            }
                    });
                }
            });

        }

        // Nothing is reset here, so stepService keeps the last reference until onDestroy.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /*
     * 初始化fragment并缓存
     * */
    private void initFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragmentClasses.length; i++) {
            // After recreation, FragmentManager may still hold the old fragment under its
            // class-name tag; reusing it avoids stacking duplicates.
            fragments[i] = supportFragmentManager.findFragmentByTag(fragmentClasses[i].getSimpleName());

            if (fragments[i] == null) {
                try {
                    // Uses the no-argument constructor. If that fails, a blank Fragment is stored
                    // so the array never holds null.
                    fragments[i] = (Fragment) fragmentClasses[i].newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    fragments[i] = new Fragment();
                }
            }
            // Restored fragments are hidden so that only the tab chosen next becomes visible.
            if (fragments[i].isAdded()) {
                supportFragmentManager.beginTransaction().hide(fragments[i]).commitAllowingStateLoss();
            }
        }
    }

    /*
     * 底部导航栏的回调
     * */
    public void onMyRadioClick(View v) {
        // Only CheckableFrameLayout views are tabs. Clicking the tab already checked does nothing,
        // so no transaction is made.
        if (!(v instanceof CheckableFrameLayout)) return;
        CheckableFrameLayout compoundButton = (CheckableFrameLayout) v;
        if (compoundButton.isChecked()) return;
        // All four are unchecked before the clicked one is checked, so exactly one stays checked.
        bindingView.radHome.setChecked(false);
        bindingView.radReport.setChecked(false);
        bindingView.radMoney.setChecked(false);
        bindingView.radMy.setChecked(false);
        compoundButton.setChecked(true);
        // Each view id maps to the index of its class in fragmentClasses.
        switch (v.getId()) {
            case R.id.rad_home:
                switchFragment(0);
                break;
            case R.id.rad_report:
                switchFragment(1);
                break;
            case R.id.rad_money:
                switchFragment(2);
                break;
            case R.id.rad_my:
                switchFragment(3);
                break;
        }
    }

    /*
     * 切换tab
     * */
    private void switchFragment(int position) {
        // The last position, the MyFragment tab, gets dark status-bar text and
        // fitsSystemWindows(false); every other tab gets light text.
        if (position == fragmentClasses.length - 1) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0f)
                    .statusBarColorInt(Color.TRANSPARENT)
                    .navigationBarColorInt(Color.TRANSPARENT)
                    .fitsSystemWindows(false)
                    .navigationBarDarkIcon(false, 1.0f)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0f)
                    .statusBarColorInt(Color.TRANSPARENT)
                    .navigationBarColorInt(Color.TRANSPARENT)
                    .navigationBarDarkIcon(false, 1.0f)
                    .init();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //hide当前
        Fragment currentF = fragments[currentId];
        if (currentF != null && currentF.isAdded()) {
            ft.hide(currentF);
        }
        Fragment f = fragments[position];
        //判断是否已经add且仍在FragmentManager中
        if (f.isAdded() && getSupportFragmentManager().findFragmentByTag(fragmentClasses[position].getSimpleName()) != null) {
            ft.show(f);
        } else {
            ft.add(R.id.fragment_container, f, fragmentClasses[position].getSimpleName());
        }
        // Allowing state loss keeps a tab switch from throwing after the state has been saved.
        ft.commitAllowingStateLoss();
        // Updated after the commit so the next switch hides this tab.
        currentId = position;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销监听器
        if (isBind) {
            unbindService(conn);
            // Clearing the callback stops the service from calling into this destroyed activity's
            // view model.
            if (stepService != null)
                stepService.registerCallback(null);
        }
        AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second press within 2000 ms exits. Example: a press at 1500 ms after the toast
            // calls onBackPressed; one at 2500 ms shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.show(TH.getString("app_home_click_again_exit"));
                exitTime = System.currentTimeMillis();
            } else {
                onBackPressed();
            }
            // Consuming the event stops the system's own back handling.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
