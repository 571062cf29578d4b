/*
 * A centred text row for one date whose weight and background come from DayHelper's static values.
 * setDate reads isToday once per bind, and onDraw reads clickBg on every draw.
 */
package app.module.base.common.utils.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.module.base.common.utils.calendar.model.DayHelper;

/**
 * One date row: today is bold, and a set click colour fills the row behind the text.
 */
public class DayItemView extends AppCompatTextView {

    public DayItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12 dp at density 2.75 gives 33 px; at 1.33 it gives 15.96, which the cast cuts to 15.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    public void setDate(String date) {
        setText(date);
        setTypeface(null, DayHelper.isToday ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!DayHelper.clickBg.equals("")) {
            // clickBg must be a form Color.parseColor accepts, such as "#RRGGBB"; it is drawn
            // before super.onDraw so the text lands on top.
            canvas.drawColor(Color.parseColor(DayHelper.clickBg));
        }
        super.onDraw(canvas);
    }
}
