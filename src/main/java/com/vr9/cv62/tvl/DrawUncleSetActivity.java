/*
 * Collects a total head count and a chosen count, trims each field as it is typed, and checks both
 * when the finish button is tapped. If every check passes, it starts DrawUncleActivity with the
 * two numbers as int extras "total" and "num". The two text watchers only hold down typed values.
 * The rules that the chosen count must be non-zero and below the total are checked only in
 * startDrawUncle.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

import app.popup.AdConfig;
import app.popup.SoundPlayer;

@SuppressLint("NonConstantResourceId")
public class DrawUncleSetActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_over)
    public TextView tv_over;
    @BindView(R.id.et_total)
    public EditText et_total;
    @BindView(R.id.et_num)
    public EditText et_num;
    @Override
    public int getLayout() {
        return R.layout.activity_draw_uncle_set;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(tv_over);
        addTouchSound(et_total);addTouchSound(et_num);
        et_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is allowed here, so the user can clear it; emptiness is reported
                // only when finish is tapped.
                if (et_total.getText().toString().equals("")) return;
                int num;
                // Text too long for an int throws here, and the field is then left as typed
                // without clamping.
                try {
                    num = Integer.parseInt(et_total.getText().toString());
                } catch (Exception e){
                    return;
                }

                // Whatever the digit count, the arithmetic equals num / 10, which drops the last
                // typed digit: for 123, result is 23 and a is 10 + 2 = 12. setText fires this
                // watcher again, so a pasted 1234 becomes 123 and then 12.
                if (num>99){
                    int result = num -(num /100)*100;
                    int a = (num /100)*10 + (result-result %10)/10;
                    et_total.setText(String.valueOf(a));
                    AdConfig.showToast(DrawUncleSetActivity.this,"总人数最多99人");
                }else {
                    // setText leaves the cursor elsewhere, so the re-fired call for a value of 99
                    // or less puts it back at the end.
                    et_total.setSelection(et_total.getText().length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_num.getText().toString().equals("")) return;
                int num;
                // As in the total field, text that does not parse is left as typed.
                try {
                    num = Integer.parseInt(et_num.getText().toString());
                } catch (Exception e){
                    return;
                }
                // A typed 99 is reset to "9", its first digit, rather than being cut by the
                // arithmetic below.
                if (num==99){
                    et_num.setText("9");
                    AdConfig.showToast(DrawUncleSetActivity.this,"天选之子最多98人");
                }else if(num>100){
                    int result = num -(num /100)*100;
                    int a = (num /100)*10 + (result-result %10)/10;
                    et_num.setText(String.valueOf(a));
                    AdConfig.showToast(DrawUncleSetActivity.this,"天选之子最多98人");
                }else {
                    et_num.setSelection(et_num.getText().length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_over})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before the sound plays and the keyboard is hidden, so a
        // double tap cannot launch the next screen twice.
        if (isFastClick()) return;
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        hideEditInput();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_over:
                startDrawUncle();
                break;
        }
    }

    /**
     * The checks run in this order: empty fields (total reported first), non-numeric text, total
     * below 2, chosen count 0, then chosen not below total. For example, total 10 and chosen 3
     * pass and launch the next screen, while total 5 and chosen 5 stop at the last check.
     */
    public final void startDrawUncle() {
        String total = et_total.getText().toString();
        String num = et_num.getText().toString();
        if (total.equals("") || num.equals("")) {
            // When both fields are empty, only the total message is shown.
            AdConfig.showToast(this,total.equals("")?"总人数不能为空！":"天选之子不能为空！");
            return;
        }
        int t,n;
        try {
            t =Integer.parseInt(total);
            n=Integer.parseInt(num);
        }catch (Exception e){
            AdConfig.showToast(this,"仅支持数字类型");
            return;
        }
        if (t <2){
            AdConfig.showToast(this,"总人数至少2人！");
            return;
        }
        if (n==0){
            AdConfig.showToast(this,"天选之子不能为0");
            return;
        }
        if (n>=t) {
            AdConfig.showToast(this,"天选之子必须小于总人数");
            return;
        }
        Intent intent = new Intent(this, DrawUncleActivity.class);
        intent.putExtra("total", t);
        intent.putExtra("num", n);
        startActivity(intent);
    }

}
