package app.common.util;

import android.app.Activity;

import java.util.Calendar;

import cn.qqtheme.framework.picker.DatePicker;

/** The app's pickers (EditMainActivity's birthday). */
public class PickerUtils {

    /** A birthday picker: from 1950 to 18 years ago, starting at 1995-01-01. */
    public static DatePicker createDatePicker(Activity activity) {
        DatePicker picker = new DatePicker(activity);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        picker.setRangeStart(1950, 1, 1);
        picker.setRangeEnd(thisYear - 18, 12, 31);
        picker.setSelectedItem(1995, 1, 1);
        return picker;
    }
}
