// Stand-in for the bafenyi SDK's settings panel: a plain vertical view that shows the app's
// icon and a line of text in the given colour.
package com.bafenyi.settings.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class SettingsView extends LinearLayout {

    public SettingsView(Context context) {
        super(context);
        init();
    }

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * appKey and config are the SDK's own settings; nothing here reads them.
     */
    public void a(String appKey, int iconRes, int colorRes, String text, Bundle config) {
        removeAllViews();
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
