/*
 * Stand-in for the Spinner DatePicker library's builder (com.tsongkha.spinnerdatepicker), with the
 * members the app calls. Months count from 0, as in java.util.Calendar.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int theme;
    private boolean showDay = true;
    private Calendar defaultDate = Calendar.getInstance();
    private Calendar minDate = new GregorianCalendar(1900, 0, 1);
    private Calendar maxDate = new GregorianCalendar(2100, 11, 31);

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showDaySpinner(boolean showDay) {
        this.showDay = showDay;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int month, int day) {
        defaultDate = new GregorianCalendar(year, month, day);
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(int year, int month, int day) {
        minDate = new GregorianCalendar(year, month, day);
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int month, int day) {
        maxDate = new GregorianCalendar(year, month, day);
        return this;
    }

    public DatePickerDialog build() {
        DatePicker picker = new DatePicker(new ContextThemeWrapper(context, theme), defaultDate, minDate, maxDate, showDay);
        return new DatePickerDialog(context, picker, callback);
    }
}
