// Stand-in for the AndroidPicker library's date picker (cn.qqtheme.framework, served obfuscated as f.f.a.d.c_2): not
// available; a small working replacement on the platform's DatePickerDialog.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;

/** Picks a year, month and day; the listener gets them as zero-padded strings ("1995", "03", "07"). */
public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private OnYearMonthDayPickListener listener;
    private int startYear = 1950, endYear = Calendar.getInstance().get(Calendar.YEAR);
    private int year = 1995, month = 1, day = 1;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setRangeStart(int year, int month, int day) { this.startYear = year; }

    public void setRangeEnd(int year, int month, int day) { this.endYear = year; }

    /** The date shown first (month 1..12). */
    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, y, m, d) -> {
            year = y;
            month = m + 1;
            day = d;
            if (listener != null) {
                listener.onDatePicked(String.valueOf(y), String.format("%02d", m + 1), String.format("%02d", d));
            }
        }, year, month - 1, day);
        Calendar min = Calendar.getInstance();
        min.set(startYear, 0, 1);
        dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        dialog.show();
    }
}
