/*
 * Home tab whose four image buttons each open an activity: DrawUncleSetActivity,
 * ScrollRewardSetActivity, CoinEntranceActivity or TurntableSetActivity. Clicks arrive through the
 * listeners set in HomeFragment_ViewBinding and then pass a fast-click guard. Each accepted click
 * plays a click sound and starts the matching activity with an explicit Intent. finishCreateView
 * is empty, because the bound fields and click handling are all the page uses.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.CoinEntranceActivity;
import com.vr9.cv62.tvl.DrawUncleSetActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.ScrollRewardSetActivity;
import com.vr9.cv62.tvl.TurntableSetActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.popup.SoundPlayer;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_draw_uncle)
    public ImageView iv_draw_uncle;
    @BindView(R.id.iv_scroll_reward)
    public ImageView iv_scroll_reward;
    @BindView(R.id.iv_toss_coin)
    public ImageView iv_toss_coin;
    @BindView(R.id.iv_turntable)
    public ImageView iv_turntable;

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.iv_draw_uncle, R.id.iv_scroll_reward, R.id.iv_toss_coin, R.id.iv_turntable})
    public void onViewClicked(View view) {
        // Returning before the sound means a rejected repeat tap is silent and opens nothing.
        if (isFastClick()) {
            return;
        }
        // The sound is played once per accepted tap, before the Intent is built.
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        // Each case builds its own explicit Intent from requireContext(), which throws
        // IllegalStateException if the fragment is no longer attached.
        Intent intent ;
        switch (view.getId()) {
            //点击抽签大师
            case R.id.iv_draw_uncle:
                intent = new Intent(requireContext(), DrawUncleSetActivity.class);
                startActivity(intent);
                break;
            //点击刮刮卡
            case R.id.iv_scroll_reward:
                intent = new Intent(requireContext(), ScrollRewardSetActivity.class);
                startActivity(intent);
                break;
            //点击扔硬币
            case R.id.iv_toss_coin:
                intent = new Intent(requireContext(), CoinEntranceActivity.class);
                startActivity(intent);
                break;
            //点击幸运转盘
            case R.id.iv_turntable:
                intent = new Intent(requireContext(), TurntableSetActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

}
