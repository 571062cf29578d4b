/*
 * Shows one answer string picked at random from a list parsed out of the bundled answer.json
 * asset, and picks again each time the again button is tapped. initView parses the list once and
 * shows the first pick, and later picks reuse the parsed answerBean. A click passes the fast-click
 * check and plays the click sound before it acts.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.AnswerBean;

import app.popup.AdConfig;
import app.popup.SoundPlayer;

import java.util.Random;

@SuppressLint("NonConstantResourceId")
public class AnswerActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_again)
    public TextView tv_again;
    @BindView(R.id.tv_answer)
    public TextView tv_answer;
    public AnswerBean answerBean;

    public final void loadAnswer() {
        String json = AdConfig.readAssetFile(this, "answer.json");
        // The anonymous TypeToken subclass tells Gson the full AnswerBean type to build. Gson
        // returns null for null or empty text, which leaves answerBean null, and then
        // showRandomAnswer shows nothing.
        answerBean = new Gson().fromJson(json, new TypeToken<AnswerBean>() {
        }.getType());
    }

    public final void showRandomAnswer() {
        if (answerBean != null && tv_again != null) {
            // nextInt(length) yields 0 to length-1, so with five answers the index is 0 to 4. The
            // list needs at least one entry, because nextInt(0) throws.
            int index = new Random().nextInt(answerBean.getAnswerList().length);
            tv_answer.setText(answerBean.getAnswerList()[index]);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(tv_again);
        loadAnswer();
        showRandomAnswer();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_answer;
    }

    @OnClick({R.id.tv_back, R.id.tv_again})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        switch (view.getId()) {
            case R.id.tv_again:
                showRandomAnswer();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
