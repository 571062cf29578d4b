/*
 * Collects the settings for a name draw and starts ScrollRewardActivity with them. The et_total
 * watcher sets totalCount and calls refreshNames, which shows, hides or adds InputNameView rows
 * and clears nameList past the total. The finish button checks both counts and every name, then
 * passes them as the nameS and num extras. A global layout listener compares the visible window
 * height with the root height so that cl_bottom shows only while the soft keyboard appears open.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.view.InputNameView;

import app.popup.AdConfig;
import app.popup.SoundPlayer;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ScrollRewardSetActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.ll_scroll_name)
    public LinearLayout ll_scroll_name;
    @BindView(R.id.sc_about)
    public ScrollView sc_about;
    @BindView(R.id.et_total)
    public EditText et_total;
    @BindView(R.id.et_num)
    public EditText et_num;
    @BindView(R.id.tv_over)
    public TextView tv_over;
    @BindView(R.id.cl_ai)
    public ConstraintLayout cl_ai;
    @BindView(R.id.constraintLayout2)
    public ConstraintLayout constraintLayout2;
    @BindView(R.id.cl_bottom)
    public ConstraintLayout cl_bottom;
    /**
     * First child of cl_ai, whose window frame is measured for keyboard detection.
     */
    public View contentView;
    /**
     * Starts at 0, so the first layout pass always evaluates the keyboard state.
     */
    public int lastVisibleHeight;//上次记录的可见高度

    public int totalCount = 0;//总人数
    /**
     * Holds 99 slots, one per possible participant; an unfilled slot is the empty string, which
     * the finish check treats as missing.
     */
    public List<String> nameList = new ArrayList<>();//姓名数据



    @Override
    public int getLayout() {
        return R.layout.activity_scroll_reward_set;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        mImmersionBar.keyboardEnable(false);
        addScaleTouch(tv_over);

        for (int i = 0; i < 99; i++) {
            nameList.add("");
        }
        refreshNames();
        addTouchSound(et_total);
        addTouchSound(et_num);
        addLayoutListener();


        et_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //在输入时就显示
                ll_scroll_name.setVisibility(View.VISIBLE);
                // Clearing the field sets the total to 0, which hides any existing rows and
                // empties every stored name.
                if (et_total.getText().toString().equals("")) {
                    totalCount = 0;
                    refreshNames();
                    return;
                }
                int number = Integer.parseInt(et_total.getText().toString());
                // Keeps the first two digits of a value that is too large: 123 gives d = 1, g = 2
                // and so 12; setText reruns this watcher with 12, which then takes the normal
                // path.
                if (number > 99) {
                    int d = number / 100;
                    int g = (number - d * 100) / 10;
                    number = d * 10 + g;
                    et_total.setText(number + "");
                    AdConfig.showToast(ScrollRewardSetActivity.this, "总人数最多99人");
                    return;
                }
                String str = et_total.getText().toString();
                et_total.setSelection(str.length());
                totalCount = Integer.parseInt(str);
                refreshNames();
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
                if (et_num.getText().toString().equals("")) {
                    return;
                }
                int number = Integer.parseInt(et_num.getText().toString());
                // A pick of 99 is replaced by 9, and values above 100 keep their first two digits
                // as in the total field, so 250 becomes 25.
                if (number == 99) {
                    et_num.setText("9");
                    AdConfig.showToast(ScrollRewardSetActivity.this, "总抽取人数最多98人");
                    return;
                }
                if (number > 100) {
                    int d = number / 100;
                    int g = (number - d * 100) / 10;
                    number = d * 10 + g;
                    et_num.setText(number + "");
                    AdConfig.showToast(ScrollRewardSetActivity.this, "总抽取人数最多98人");
                    return;
                }
                String str = et_num.getText().toString();
                et_num.setSelection(str.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @OnClick({R.id.iv_back, R.id.tv_over})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        hideEditInput();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_over:
                String tot = et_total.getText().toString();
                String num = et_num.getText().toString();
                // Empty text is rejected before parseInt, which throws on an empty string.
                if (tot.equals("") || num.equals("")) {
                    AdConfig.showToast(ScrollRewardSetActivity.this, tot.equals("") ? "总人数不能为空！" : "抽取人数不能为空！");
                    return;
                }
                int pick = Integer.parseInt(num);
                // totalCount comes from the watcher rather than from tot, so it matches the rows
                // on screen.
                if (totalCount < 2) {
                    AdConfig.showToast(ScrollRewardSetActivity.this, "总人数至少2人！");
                    return;
                }
                if (pick == 0) {
                    AdConfig.showToast(ScrollRewardSetActivity.this, "抽取人数不能为0");
                    return;
                }
                // At least one name must stay undrawn: with 5 people the pick may be 1 to 4.
                if (pick >= totalCount) {
                    AdConfig.showToast(ScrollRewardSetActivity.this, "抽取人数必须小于总人数");
                    return;
                }
                String[] name = new String[totalCount];
                boolean isComplete = true;
                // Only the first totalCount slots are checked and copied; one empty slot stops the
                // loop and cancels the launch.
                for (int i = 0; i < totalCount; i++) {
                    //存在未编辑
                    if (nameList.get(i).equals("")) {
                        isComplete = false;
                        break;
                    } else {
                        name[i] = nameList.get(i);
                    }
                }
                if (!isComplete) {
                    AdConfig.showToast(ScrollRewardSetActivity.this, "请输入全部姓名！");
                    return;
                }
                Intent intent = new Intent(this, ScrollRewardActivity.class);
                // These keys must match what ScrollRewardActivity reads in initView: nameS for the
                // names and num for the pick count.
                intent.putExtra("nameS", name);
                intent.putExtra("num", pick);
                startActivity(intent);
                break;
        }
    }


    //刷新页面姓名视图
    public final void refreshNames() {
        if (isFinishing()) return;

        Log.e("hhc", "更新total=" + totalCount);
        //清空总人数之外的姓名
        for (int i = totalCount; i < 99; i++) {
            // Clearing slots past the total means a later, larger total starts those rows blank.
            nameList.set(i, "");
        }
        //子视图多于总人数时隐藏多余的，否则全部显示并补齐
        if (ll_scroll_name.getChildCount() > totalCount) {
            for (int i = 0; i < totalCount; i++) {
                ll_scroll_name.getChildAt(i).setVisibility(View.VISIBLE);
            }
            for (int i = totalCount; i < ll_scroll_name.getChildCount(); i++) {
                ((InputNameView) ll_scroll_name.getChildAt(i)).setData("");
                ll_scroll_name.getChildAt(i).setVisibility(View.GONE);
            }
        } else {
            int total = ll_scroll_name.getChildCount();
            for (int i = 0; i < total; i++) {
                ll_scroll_name.getChildAt(i).setVisibility(View.VISIBLE);
            }
            for (int i = total; i < totalCount; i++) {
                // A new row gets its position and its stored name, which is empty after the
                // clearing above.
                InputNameView inputNameView = new InputNameView(this);
                inputNameView.updateItem(i, nameList.get(i));
                ll_scroll_name.addView(inputNameView);
            }
        }

    }

    //设置姓名编辑项
    public void setName(int pos, String name) {
        // Stores the name for row pos; the finish button reads names only from this list, not from
        // the row views.
        if (nameList != null && pos <= nameList.size()) {
            nameList.set(pos, name);
        }
    }

    public final void addLayoutListener() {

        contentView = cl_ai.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateKeyboardState();
            }
        });

    }

    public final void updateKeyboardState() {
        int height = getVisibleHeight();
        // Work runs only when the visible height has changed since the last call.
        if (height != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDiff = rootViewHeight - height;
            // Example: a root of 2000 px and a visible height of 1200 px differ by 800, which is
            // above 2000 / 4 = 500, so the keyboard counts as open.
            boolean isKeyboardShowing = heightDiff > rootViewHeight / 4;
            if (isKeyboardShowing) {
                // 键盘已弹出，处理相关逻辑
                cl_bottom.setVisibility(View.VISIBLE);
            } else {
                // 键盘已收起，处理相关逻辑
                cl_bottom.setVisibility(View.GONE);
            }
            // 立即重新布局
            contentView.requestLayout();
            // The height is recorded after requestLayout, so the layout pass it triggers sees no
            // change and does no work, and the listener does not loop.
            lastVisibleHeight = height;
        }
    }

    public final int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - rect.top);
    }

}
