/*
 * Robolectric tests of step counting and the Report tab, run against a shared backend server. Each
 * test calls startMain, which logs out to get a new guest, adds a step counter and a barometer to
 * the shadow SensorManager, grants the permission, binds a directly built StepService and starts
 * MainActivity; sensor() then feeds readings straight to the registered listeners. The tests
 * change the server user's data directly (steps, goals, the day) and then trigger a reload through
 * uploads, tab switches or bus events. They check view models, text on screen and server state.
 * Report pages are found by class among the ReportFragment's child fragments, and taps walk up to
 * the nearest clickable ancestor as a touch would.
 */
package com.garlafen.hegs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.garlafen.hegs.activity.InviteFriendsActivity;
import com.garlafen.hegs.activity.MainActivity;
import com.garlafen.hegs.bean.Day30Bean;
import com.garlafen.hegs.bean.Day7Bean;
import com.garlafen.hegs.fragment.home.ReportFragment;
import com.garlafen.hegs.fragment.report.MonthFragment;
import com.garlafen.hegs.fragment.report.TodayFragment;
import com.garlafen.hegs.fragment.report.TopFragment;
import com.garlafen.hegs.fragment.report.TopListFragment;
import com.garlafen.hegs.server.BackendServer;
import com.garlafen.hegs.server.Store;
import com.garlafen.hegs.step.service.StepService;
import com.garlafen.hegs.view.DashboardView;
import com.garlafen.hegs.viewmodel.MainViewModel;
import com.garlafen.hegs.viewmodel.ReportMonthViewModel;
import com.garlafen.hegs.viewmodel.ReportTodayViewModel;
import com.garlafen.hegs.viewmodel.ReportTopListViewModel;
import com.haibin.calendarview.CalendarView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.LocalDate;

import me.jingbin.library.ByRecyclerView;


/** Step counting and the Report tab. */
@RunWith(RobolectricTestRunner.class)
public class StepReportJobsTest {
    /**
     * Set once before any test, so users from earlier tests stay on the server; the leaderboard
     * test relies on this.
     */
    private static BackendServer server;
    /**
     * JUnit makes a new instance for each test, so each test adds fresh sensor objects.
     */
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    private final Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
    /**
     * Reassigned by startMain; midnight() writes into this same instance by reflection.
     */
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
        UserInfoHelper.getInstance().logout(); // a new guest: the counts start empty
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(counter);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(pressure);
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // Any bind to StepService gets this service's binder, so the app and the test's assertions
        // share one instance.
        service = Robolectric.buildService(StepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class),
                service.onBind(new Intent()));
        main = AppRun.startUntil(MainActivity.class, new Intent(), 20000);
        AppRun.settle(1000);
        // Must run after the settle, once the guest login has set the auth token.
        user = server.user(UserInfoHelper.getInstance().getAuthToken());
        return main;
    }

    private void sensor(Sensor s, float value) {
        // Each reading gets a fresh nanoTime timestamp and carries one value.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s)
                        .setValues(new float[]{value}).setTimestamp(System.nanoTime()).build());
    }

    private MainViewModel mainVm() {
        // A provider on the activity returns the MainViewModel instance the activity already uses.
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
        // Clicks the first clickable view found walking up from the text, for example a row layout
        // around a label.
        v.performClick();
        AppRun.settle(600);
    }

    private static View find(View v, String text) {
        // Skips hidden subtrees entirely, so a hidden copy of a label is never matched.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            // Scans children from last to first, so a view drawn on top, such as a popup added
            // later, wins over one beneath it.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private <T extends Fragment> T page(Class<T> c) {
        // Looks up ReportFragment by its simple class name as the tag; if no child fragment has
        // the class, the test fails.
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
        // The counter is cumulative, so 5000 sets the base and 5050 makes 50 steps today.
        sensor(counter, 5000);
        sensor(counter, 5050);
        AppRun.settle(300);
        assertEquals(Integer.valueOf(50), mainVm().stepCount.getValue());
        assertEquals("within 100 steps nothing is reported", 0, user.steps(today));
        // 5200 is 200 steps over the base and past the 100-step threshold, so the gauge and the
        // server both show 200.
        sensor(counter, 5200);
        AppRun.settle(1500);
        DashboardView gauge = main.findViewById(R.id.dashboardView);
        assertEquals(200, gauge.getRealTimeValue());
        assertEquals(200, user.steps(today));
        // the barometer: 1 floor per 3 m climbed
        float p0 = SensorManager.PRESSURE_STANDARD_ATMOSPHERE;
        sensor(pressure, p0);
        // Near sea level, pressure falls about 1 hPa per 8 m of height, so a 0.4 hPa drop is a
        // climb of about 3.3 m, one floor.
        sensor(pressure, p0 - 0.4f);
        AppRun.settle(500);
        assertEquals(1, (int) user.floors.getOrDefault(today, 0));
        // midnight passes (on the device and at the stand-in): counting restarts from zero
        String[] newDay = new String[1];
        // The lambda stores the posted day in a one-element array, because it cannot assign to a
        // local variable.
        com.jeremyliao.liveeventbus.LiveEventBus.get("new_day", String.class).observeForever(d -> newDay[0] = d);
        // The server moves to the next day first, so the device and the server agree on the new
        // date when counting restarts.
        server.advanceDays(1);
        midnight();
        assertNotNull("new_day posted", newDay[0]);
        assertEquals(0, gauge.getRealTimeValue());
        sensor(counter, 5350);
        AppRun.settle(1500);
        // 5350 is 150 over the last reading, 5200, and counts toward the new day from zero.
        assertEquals(150, gauge.getRealTimeValue());
        assertEquals("today's first 150 steps reported", 150, user.steps(today.plusDays(1)));
    }

    // The service last counted yesterday; the OS tells it the date changed.
    private void midnight() {
        try {
            // Setting the private day field, in yyyyMMdd form, to a past date makes the service
            // treat the ACTION_DATE_CHANGED broadcast as a real change of day.
            java.lang.reflect.Field day = StepService.class.getDeclaredField("day");
            day.setAccessible(true);
            day.set(service, "19700101");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        AppRun.settle(800);
    }

    /** Opens the Report tab; the first visit offers the goals popup, closed here unless kept. */
    private void openReport(boolean keepGoals) {
        // The settle lets the popup appear before "Close" is looked up.
        main.findViewById(R.id.rad_report).performClick();
        AppRun.settle(1500);
        if (!keepGoals) tap(main.getWindow().getDecorView(), "Close");
    }

    private Day7Bean week() {
        // Reads the week data loaded by the TodayFragment's own view model; it is null until that
        // load finishes.
        return new ViewModelProvider(page(TodayFragment.class)).get(ReportTodayViewModel.class).mDay7Bean.getValue();
    }

    private static LocalDate day(String yyyyMMdd) {
        // Removes hyphens first, so both the dashed and the compact forms parse as basic ISO
        // dates.
        return LocalDate.parse(yyyyMMdd.replace("-", ""), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
    }

    @Test
    public void todayReportShowsWeekStatsAndOlderWeeks() {
        startMain();
        // 4500 minus the base of 1000 gives 3500 steps today.
        sensor(counter, 1000);
        sensor(counter, 4500);
        AppRun.settle(800);
        openReport(false);
        View today = page(TodayFragment.class).getView();
        String text = AppRun.screenText(today);
        // today's live count, kcal, km, hours, the 7-day average and the set-goals banner
        assertTrue(text, text.contains("3500 | 140 | Report kcal | 2.45 | Report km | 0.6 |"));
        // The 7-day average is 3500 / 7 = 500.
        assertTrue(text, text.contains("Report today day7 average500"));
        assertEquals(View.VISIBLE, today.findViewById(R.id.ll_set_goals).getVisibility());
        // the rings' second page holds the floors
        View rings = today.findViewById(R.id.my_step_info_view).findViewById(R.id.recyclerView);
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) rings).getAdapter().getItemCount());
        // an older week at the stand-in, reached by scrolling the histogram
        user.steps.put(day(week().date_today).minusWeeks(1), 7000);
        ByRecyclerView bars = byRecycler(today);
        // Scrolling to the second page asks for older data; the poll waits until the view model's
        // page reaches 2 and the adapter holds more than two items.
        bars.smoothScrollToPosition(1);
        ReportTodayViewModel vm = new ViewModelProvider(page(TodayFragment.class)).get(ReportTodayViewModel.class);
        AppRun.idleUntil(() -> vm.page >= 2 && bars.getAdapter().getItemCount() > 2, 10000);
        bars.scrollToPosition(1);
        AppRun.settle(800);
        text = AppRun.screenText(today);
        assertTrue(text, text.contains("| 7000 |"));
    }

    @Test
    public void monthReportMovesMonthsAndShowsTappedDay() {
        startMain();
        openReport(false);
        tap(main.getWindow().getDecorView(), "Report tab month");
        MonthFragment month = page(MonthFragment.class);
        ReportMonthViewModel vm = new ViewModelProvider(month).get(ReportMonthViewModel.class);
        // Month data loads asynchronously, so the test waits for the first bean before reading
        // month_prev.
        AppRun.idleUntil(() -> vm.mDay30Bean.getValue() != null, 10000);
        Day30Bean cur = vm.mDay30Bean.getValue();
        // month_prev plus "-01" gives the first day of the previous month.
        LocalDate first = day(cur.month_prev + "-01");
        user.steps.put(first, 2500);
        View v = month.getView();
        TextView title = v.findViewById(R.id.tv_month);
        String curTitle = title.getText().toString();
        // In the current month the next button is disabled; after one step back it becomes
        // enabled.
        assertTrue(!v.findViewById(R.id.iv_next).isEnabled());
        v.findViewById(R.id.iv_pre).performClick();
        // Compares by identity, so it waits for a new bean object rather than equal content.
        AppRun.idleUntil(() -> vm.mDay30Bean.getValue() != cur && vm.mDay30Bean.getValue() != null, 10000);
        AppRun.settle(300);
        assertEquals(first.getMonthValue(), vm.mDay30Bean.getValue().month);
        assertTrue(v.findViewById(R.id.iv_next).isEnabled());
        assertTrue(title.getText() + " vs " + curTitle, !curTitle.contentEquals(title.getText()));
        // the month's total, then a tap on day 1 shows that day
        assertTrue(AppRun.screenText(v), AppRun.screenText(v).contains("2500"));
        CalendarView cal = v.findViewById(R.id.calendarView);
        tapDay(cal, first);
        AppRun.settle(800);
        String text = AppRun.screenText(v);
        // The day's 2500 steps give 100 kcal and 1.75 km, matching the rates of 0.04 kcal and 0.7
        // m per step.
        assertTrue(text, text.contains("2500 | 100 | Report kcal | 1.75 | Report km"));
        // a day with no data closes the loading dialog its selection opened
        month.onCalendarSelect(new com.haibin.calendarview.Calendar(), true);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        v.findViewById(R.id.iv_next).performClick();
        AppRun.settle(1000);
        // One step forward returns to the starting month, with the same title and month.
        assertEquals(curTitle, title.getText().toString());
        assertEquals(cur.month, vm.mDay30Bean.getValue().month);
    }

    // A user's tap on the day's cell of the month grid (weeks start on Sunday).
    private void tapDay(CalendarView cal, LocalDate d) {
        // The month grid is taken to be the CalendarView's last child.
        View grid = cal.getChildAt(cal.getChildCount() - 1);
        // getDayOfWeek gives Monday=1 through Sunday=7, and %7 turns Sunday into column 0 for a
        // Sunday-first grid. For example, a month starting on Wednesday has offset 3, so day 10
        // has index 12: column 5, row 1.
        int offset = d.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        int index = offset + d.getDayOfMonth() - 1;
        // Rows = ceil((offset + days) / 7); for offset 3 and 31 days that is (3+31+6)/7 = 5 rows.
        float w = grid.getWidth() / 7f, h = grid.getHeight() / (float) ((offset + d.lengthOfMonth() + 6) / 7);
        float x = (index % 7) * w + w / 2, y = (index / 7) * h + h / 2;
        long t = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the cell's centre make the grid see a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void leaderboardsByDatePagedAndInvite() throws Exception {
        // Eleven extra guests are created through the server API, more than one page of 10.
        for (int i = 0; i < 11; i++) newGuest(); // more runners than a page holds
        startMain();
        // 400 minus 100 gives the 300 steps that are uploaded and ranked.
        sensor(counter, 100);
        sensor(counter, 400);
        AppRun.settle(500);
        openReport(false);
        View root = main.getWindow().getDecorView();
        tap(root, "Report tab top");
        AppRun.settle(1500);
        // friends: my uploaded 300 steps, my rank among my friends (just me)
        String text = screen();
        assertTrue(text, text.contains("Report top tips 300 1 | " + user.name + " | 300 |"));
        tap(root, "Invite");
        // The Invite tap should start InviteFriendsActivity as the next activity.
        assertEquals(InviteFriendsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // total: everyone, 10 a page, the next page on scrolling down
        tap(root, "Report top ranking");
        AppRun.settle(1500);
        // The second child fragment of TopFragment is taken as the total ranking list.
        TopListFragment total = (TopListFragment) page(TopFragment.class).getChildFragmentManager().getFragments().get(1);
        ByRecyclerView list = byRecycler(total.getView());
        int first = list.getAdapter().getItemCount();
        list.smoothScrollToPosition(first - 1);
        // Scrolling to the last item loads the next page, so the item count must grow.
        AppRun.idleUntil(() -> list.getAdapter().getItemCount() > first, 10000);
        // a past day picked in the date popup: the lists show that day's steps
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // A past day's count is set directly on the server before it is picked.
        user.steps.put(yesterday, 88888);
        ReportFragment report = (ReportFragment) main.getSupportFragmentManager().findFragmentByTag("ReportFragment");
        report.getView().findViewById(R.id.tv_rank_arrow).performClick();
        AppRun.settle(800);
        // The date popup's calendar is the last shown CalendarView in the window.
        CalendarView cal = lastCalendar(root);
        // When yesterday is in the previous month, the popup is moved back one month before the
        // tap.
        if (yesterday.getMonthValue() != LocalDate.now().getMonthValue()) {
            ((View) cal.getParent()).findViewById(R.id.iv_pre).performClick();
        }
        tapDay(cal, yesterday);
        AppRun.settle(1500);
        // The chosen date appears as day/month without zero padding.
        assertEquals(yesterday.getDayOfMonth() + "/" + yesterday.getMonthValue(),
                ((TextView) report.getView().findViewById(R.id.tv_rank_arrow)).getText().toString());
        ReportTopListViewModel top = new ViewModelProvider(total).get(ReportTopListViewModel.class);
        assertEquals(88888, top.data.getValue().step_count);
        list.scrollToPosition(0);
        AppRun.settle(500);
        text = AppRun.screenText(total.getView());
        // After scrolling to the top, the list must start with the picked day's 88888 steps at
        // rank 1.
        assertTrue("the picked day's ranking from its top: " + text, text.startsWith("Report top tips 88888 1 | " + user.name + " | 88888 |"));
    }

    private static ByRecyclerView byRecycler(View v) {
        // Returns the first ByRecyclerView found depth-first, or null.
        if (v instanceof ByRecyclerView) return (ByRecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ByRecyclerView r = byRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static CalendarView lastCalendar(View v) {
        // Keeps the last shown CalendarView in traversal order, so a popup added later wins over
        // earlier calendars.
        CalendarView found = v instanceof CalendarView && v.isShown() ? (CalendarView) v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CalendarView c = lastCalendar(((ViewGroup) v).getChildAt(i));
                if (c != null) found = c;
            }
        }
        return found;
    }

    // Another user joins at the stand-in (a signed guest_login, as the app sends it).
    private static void newGuest() throws Exception {
        // A TreeMap keeps the keys sorted; sign is computed over the parameters before the sign
        // itself is added.
        java.util.Map<String, String> p = new java.util.TreeMap<>();
        // The nanoTime value makes each call's ad id distinct, so each call creates a new user.
        p.put("adid_idfa", "t" + System.nanoTime());
        p.put("sign", BackendServer.sign(p));
        StringBuilder body = new StringBuilder();
        // The body is form-encoded without escaping and keeps a trailing '&'.
        for (java.util.Map.Entry<String, String> e : p.entrySet()) body.append(e.getKey()).append('=').append(e.getValue()).append('&');
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "api/guest_login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        // Anything but 200 fails the test, and closing the input stream ends the exchange.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    // The row of the goals popup showing value; taps its + or -.
    private void goal(String value, int button) {
        // Finds the visible text showing the value, then clicks the button with that id in the
        // same row.
        View row = find(main.getWindow().getDecorView(), value);
        assertNotNull(value, row);
        ((View) row.getParent()).findViewById(button).performClick();
        AppRun.settle(200);
    }

    @Test
    public void goalsSetWithinLimitsAndRaisedFromReachBanner() {
        startMain();
        openReport(true); // the first visit offers the goals: steps and kcal
        // The steps goal 6000 rises to 6500.
        goal("6000", R.id.iv_add);
        // The kcal goal drops by 25 six times: 200, 175, 150, 125, 100, 75, ending at 50.
        for (int i = 0; i < 6; i++) goal(String.valueOf(200 - 25 * i), R.id.iv_cut);
        goal("50", R.id.iv_cut); // kcal stays at its least, 50
        View root = main.getWindow().getDecorView();
        tap(root, "More goals");
        goal("1:00", R.id.iv_add); // minutes, with km ("4.0") under "more"
        tap(root, "Report set goals save");
        // The saved array holds 6500 steps, 50 kcal, 4000 for the 4.0 km, 65 minutes and 10 in the
        // fifth slot.
        assertEquals("[6500, 50, 4000, 65, 10]", java.util.Arrays.toString(user.goal));
        View today = page(TodayFragment.class).getView();
        assertEquals(View.GONE, today.findViewById(R.id.ll_set_goals).getVisibility());
        // two days of this week past the goal: the reach banner offers 1000 more steps
        LocalDate d = day(week().date_today);
        // On a Monday only today lies in this week, so the server and d move forward one day,
        // keeping d and the day before it in the same week.
        if (d.getDayOfWeek() == java.time.DayOfWeek.MONDAY) {
            server.advanceDays(1);
            d = d.plusDays(1);
        }
        // Both days exceed the 6500 goal, which is what shows the reach banner.
        user.steps.put(d, 6600);
        user.steps.put(d.minusDays(1), 9000);
        sensor(counter, 10);
        sensor(counter, 160); // an upload marks the reports for reloading
        AppRun.settle(800);
        // Switching to the month tab and back reloads the today page after the upload.
        View tabs = main.getSupportFragmentManager().findFragmentByTag("ReportFragment").getView().findViewById(R.id.tablayout);
        tap(tabs, "Report tab month");
        tap(tabs, "Report tab today");
        AppRun.settle(800);
        assertEquals(View.VISIBLE, today.findViewById(R.id.ll_reach).getVisibility());
        today.findViewById(R.id.ll_reach).performClick();
        AppRun.settle(1000);
        // The banner offers the 6500 goal plus 1000, which is 7500.
        assertTrue(screen(), screen().contains("7500"));
        tap(root, "Set goal");
        assertEquals(7500, user.goal[0]);
        // Once the goal is raised to 7500, the banner hides.
        assertEquals(View.GONE, today.findViewById(R.id.ll_reach).getVisibility());
    }

    @Test
    public void serverCountWinsWhenAhead() {
        startMain();
        sensor(counter, 10);
        // 160 minus the base of 10 gives the 150 steps that are uploaded.
        sensor(counter, 160);
        AppRun.settle(1000);
        // A new guest has only this one uploaded day.
        LocalDate day = user.steps.keySet().iterator().next();
        assertEquals(150, user.steps(day));
        user.steps.put(day, 3000); // counted on another device
        com.jeremyliao.liveeventbus.LiveEventBus.get("update_step").post(null); // as after a login
        AppRun.settle(1000);
        // The service takes the server's 3000 because it is ahead of its local 150.
        assertEquals(3000, service.getStepCount());
        // 170 is 10 over the last reading of 160, and those 10 are added to 3000, giving 3010.
        sensor(counter, 170);
        AppRun.settle(500);
        assertEquals(3010, ((DashboardView) main.findViewById(R.id.dashboardView)).getRealTimeValue());
    }
}
