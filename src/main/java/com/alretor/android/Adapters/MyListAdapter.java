/*
 * Fills a list with transit Result rows, using one of three card layouts chosen by the event
 * string. A near-me card shows the distance to a stop. A bus card shows a live countdown to
 * departure. Any other event gives an arrival-time card with a 12-hour arrival time and a
 * countdown. getView picks or recycles the row view and hands it to a card setter; the countdown
 * setters share the per-position timers map. Each row's alarm button opens a dialog that turns a
 * chosen lead time into a delay before arrival and schedules a notification, broadcast through
 * AlarmManager to NotificationPublisher. A Result with a null route id becomes a placeholder card.
 */
package com.alretor.android.Adapters;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alretor.android.Activities.Loader;
import com.alretor.android.Colors;
import com.alretor.android.R;
import com.alretor.android.Routes;
import com.alretor.android.connection_management.NotificationPublisher;
import com.alretor.android.models.Result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class MyListAdapter extends ArrayAdapter<Result> {
    private Context context;
    /**
     * Rows are read by adapter position. A Result whose route id is null stands for "no results"
     * and is drawn as a placeholder.
     */
    private List<Result> values;
    /**
     * Chooses the card for every row: "near_me", "busSelected", or any other value for the
     * arrival-time card. It is compared with equals on every getView call, so it must not be null.
     */
    private String event;
    // The countdown of each row, by position, so a rebind stops the one it replaces
    private SparseArray<CountDownTimer> timers = new SparseArray<>();
    private static final String NO_ACTIVE_ROUTES = "No Active Routes";
    private static final String ARRIVAL_TIME = "Arrival Time:";
    private static final String MILES_AWAY = "Miles Away:";
    private static final String NO_BUSES_AVAILABLE = "No Buses Available";
    private static final String TIME_REMAINING = "Time Remaining: ";
    private static final String BUS_DEPARTED = "Bus has Departed!!!";


    /**
     * Every row is built from R.layout.result_item, and the event stays fixed for the adapter's
     * whole life.
     */
    public MyListAdapter(Context context, ArrayList<Result> values, String event) {
        super(context, R.layout.result_item, values);
        this.context = context;
        this.values = values;
        this.event = event;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only "near_me" rows reuse recycled views
        if (convertView == null || !event.equals("near_me")) {
            // Outside near-me mode a fresh row is inflated on every call, so each bind gets a new
            // ViewHolder filled by ButterKnife and stored as the view's tag.
            convertView = inflater.inflate(R.layout.result_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The card setter fills the holder's views; the bus and arrival cards also start a
        // countdown for this position.
        if (event.equals("near_me")) {
            setNearMeCard(holder, position);
        }
        else if (event.equals("busSelected")) {
            setBusCard(holder, position);
        } else {
            setArrivalTimeCard(holder, position);
        }
        // The listener is attached in every mode, but the card setters decide whether the button
        // is visible. A click uses the position from this getView call.
        ImageView alarmButton = (ImageView) convertView.findViewById(R.id.alarmButton);
        alarmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAlarmDialog(position);
            }
        });
        return convertView;
    }

    /**
     * Builds a single-choice dialog of lead times. Picking one either schedules a notification
     * that far ahead of the row's arrival time or shows a toast when that moment has already
     * passed.
     */
    private void startAlarmDialog(final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View titleView = inflater.inflate(R.layout.alarm_dialog_title, null);
        builder.setCustomTitle(titleView);
        TextView partName = (TextView) titleView.findViewById(R.id.partName);
        partName.setText("Bus Arrival Alarm");

        final CharSequence[] items = { "5 minutes", "10 minutes", "15 minutes", "30 minutes"};

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The pattern has no date part, so the parsed arrival lands on 1970-01-01 in the default
        // time zone. getCurrentTime moves "now" to that same day, so subtracting the two gives a
        // time-of-day difference.
        String timeStr = values.get(position).getArrivalTime();
        Date finalTime = new Date();
        try {
            finalTime = new SimpleDateFormat("HH:mm:ss", Locale.US).parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final long date = finalTime.getTime();

        // Passing -1 leaves no item checked. With an arrival of 14:30:00, now 14:20:00 and "5
        // minutes", time is 14:25:00 and differenceMillis is 300000, so the notification fires in
        // five minutes. A negative difference only shows a toast and leaves the dialog open for
        // another choice.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        long time = getCurrentTime().getTime() + (5 * 60 * 1000);
                        long differenceMillis = date - time;
                        if (differenceMillis < 0) {
                            Toast toast = Toast.makeText(context, "Too late for alarm", Toast.LENGTH_LONG);
                            toast.show();
                        } else {
                            Toast toast = Toast.makeText(context, "Alarm Set", Toast.LENGTH_LONG);
                            toast.show();
                            scheduleNotification(getNotification("Your bus is expected to arrive in 5 minutes!"), differenceMillis);
                            dialog.dismiss();
                        }
                        break;
                    case 1:
                        time = getCurrentTime().getTime() + (10 * 60 * 1000);
                        differenceMillis = date - time;
                        if (differenceMillis < 0) {
                            Toast toast = Toast.makeText(context, "Too late for alarm", Toast.LENGTH_LONG);
                            toast.show();
                        } else {
                            Toast toast = Toast.makeText(context, "Alarm Set", Toast.LENGTH_LONG);
                            toast.show();
                            scheduleNotification(getNotification("Your bus is expected to arrive in 10 minutes!"), differenceMillis);
                            dialog.dismiss();
                        }
                        break;
                    case 2:
                        time = getCurrentTime().getTime() + (15 * 60 * 1000);
                        differenceMillis = date - time;
                        if (differenceMillis < 0) {
                            Toast toast = Toast.makeText(context, "Too late for alarm", Toast.LENGTH_LONG);
                            toast.show();
                        } else {
                            Toast toast = Toast.makeText(context, "Alarm Set", Toast.LENGTH_LONG);
                            toast.show();
                            scheduleNotification(getNotification("Your bus is expected to arrive in 15 minutes!"), differenceMillis);
                            dialog.dismiss();
                        }
                        break;
                    case 3:
                        time = getCurrentTime().getTime() + (30 * 60 * 1000);
                        differenceMillis = date - time;
                        if (differenceMillis < 0) {
                            Toast toast = Toast.makeText(context, "Too late for alarm", Toast.LENGTH_LONG);
                            toast.show();
                        } else {
                            Toast toast = Toast.makeText(context, "Alarm Set", Toast.LENGTH_LONG);
                            toast.show();
                            scheduleNotification(getNotification("Your bus is expected to arrive in 30 minutes!"), differenceMillis);
                            dialog.dismiss();
                        }
                        break;
                }
            }
        });
        AlertDialog alertDlg = builder.create();
        alertDlg.show();
    }

    /**
     * Fires the notification after delay milliseconds.
     */
    private void scheduleNotification(Notification notification, long delay) {

        Intent notificationIntent = new Intent(context, NotificationPublisher.class);
        // Request code 0 and notification id 1 are always used, and FLAG_UPDATE_CURRENT refreshes
        // the extras of a matching PendingIntent. Setting an alarm with an equal intent replaces
        // the earlier one, so only the latest alarm stays pending.
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Elapsed realtime counts from boot, including sleep, so the delay is unaffected by
        // wall-clock changes. The wakeup type wakes the device when the alarm fires.
        long futureInMillis = SystemClock.elapsedRealtime() + delay;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }

    /**
     * Builds the notification that the alarm posts.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private Notification getNotification(String content) {
        // Tapping the notification opens Loader with the top cleared and the task cleared.
        // Auto-cancel removes the notification on that tap, and the defaults add sound, vibration
        // and lights.
        Intent resultIntent = new Intent(context, Loader.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(context, 0, resultIntent, 0);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle("Bus Arrival Alarm");
        builder.setContentText(content);
        builder.setContentIntent(resultPendingIntent);
        builder.setSmallIcon(R.drawable.ic_notification_bus);
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        builder.setAutoCancel(true);
        return builder.build();
    }

    // Current time of day on 1970-01-01, comparable with parsed "HH:mm:ss" times
    private static Date getCurrentTime() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, 1970);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * Every row reports itself enabled, placeholders included.
     */
    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Fills a near-me card with the route, the stop and the distance to it. Near-me views are
     * recycled, so every field this card uses must be set on every call.
     */
    private void setNearMeCard(MyListAdapter.ViewHolder holder, final int position) {
        final String route_id;
        // The placeholder clears all texts, paints the route swatch white and hides both buttons,
        // then returns.
        if (values.get(position).getRoute_id() == null) {
            holder.stopName.setText(NO_ACTIVE_ROUTES);
            holder.routeName.setText("");
            holder.timeOrDistanceText.setText("");
            holder.arrivalTimeOrDistance.setText("");
            holder.routeImage.setBackgroundResource(R.color.white);
            holder.nextButton.setVisibility(View.GONE);
            holder.alarmButton.setVisibility(View.GONE);
            return;
        }
        // Both button visibilities and the image visibility are set again here. A recycled view
        // may still hold a placeholder's GONE, and these calls undo it.
        holder.alarmButton.setVisibility(View.GONE);
        holder.nextButton.setVisibility(View.VISIBLE);
        holder.routeName.setText(Routes.getRouteName(values.get(position)));
        route_id = values.get(position).getRoute_id();
        holder.routeImage.setVisibility(View.VISIBLE);
        // Colors.getRouteColor gives a color resource. It is used directly as the background, and
        // resolved through ContextCompat for the text color.
        holder.routeImage.setBackgroundResource(Colors.getRouteColor(route_id));
        holder.routeName.setTextColor(ContextCompat.getColor(context, Colors.getRouteColor(route_id)));
        holder.stopName.setText(values.get(position).getStop_name());
        // %1.3f gives three decimals, so a distance of 0.25 shows as "0.250".
        String distance = String.format(Locale.US, "%1.3f", values.get(position).getDistance());
        holder.timeOrDistanceText.setText(MILES_AWAY);
        holder.arrivalTimeOrDistance.setText(distance);
    }

    /**
     * Fills a bus card with the route, the stop and a live departure countdown. The alarm button
     * is shown unless the row is a placeholder.
     */
    private void setBusCard(MyListAdapter.ViewHolder holder, final int position) {
        final String route_id;
        holder.nextButton.setVisibility(View.GONE);
        holder.alarmButton.setVisibility(View.VISIBLE);
        // The placeholder still shows the bus icon on a white swatch and hides both buttons.
        if (values.get(position).getRoute_id() == null) {
            holder.stopName.setText(NO_BUSES_AVAILABLE);
            holder.routeName.setText("");
            holder.timeOrDistanceText.setText("");
            holder.arrivalTimeOrDistance.setText("");
            holder.routeImage.setBackgroundResource(R.color.white);
            holder.routeImage.setImageResource(R.drawable.bus);
            holder.nextButton.setVisibility(View.GONE);
            holder.alarmButton.setVisibility(View.GONE);
            return;
        }
        holder.routeName.setText(Routes.getRouteName(values.get(position)));
        route_id = values.get(position).getRoute_id();
        holder.routeImage.setVisibility(View.VISIBLE);
        holder.routeImage.setBackgroundResource(Colors.getRouteColor(route_id));
        holder.routeImage.setImageResource(R.drawable.bus);
        holder.routeName.setTextColor(ContextCompat.getColor(getContext(), Colors.getRouteColor(route_id)));
        // Each bind starts a new timer that writes into this TextView until it finishes or the row
        // is bound again.
        setCountDownTimer(holder.arrivalTimeOrDistance, getDepartingTime(position), position);
        // The label is left blank because the countdown text already begins with "Time Remaining:
        // ".
        holder.timeOrDistanceText.setText("");
        holder.stopName.setText(values.get(position).getStop_name());
    }

    /**
     * Fills an arrival-time card: the 12-hour arrival goes in the time field and the countdown
     * goes in the stop-name field.
     */
    private void setArrivalTimeCard(MyListAdapter.ViewHolder holder, final int position) {
        final String route_id;
        // Outside the placeholder branch, alarmButton visibility is never touched, so it keeps the
        // value from the freshly inflated layout.
        holder.nextButton.setVisibility(View.GONE);
        if (values.get(position).getRoute_id() == null) {
            holder.stopName.setText(NO_BUSES_AVAILABLE);
            holder.routeName.setText("");
            holder.timeOrDistanceText.setText("");
            holder.arrivalTimeOrDistance.setText("");
            holder.routeImage.setBackgroundResource(R.color.white);
            holder.routeImage.setImageResource(R.drawable.bus);
            holder.nextButton.setVisibility(View.GONE);
            holder.alarmButton.setVisibility(View.GONE);
            return;
        }
        holder.routeName.setText(Routes.getRouteName(values.get(position)));
        route_id = values.get(position).getRoute_id();
        holder.routeImage.setVisibility(View.VISIBLE);
        holder.routeImage.setBackgroundResource(Colors.getRouteColor(route_id));
        holder.routeImage.setImageResource(R.drawable.bus);
        holder.routeName.setTextColor(ContextCompat.getColor(getContext(), Colors.getRouteColor(route_id)));
        holder.arrivalTimeOrDistance.setText(getArrivalTime(position));
        holder.timeOrDistanceText.setText(ARRIVAL_TIME);
        // The countdown writes into stopName, so this card shows the remaining time where the
        // other cards show the stop name.
        setCountDownTimer(holder.stopName, getDepartingTime(position), position);
    }

    // Formats an "HH:mm:ss" arrival time as 12-hour "h:mm AM/PM"
    private String getArrivalTime(int position) {
        // Expects the hour in characters 0-1 and the minutes in 3-4. For example, "00:05:00"
        // and "24:05:00" (the next morning) become "12:05 AM" and "13:07:00" becomes "1:07 PM".
        int hours = Integer.parseInt(values.get(position).getArrivalTime().substring(0, 2));
        boolean isPM = hours % 24 >= 12;
        int newhours = hours % 12;
        if (newhours == 0)
            newhours = 12;
        int minutes = Integer.parseInt(values.get(position).getArrivalTime().substring(3, 5));
        // Pads one-digit minutes, so 5 becomes "05".
        String extraMinutes = "";
        if (minutes < 10)
            extraMinutes = "0";

        String ampm;
        if (isPM)
            ampm = "PM";
        else
            ampm = "AM";

        return newhours + ":" + extraMinutes + minutes + " " + ampm;
    }

    // Milliseconds from now until the "HH:mm:ss" departure time
    private long getDepartingTime(int position) {
        // Both times are reduced to seconds since midnight. A departure of "14:30:15" with now at
        // 14:20:00 gives 52215 - 51600 = 615 seconds, returned as 615000 ms.
        GregorianCalendar cal = new GregorianCalendar(Locale.getDefault());
        int currentSeconds = cal.get(Calendar.HOUR_OF_DAY) * 3600 + cal.get(Calendar.MINUTE) * 60 + cal.get(Calendar.SECOND);
        // Expects two-digit hours, minutes and seconds at fixed offsets. Hours of 24 or more count
        // into the next day, and a departure earlier than now gives a negative result.
        int hours = Integer.parseInt(values.get(position).getDeparture_time().substring(0, 2));
        int minutes = Integer.parseInt(values.get(position).getDeparture_time().substring(3, 5));
        int seconds = Integer.parseInt(values.get(position).getDeparture_time().substring(6, 8));
        int totalArrivalSeconds = hours * 3600 + minutes * 60 + seconds;
        long departTime = (totalArrivalSeconds - currentSeconds) * 1000;
        return departTime;
    }

    /**
     * Ticks once a second. CountDownTimer calls onFinish right away for a non-positive duration,
     * so a departed bus shows BUS_DEPARTED at once. The row's previous timer is cancelled.
     */
    private void setCountDownTimer(final TextView timer, long departTime, int position) {
        if (timers.get(position) != null) {
            timers.get(position).cancel();
        }
        // Timers are keyed by position alone, so the map holds at most one live timer per row
        // index.
        timers.put(position, new CountDownTimer(departTime, 1000) {

            public void onTick(long millisUntilFinished) {
                // The whole seconds left are split into h:mm:ss, padding only minutes and seconds.
                // For example, 3725 seconds gives "Time Remaining: 1:02:05".
                long timeVal = millisUntilFinished / 1000;
                String hours = timeVal / 3600 + "";
                String minutes = timeVal % 3600 / 60 + "";
                String seconds = timeVal % 60 + "";
                if (timeVal % 3600 / 60 < 10){
                    minutes = "0" + minutes;
                }
                if (timeVal % 60 < 10) {
                    seconds = "0" + seconds;
                }
                String text = TIME_REMAINING + hours + ":" +minutes+ ":"+seconds;
                timer.setText(text);
            }

            public void onFinish() {
                timer.setText(BUS_DEPARTED);
            }
        }.start());
    }


    /**
     * Holds one row's views. It is stored as the view's tag so a recycled near-me row can find it
     * again.
     */
    static class ViewHolder {
        @BindView(R.id.routeName) TextView routeName;
        @BindView(R.id.stopName) TextView stopName;
        @BindView(R.id.route) ImageView routeImage;
        @BindView(R.id.timeText) TextView timeOrDistanceText;
        @BindView(R.id.time) TextView arrivalTimeOrDistance;
        @BindView(R.id.nextButton) ImageView nextButton;
        @BindView(R.id.alarmButton) ImageView alarmButton;

        /**
         * ButterKnife fills the annotated fields from the row view through the generated binding,
         * which fails if any view is missing.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
