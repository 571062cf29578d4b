/*
 * One row of the name-entry list: a numbered label and an editable name, where every edit is sent
 * to the hosting ScrollRewardSetActivity under this row's position. updateItem binds a row to a
 * position and its text, and the text watcher reports edits under that stored position. Touches on
 * the field play a click sound when they stay within 40 px, without consuming the event. Only the
 * single-argument constructor attaches these listeners.
 */
package com.vr9.cv62.tvl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.ScrollRewardSetActivity;
import com.vr9.cv62.tvl.base.BaseLinearLayout;

import app.popup.SoundPlayer;

public class InputNameView extends BaseLinearLayout {
    public int position;
    @BindView(R.id.tv_scroll_num)
    public TextView tv_scroll_num;
    @BindView(R.id.et_scroll_name)
    public EditText et_scroll_name;
    public int downX, downY;

    public void setData(String name) {
        if (et_scroll_name != null) {
            et_scroll_name.setText(name);
        }
    }

    /**
     * initListeners runs after the chained constructor returns. By then et_scroll_name must
     * already be bound, or the call throws NullPointerException.
     */
    public InputNameView(@NonNull Context context) {
        this(context, null);
        initListeners();
    }

    public InputNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return R.layout.item_scroll_reward_set;
    }

    public final void initListeners() {
        bindTouchListener(et_scroll_name);
        //编辑点名
        et_scroll_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including the setText calls made by updateItem and
                // setData. It reports only when the view's context is that activity; any other
                // host gets no update.
                if (context instanceof ScrollRewardSetActivity){
                    ((ScrollRewardSetActivity) context).setName(position, et_scroll_name.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void updateItem(int position, String name) {
        // position is set before setText because setText triggers the watcher, which reports the
        // new text under the stored position. The label is 1-based: position 0 shows 姓名1.
        this.position = position;
        tv_scroll_num.setText("姓名" + String.valueOf(position + 1));
        et_scroll_name.setText(name);
    }

    public final void bindTouchListener(View view) {
        view.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int upX = (int) event.getX();
                        int upY = (int) event.getY();
                        // Uses the same 40 px tolerance on both axes as a tap, so a longer drag
                        // plays no sound.
                        boolean isClick = Math.abs(downX - upX) < 40 && Math.abs(downY - upY) < 40;
                        if (isClick) {
                            SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
                        }
                        break;
                }

                return false; // 返回 false 让点击事件继续传递到底层布局
            }
        });


    }
}
