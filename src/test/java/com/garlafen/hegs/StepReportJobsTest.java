package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.fragment.home.ReportFragment;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.garlafen.hegs.step.service.StepService;
import com.garlafen.hegs.view.DashboardView;
import com.garlafen.hegs.viewmodel.MainViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.LocalDate;

/** Issue 11: step counting (J04) and the Report tab (J28-J31). */
@RunWith(RobolectricTestRunner.class)
public class StepReportJobsTest {
    private static BackendServer server;
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    private final Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
    private StepService service;
    private MainActivity main;
    private Store.User user;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    // The device: step counter and barometer, the permission granted, the OS binding the service.
    private MainActivity startMain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(counter);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(pressure);
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        service = Robolectric.buildService(StepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class),
                service.onBind(new Intent()));
        main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        AppRun.settle(1000);
        user = server.user(UserInfoHelper.getInstance().getAuthToken());
        return main;
    }

    private void sensor(Sensor s, float value) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s)
                        .setValues(new float[]{value}).setTimestamp(System.nanoTime()).build());
    }

    private MainViewModel mainVm() {
        return new ViewModelProvider(main).get(MainViewModel.class);
    }

    private String screen() {
        return AppRun.screenText(main.getWindow().getDecorView());
    }

    /** Taps the view showing text (its nearest clickable ancestor), as a user does. */
    private void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in " + AppRun.screenText(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppRun.settle(600);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private <T extends Fragment> T page(Class<T> c) {
        Fragment report = main.getSupportFragmentManager().findFragmentByTag(ReportFragment.class.getSimpleName());
        for (Fragment f : report.getChildFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
        }
        throw new AssertionError("no " + c);
    }

    @Test
    public void stepsReachHomeGaugeAndServer() {
        startMain();
        LocalDate today = LocalDate.now();
        sensor(counter, 5000);
        sensor(counter, 5050);
        AppRun.settle(300);
        assertEquals(Integer.valueOf(50), mainVm().stepCount.getValue());
        assertEquals("within 100 steps nothing is reported", 0, user.steps(today));
        sensor(counter, 5200);
        AppRun.settle(1500);
        DashboardView gauge = main.findViewById(R.id.dashboardView);
        assertEquals(200, gauge.getRealTimeValue());
        assertEquals(200, user.steps(today));
        // the barometer: 1 floor per 3 m climbed
        float p0 = SensorManager.PRESSURE_STANDARD_ATMOSPHERE;
        sensor(pressure, p0);
        sensor(pressure, p0 - 0.4f);
        AppRun.settle(500);
        assertEquals(1, (int) user.floors.getOrDefault(today, 0));
        // midnight passes (on the device and at the stand-in): counting restarts from zero
        String[] newDay = new String[1];
        com.jeremyliao.liveeventbus.LiveEventBus.get("new_day", String.class).observeForever(d -> newDay[0] = d);
        server.advanceDays(1);
        midnight();
        assertNotNull("new_day posted", newDay[0]);
        assertEquals(0, gauge.getRealTimeValue());
        sensor(counter, 5350);
        AppRun.settle(1500);
        assertEquals(150, gauge.getRealTimeValue());
        assertEquals("today's first 150 steps reported", 150, user.steps(today.plusDays(1)));
    }

    // The service last counted yesterday; the OS tells it the date changed.
    private void midnight() {
        try {
            java.lang.reflect.Field day = StepService.class.getDeclaredField("day");
            day.setAccessible(true);
            day.set(service, "19700101");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        AppRun.settle(800);
    }
}
