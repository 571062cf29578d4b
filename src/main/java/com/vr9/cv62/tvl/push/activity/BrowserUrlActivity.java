/*
 * Opens a link in another app and leaves at once: onCreate starts an ACTION_VIEW intent built from
 * the "url" extra, sets no layout and finishes.
 */
package com.vr9.cv62.tvl.push.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Tap target of a push whose page opens outside the app: hands the "url" extra to the system
 * browser and closes.
 */
public class BrowserUrlActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starting intent must carry a "url" string extra; the system picks the app that
        // handles the link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("url"))));
        // Finishing straight after the start keeps this screen off the back stack.
        finish();
    }
}
