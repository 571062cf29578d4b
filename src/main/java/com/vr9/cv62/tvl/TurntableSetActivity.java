/*
 * Lets the user choose how many sectors a wheel has, from 4 to 8, and type a label for each, then
 * opens TurntableActivity with the labels joined into one string. The count field's watcher
 * corrects the typed input, stores it in sectorCount and calls updateUi, which shows that many
 * entry rows and clears the text of hidden ones. submitContent uses sectorCount to decide which
 * rows are required and included, so it must agree with what updateUi shows.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

import app.popup.AdConfig;
import app.popup.SoundPlayer;

@SuppressLint("NonConstantResourceId")
public class TurntableSetActivity extends BaseActivity {
    /**
     * sectorCount is the chosen number of rows, and shownSectorCount is the number updateUi last
     * applied. shownSectorCount starts at 0, so the first updateUi call always redraws.
     */
    public int sectorCount=0, shownSectorCount=0;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_over)
    public TextView tv_over;
    @BindView(R.id.et_num)
    public EditText et_num;
    @BindView(R.id.et_content_1)
    public EditText et_content_1;
    @BindView(R.id.et_content_2)
    public EditText et_content_2;
    @BindView(R.id.et_content_3)
    public EditText et_content_3;
    @BindView(R.id.et_content_4)
    public EditText et_content_4;
    @BindView(R.id.et_content_5)
    public EditText et_content_5;
    @BindView(R.id.et_content_6)
    public EditText et_content_6;
    @BindView(R.id.et_content_7)
    public EditText et_content_7;
    @BindView(R.id.et_content_8)
    public EditText et_content_8;
    @BindView(R.id.cl_content_1)
    public ConstraintLayout cl_content_1;
    @BindView(R.id.cl_content_2)
    public ConstraintLayout cl_content_2;
    @BindView(R.id.cl_content_3)
    public ConstraintLayout cl_content_3;
    @BindView(R.id.cl_content_4)
    public ConstraintLayout cl_content_4;
    @BindView(R.id.cl_content_5)
    public ConstraintLayout cl_content_5;
    @BindView(R.id.cl_content_6)
    public ConstraintLayout cl_content_6;
    @BindView(R.id.cl_content_7)
    public ConstraintLayout cl_content_7;
    @BindView(R.id.cl_content_8)
    public ConstraintLayout cl_content_8;





    @Override
    public int getLayout() {
        return R.layout.activity_turntable_set;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(tv_over);
        addTouchSound(et_num);
        addTouchSound(et_content_1);
        addTouchSound(et_content_2);
        addTouchSound(et_content_3);
        addTouchSound(et_content_4);
        addTouchSound(et_content_5);
        addTouchSound(et_content_6);
        addTouchSound(et_content_7);
        addTouchSound(et_content_8);
        // Calling setText inside onTextChanged triggers this watcher again. Each correction below
        // therefore runs a nested pass on the new text before the outer pass continues, and that
        // nested pass finishes with text already in range.
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting all digits restores the previous count. Before any count is set this is
                // 0, which the nested pass then raises to 4.
                if (et_num.getText().toString().equals("")) {
                    et_num.setText(String.valueOf(sectorCount));
                }
                // If parsing fails, num stays 3, which the first branch turns into 4.
                int num = 3;
                try {
                    num = Integer.parseInt(et_num.getText().toString());
                } catch (Exception e) {
                }
                // Keep the count between 4 and 8; for multi-digit input use the last digit if it fits
                if (num < 4) {
                    et_num.setText("4");
                } else if (num > 10) {
                    // Typing a digit after an existing one keeps just the new digit: 4 then 6
                    // gives 46, which becomes 6. Inputs such as 42 or 49 fall back to the previous
                    // count.
                    int lastDigit = num % 10;
                    if (lastDigit < 4) {
                        et_num.setText(String.valueOf(sectorCount));
                    } else if (lastDigit > 8) {
                        et_num.setText(String.valueOf(sectorCount));
                    } else {
                        et_num.setText(String.valueOf(lastDigit));
                    }
                } else if (num > 8) {
                    et_num.setText("8");
                }
                // Re-read the field because the branches above may have replaced the text; moving
                // the cursor to the end keeps further typing appending.
                String numText = et_num.getText().toString();
                et_num.setSelection(numText.length());
                sectorCount = Integer.parseInt(numText);
                updateUi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void updateUi() {
        // The clamp covers callers that set sectorCount directly. The equality check skips
        // redundant work when a nested watcher pass has already applied the same count.
        if (sectorCount < 4) {
            sectorCount = 4;
        }
        if (sectorCount > 8) {
            sectorCount = 8;
        }
        if (shownSectorCount == sectorCount) {
            return;
        }
        Log.e("dev", "更新Ui");
        shownSectorCount = sectorCount;
        // INVISIBLE keeps the hidden rows' layout space. Clearing their text means that raising
        // the count again shows empty rows, not old labels.
        if (sectorCount < 8) {
            et_content_8.setText("");
        }
        cl_content_8.setVisibility(sectorCount < 8 ? View.INVISIBLE : View.VISIBLE);
        if (sectorCount < 7) {
            et_content_7.setText("");
        }
        cl_content_7.setVisibility(sectorCount < 7 ? View.INVISIBLE : View.VISIBLE);
        if (sectorCount < 6) {
            et_content_6.setText("");
        }
        cl_content_6.setVisibility(sectorCount < 6 ? View.INVISIBLE : View.VISIBLE);
        if (sectorCount < 5) {
            et_content_5.setText("");
        }
        cl_content_5.setVisibility(sectorCount < 5 ? View.INVISIBLE : View.VISIBLE);
        // The first four rows are never hidden because the count never goes below 4.
        cl_content_4.setVisibility(View.VISIBLE);
        cl_content_3.setVisibility(View.VISIBLE);
        cl_content_2.setVisibility(View.VISIBLE);
        cl_content_1.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.iv_back, R.id.tv_over})
    public void onViewClicked(View view) {
        // Taps filtered by isFastClick get no sound and no action.
        if (isFastClick()) {
            return;
        }
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        hideEditInput();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_over:
                submitContent();
                break;
        }
    }

    public final void submitContent() {
        // Rows 1 to 4 are always required, and rows 5 to 8 only when sectorCount reaches their
        // number, matching the rows updateUi shows. Any empty required row shows a toast and stops
        // the submit.
        if (et_content_1.getText().toString().equals("")
                || et_content_2.getText().toString().equals("")
                || et_content_3.getText().toString().equals("")
                || et_content_4.getText().toString().equals("")
                || (sectorCount > 4 && et_content_5.getText().toString().equals(""))
                || (sectorCount > 5 && et_content_6.getText().toString().equals(""))
                || (sectorCount > 6 && et_content_7.getText().toString().equals(""))
                || (sectorCount > 7 && et_content_8.getText().toString().equals(""))
        ) {
            AdConfig.showToast(this, "请输入完整内容");
            return;
        }
        // Entries are joined with a trailing "-" after each one
        String contentStr = et_content_1.getText().toString()+"-";
        contentStr +=et_content_2.getText().toString()+"-";
        contentStr +=et_content_3.getText().toString()+"-";
        contentStr +=et_content_4.getText().toString()+"-";
        if (sectorCount > 4) {
            contentStr +=et_content_5.getText().toString()+"-";
        }
        if (sectorCount > 5) {
            contentStr +=et_content_6.getText().toString()+"-";

        }
        if (sectorCount > 6) {
            contentStr +=et_content_7.getText().toString()+"-";
        }
        if (sectorCount > 7) {
            contentStr +=et_content_8.getText().toString()+"-";
        }
        // The joined labels travel under the extra key content. This activity is not finished, so
        // going back from TurntableActivity shows the same entries.
        Intent intent = new Intent(this, TurntableActivity.class);
        intent.putExtra("content",contentStr);
        startActivity(intent);
    }

}
