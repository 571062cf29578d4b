package app.module.base.common.utils.calendar.model;

/**
 * A day's background entry, handed to DayPickerView.setBg; it keeps no value yet.
 */
public class DayBg {
}
