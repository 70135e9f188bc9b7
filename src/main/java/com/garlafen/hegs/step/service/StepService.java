/*
 * onCreate restores the saved counts, rolls them over if the day has changed, and then registers
 * the sensors, the two event-bus observers and the date receiver; onDestroy undoes each of these
 * registrations and saves. Every sensor event goes through checkDay first and then to onCounter,
 * which turns the step counter's running total into a gain, or to onAltitude, which turns pressure
 * into floors. All step changes end in setSteps, which clamps the value, persists it, tells the
 * single callback and refreshes the notification. The notification only becomes foreground once
 * onStartCommand has run, so the service must be started as well as bound.
 */
package com.garlafen.hegs.step.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garlafen.hegs.TH;
import com.garlafen.hegs.step.UpdateUiCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts today's steps from the step counter sensor (the step detector when there is no counter)
 * and the floors climbed from the barometer. Counts survive restarts in the preferences: the
 * sensor's last reading (with the boot time, to spot a reboot), today's steps and floors, and the
 * day. A new day starts from zero and posts "new_day". "add_step" adds awarded steps,
 * "test_update_step" sets the count. Bound for the callback, started as a foreground service.
 */
public class StepService extends Service implements SensorEventListener {
    private static final String PREFS = "step_service";
    private static final String CHANNEL_ID = "step_counter";
    private static final int NOTIFICATION_ID = 1001;
    private static final float FLOOR_HEIGHT = 3f; // metres climbed per floor

    /**
     * Handed to every client from onBind; its getService returns this instance, so clients call
     * the methods directly within the same process.
     */
    private final StepBinder binder = new StepBinder();
    private SharedPreferences prefs;
    private SensorManager sensorManager;
    /**
     * A single listener: registerCallback replaces any earlier one.
     */
    private UpdateUiCallBack callBack;
    /**
     * The yyyyMMdd day that stepCount and floors belong to.
     */
    private String day;
    private int stepCount;
    private int floors;
    private float lastCounter;      // counter reading at the last event, -1: none yet
    private long bootTime;          // boot time of that reading
    private boolean counterRead;    // a counter reading came in since this service started
    private float floorBase = Float.NaN; // altitude where the current floor began

    /**
     * Reads through getStepCount, which runs checkDay first, so steps awarded just after midnight
     * land on the new day; a null payload is ignored.
     */
    private final Observer<Integer> addStepObserver = steps -> {
        if (steps != null) setSteps(getStepCount() + steps);
    };
    /**
     * Sets the absolute count; setSteps clamps a negative value to 0.
     */
    private final Observer<Integer> testStepObserver = steps -> {
        if (steps != null) setSteps(steps);
    };
    /**
     * Date, time and time-zone changes re-check the day even when no sensor event arrives.
     */
    private final BroadcastReceiver dayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDay();
        }
    };

    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        // When nothing is stored, the default of today's date means a first launch does not count
        // as a new day.
        day = prefs.getString("day", today());
        stepCount = prefs.getInt("steps", 0);
        floors = prefs.getInt("floors", 0);
        lastCounter = prefs.getFloat("counter", -1);
        bootTime = prefs.getLong("boot_time", 0);
        // Runs before the sensors are registered, so a stale day is cleared before any event is
        // added to it; checkDay does not reset lastCounter, so the counter mark carries over into
        // the new day.
        checkDay();

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            // The step detector fires once per step and is counted as +1 in onSensorChanged, while
            // the counter reports a running total.
            Sensor steps = counter != null ? counter : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            if (steps != null) sensorManager.registerListener(this, steps, SensorManager.SENSOR_DELAY_NORMAL);
            Sensor pressure = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            // Without a pressure sensor, onAltitude is never called and floors stays at its stored
            // value.
            if (pressure != null) sensorManager.registerListener(this, pressure, SensorManager.SENSOR_DELAY_NORMAL);
        }
        // observeForever keeps these observers alive until onDestroy removes them.
        LiveEventBus.get("add_step", Integer.class).observeForever(addStepObserver);
        LiveEventBus.get("test_update_step", Integer.class).observeForever(testStepObserver);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        ContextCompat.registerReceiver(this, dayReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called on every start command; START_STICKY asks the system to recreate the service
        // after it has been killed.
        startForeground(NOTIFICATION_ID, buildNotification());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
        LiveEventBus.get("add_step", Integer.class).removeObserver(addStepObserver);
        LiveEventBus.get("test_update_step", Integer.class).removeObserver(testStepObserver);
        unregisterReceiver(dayReceiver);
        // Saves after everything is unregistered, so no later event can change what is persisted.
        save();
        super.onDestroy();
    }

    public int getStepCount() {
        // Rolls the count over first, so a read after midnight returns 0 even when no sensor event
        // has arrived.
        checkDay();
        return stepCount;
    }

    /**
     * Sets today's count, e.g. to the server's when it is ahead.
     */
    public void updateSteps(int steps) {
        setSteps(steps);
    }

    /**
     * null unregisters.
     */
    public void registerCallback(UpdateUiCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Rolls the day before the event is applied, so the first steps after midnight count for
        // the new day.
        checkDay();
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_STEP_COUNTER) {
            onCounter(event.values[0]);
        } else if (type == Sensor.TYPE_STEP_DETECTOR) {
            setSteps(stepCount + 1);
        } else if (type == Sensor.TYPE_PRESSURE) {
            // Only differences between altitudes are used, so measuring against standard sea-level
            // pressure does not affect the floor count.
            onAltitude(SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, event.values[0]));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    // The counter counts since boot: today gains its rise since the last reading, or the whole
    // reading after a reboot. The very first reading only sets the mark.
    private void onCounter(float counter) {
        // Wall-clock time minus time since boot estimates when the device booted; the value stays
        // steady within one boot unless the clock is changed.
        long boot = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        // Example: the saved mark is 5000 and the first reading after a reboot is 6000. The drop
        // test misses it, but the boot time differs by more than 60 s, so 6000 is counted rather
        // than 1000. The boot-time test only runs on the first reading this service receives.
        boolean rebooted = counter < lastCounter || (!counterRead && Math.abs(boot - bootTime) > 60_000);
        counterRead = true;
        // Example: a mark of 5000 and a reading of 5030 give 30; a reading of 120 after a reboot
        // gives 120. The cast drops any fraction.
        int gained = lastCounter < 0 ? 0 : (int) (rebooted ? counter : counter - lastCounter);
        lastCounter = counter;
        bootTime = boot;
        setSteps(stepCount + gained);
    }

    // A rise of FLOOR_HEIGHT above the floor's start counts one floor; going down moves the start.
    private void onAltitude(float altitude) {
        // NaN means there is no base yet (at start or after a new day). Going down drags the base
        // with it, so only a rise above the lowest point counts.
        if (Float.isNaN(floorBase) || altitude < floorBase) {
            floorBase = altitude;
        } else if (altitude - floorBase >= FLOOR_HEIGHT) {
            // The base moves up by exactly FLOOR_HEIGHT, so any extra rise carries over. Example:
            // base 100 and a reading of 107 give one floor and a base of 103; another reading of
            // 107 gives a second floor and a base of 106.
            floorBase += FLOOR_HEIGHT;
            floors++;
            save();
            if (callBack != null) callBack.updateFloor(floors);
        }
    }

    private void setSteps(int steps) {
        // Clamping to zero also covers a negative test value or a negative award.
        stepCount = Math.max(steps, 0);
        save();
        if (callBack != null) callBack.updateUi(stepCount);
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The notification is rebuilt on every step change so its text shows the new count; floor
        // changes do not refresh it.
        if (nm != null) nm.notify(NOTIFICATION_ID, buildNotification());
    }

    // On a new day the counts restart from zero and "new_day" is posted.
    private void checkDay() {
        String today = today();
        // Only inequality is tested, so setting the clock back to an earlier date also resets the
        // counts.
        if (today.equals(day)) return;
        day = today;
        stepCount = 0;
        floors = 0;
        // Cleared so that the next altitude reading sets a fresh base instead of counting floors
        // against yesterday's.
        floorBase = Float.NaN;
        save();
        // When this runs from onCreate, no callback can be registered yet, so only the bus post
        // reaches listeners.
        LiveEventBus.get("new_day").post(today);
        if (callBack != null) callBack.updateUi(0);
    }

    private void save() {
        // Writes all five values together on every call; apply commits in the background.
        prefs.edit().putString("day", day).putInt("steps", stepCount).putInt("floors", floors)
                .putFloat("counter", lastCounter).putLong("boot_time", bootTime).apply();
    }

    private static String today() {
        // Formats in the default time zone; Locale.US keeps the digits ASCII so that stored days
        // compare equal.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    private android.app.Notification buildNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null) {
            // Runs on every build; creating a channel with an existing id is allowed, so repeated
            // calls are harmless.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getApplicationInfo().loadLabel(getPackageManager()),
                    NotificationManager.IMPORTANCE_LOW));
        }
        // Falls back to a platform icon when the app declares none, because a notification needs a
        // small icon.
        int icon = getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.ic_menu_directions;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText((TH.getString(TH.app_report_today_my_step) + " " + stepCount).trim())
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            // With request code 0 and FLAG_UPDATE_CURRENT, every build reuses one PendingIntent;
            // FLAG_IMMUTABLE is required on newer Android versions. When there is no launch
            // intent, tapping the notification does nothing.
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }
}
