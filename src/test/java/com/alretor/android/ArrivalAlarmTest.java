/*
 * Drives the arrival-alarm flow through a list row's alarm button: a bus too close for the chosen
 * lead time is refused with a toast, and a far one gets an alarm whose notification fires on time.
 * Alarms are auto-scheduled, so moving the main looper clock forward delivers them, and the test
 * ends by resetting the app's singletons.
 */
package com.alretor.android;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.alretor.android.Activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArrivalAlarmTest {

    @Before
    public void setUp() {
        Screen.syncClock();
        // Alarms go off when the clock reaches them.
        ShadowAlarmManager.setAutoSchedule(true);
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /**
     * Taps the alarm button on the trip's row of the list shown, and returns the dialog it opens.
     */
    private static AlertDialog alarmDialog(MainActivity main, String tripId) {
        Screen.row(main, Screen.position(main, tripId)).findViewById(R.id.alarmButton).performClick();
        // Runs the work the click posted, so the dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void anAlarmForABus40MinutesAwayNotifiesAndOneFor3MinutesAwayIsTooLate() {
        MainActivity main = AppDriver.start();
        Screen.addBus("T40", "5", "101", 40);
        Screen.addBus("T3", "7", "101", 3);
        Screen.tapRow(main, 0);
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        NotificationManager notifications = main.getSystemService(NotificationManager.class);

        AlertDialog dialog = alarmDialog(main, "T3");
        assertEquals("[5 minutes, 10 minutes, 15 minutes, 30 minutes]",
                Arrays.toString(shadowOf(dialog).getItems()));
        // Item 0 is a 5-minute lead, more than the 3 minutes T3 has left, so no alarm may be
        // scheduled.
        shadowOf(dialog).clickOnItem(0);
        assertEquals("Too late for alarm", ShadowToast.getTextOfLatestToast());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        dialog.dismiss();

        dialog = alarmDialog(main, "T40");
        // Item 3 asks for 30 minutes ahead of a bus 40 minutes out: 40 - 30 = 10, less the time
        // that passed since the bus was added, hence the window of over 9 and up to 10 minutes.
        shadowOf(dialog).clickOnItem(3);
        assertEquals("Alarm Set", ShadowToast.getTextOfLatestToast());
        long in = alarms.peekNextScheduledAlarm().getTriggerAtMs() - SystemClock.elapsedRealtime();
        assertTrue("" + in, in > Duration.ofMinutes(9).toMillis() && in <= Duration.ofMinutes(10).toMillis());

        // One second short of the trigger nothing is posted; the last second delivers notification
        // id 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(in - 1000));
        assertEquals(0, shadowOf(notifications).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("Your bus is expected to arrive in 30 minutes!",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
