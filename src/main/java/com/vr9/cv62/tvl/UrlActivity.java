/*
 * A screen that holds a WebView. initView passes iv_screen to setStatusHeight, keeps navigation
 * inside the WebView and loads the address stored under "myUrl"; the back arrow closes the screen.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * Shows the page of a tapped notification. MainActivity.openUrl stores its address under "myUrl".
 */
@SuppressLint("NonConstantResourceId")
public class UrlActivity extends BaseActivity {

    /**
     * Assigned by UrlActivity_ViewBinding, which writes these fields directly.
     */
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.web_view)
    public WebView web_view;

    @Override
    public int getLayout() {
        return R.layout.activity_url;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        // Links open inside this page instead of leaving for the browser.
        web_view.setWebViewClient(new WebViewClient());
        // Reads the stored address each time the screen is built; with nothing stored, the default
        // is an empty string.
        web_view.loadUrl(PreferenceUtil.getString("myUrl", ""));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The id check keeps other views routed here from closing the screen; only iv_back
        // finishes it.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
