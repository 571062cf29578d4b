/*
 * Start screen for the coin toss. Tapping start opens CoinActivity on top of this screen, and back
 * closes it. Each click passes the fast-click check and plays the click sound first.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

import app.popup.SoundPlayer;

@SuppressLint("NonConstantResourceId")
public class CoinEntranceActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_start)
    public TextView tv_start;

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        // Only tv_start gets the scale touch effect. iv_back has no field here and is bound only
        // as a click target.
        addScaleTouch(tv_start);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_coin_entrance;
    }

    @OnClick({R.id.iv_back, R.id.tv_start})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start:
                // This activity is not finished here, so returning from CoinActivity lands back on
                // this screen.
                startActivity(new Intent(this, CoinActivity.class));
                break;
        }
    }
}
