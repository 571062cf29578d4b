/*
 * Shows one picture with a title and body text, all passed in the starting Intent as "src",
 * "title" and "text". The back button closes the screen.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class EveryDayImageContentActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_text)
    public TextView tv_text;
    @Override
    public int getLayout() {
        return R.layout.activity_every_day_image_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        // A missing "src" extra gives 0, and a missing "title" or "text" gives null, which is
        // passed straight to the views.
        if (getIntent() != null){
            int src = getIntent().getIntExtra("src",0);
            String text = getIntent().getStringExtra("text");
            String title = getIntent().getStringExtra("title");
            iv_src.setImageResource(src);
            tv_title.setText(title);
            tv_text.setText(text);
        }
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Taps coming too close together are ignored before the finish call is reached.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
