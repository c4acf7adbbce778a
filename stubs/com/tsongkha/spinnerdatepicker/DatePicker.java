/*
 * Stand-in for the Spinner DatePicker library (com.tsongkha.spinnerdatepicker), which no registry
 * serves: a row of year, month and day number spinners kept within the min and max dates.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePicker extends LinearLayout {

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar min;
    private final Calendar max;

    DatePicker(Context context, Calendar value, Calendar min, Calendar max, boolean showDay) {
        super(context);
        this.min = min;
        this.max = max;
        year = new NumberPicker(context);
        month = new NumberPicker(context);
        day = new NumberPicker(context);
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        // Months show as numbers 0 to 11 here, where the library's month spinner shows month
        // names.
        month.setMinValue(0);
        month.setMaxValue(11);
        day.setMinValue(1);
        // Day, month and year always come in this order here; the library orders the spinners by
        // the locale's date format.
        addView(day);
        addView(month);
        addView(year);
        day.setVisibility(showDay ? VISIBLE : GONE);
        NumberPicker.OnValueChangeListener clamp = (p, o, n) -> set(getYear(), getMonth(), getDayOfMonth());
        year.setOnValueChangedListener(clamp);
        month.setOnValueChangedListener(clamp);
        day.setOnValueChangedListener(clamp);
        set(value.get(Calendar.YEAR), value.get(Calendar.MONTH), value.get(Calendar.DAY_OF_MONTH));
    }

    private void set(int y, int m, int d) {
        Calendar c = new GregorianCalendar(y, m, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(d, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (c.before(min)) {
            c = (Calendar) min.clone();
        } else if (c.after(max)) {
            c = (Calendar) max.clone();
        }
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH));
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year.getValue();
    }

    public int getMonth() {
        return month.getValue();
    }

    public int getDayOfMonth() {
        return day.getValue();
    }
}
