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

    /** Hears the wheels turn (BirthDayActivity): the new day, month or year. */
    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Activity activity;
    private OnYearMonthDayPickListener listener;
    private OnWheelListener wheelListener;
    private CharSequence title;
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

    public void setOnWheelListener(OnWheelListener listener) {
        this.wheelListener = listener;
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
    }

    public String getSelectedYear() { return String.valueOf(year); }

    public String getSelectedMonth() { return String.format("%02d", month); }

    public String getSelectedDay() { return String.format("%02d", day); }

    // the look of the library's wheels: the platform dialog has its own
    public void setCanceledOnTouchOutside(boolean cancel) { }

    public void setUseWeight(boolean useWeight) { }

    public void setOffset(int offset) { }

    public void setTitleTextColor(int color) { }

    public void setTopLineColor(int color) { }

    public void setCancelTextColor(int color) { }

    public void setSubmitTextColor(int color) { }

    public void setResetWhileWheel(boolean reset) { }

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
        if (title != null) dialog.setTitle(title);
        dialog.getDatePicker().setOnDateChangedListener((view, y, m, d) -> {
            int oldYear = year, oldMonth = month;
            year = y;
            month = m + 1;
            day = d;
            if (wheelListener == null) return;
            if (y != oldYear) wheelListener.onYearWheeled(y - startYear, String.valueOf(y));
            else if (m + 1 != oldMonth) wheelListener.onMonthWheeled(m, String.format("%02d", m + 1));
            else wheelListener.onDayWheeled(d - 1, String.format("%02d", d));
        });
        dialog.show();
    }
}
