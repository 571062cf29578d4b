/*
 * Shows the rename screen: getLayout supplies the layout, initView sizes the status-bar spacer
 * iv_screen, and the back button closes the activity.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

//重命名页面
@SuppressLint("NonConstantResourceId")
public class RenameActivity extends BaseActivity {


    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayout() {
        return R.layout.activity_rename;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //沉浸式状态栏
        setStatusHeight(iv_screen);

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Drops a tap that isFastClick reports as too close to the previous one, before the switch
        // runs.
        if (isFastClick()) return;
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
        }
    }


}
