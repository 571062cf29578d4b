/*
 * Static values shared by every DayItemView. A change shows on rows only when they are next bound
 * (isToday) or next drawn (clickBg).
 */
package app.module.base.common.utils.calendar.model;

/**
 * The values the day rows draw by: the colour behind a clicked day ("" for none) and whether the
 * shown day is today.
 */
public class DayHelper {
    public static String clickBg = "";
    public static boolean isToday;

    public static void setClickBg(String clickBg) {
        DayHelper.clickBg = clickBg;
    }

    public static void setIsToday(boolean isToday) {
        DayHelper.isToday = isToday;
    }
}
