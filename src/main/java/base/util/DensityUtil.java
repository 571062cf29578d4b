/*
 * Converts dp to pixels with App's display density, so App.onCreate must have run first; 10 dp at
 * density 2.75 gives 28 px.
 */
package base.util;

import com.vr9.cv62.tvl.application.App;

public class DensityUtil {

    public static int dpToPx(float dp) {
        // Adding 0.5 rounds to the nearest pixel before the cast truncates.
        return (int) (dp * App.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
