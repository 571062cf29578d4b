/*
 * Runs an animated draw that picks pick names without repeats from the list passed in by
 * ScrollRewardSetActivity. A start tap calls beginRound(0), which resets the pool and the results.
 * startScroll then shuffles the pool and posts scrollRunnable, which scrolls rv_scroll in 45-pixel
 * steps every 20 ms up to scrollEnd. When scrolling stops, drawOne moves the name at targetIndex
 * from the pool into result and schedules the next round, or after the last one calls
 * showStartDialog. showStartDialog shows the results and clears isShuffling so the draw can be run
 * again.
 */
package com.vr9.cv62.tvl;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

import base.util.DensityUtil;
import app.main.common.core.adapter.ResultAdapter;
import app.main.common.core.adapter.ScrollAdapter;
import app.popup.DialogHelper;
import app.popup.SoundPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class ScrollRewardActivity extends BaseActivity {


    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_start)
    public TextView tv_start;
    @BindView(R.id.tv_start2)
    public TextView tv_start2;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.cl_dialog)
    public ConstraintLayout cl_dialog;
    @BindView(R.id.cl_scroll)
    public ConstraintLayout cl_scroll;
    @BindView(R.id.rv_result)
    public RecyclerView rv_result;
    @BindView(R.id.rv_scroll)
    public RecyclerView rv_scroll;
    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.constraintLayout3)
    public ConstraintLayout constraintLayout3;

    //获取不到数据时显示该数据
    public String[] names = new String[]{"null1", "null2"};
    // Pool for the current draw: each drawn name is removed from it, so a later round of the same
    // draw cannot pick it again; beginRound(0) rebuilds it from names.
    public List<String> scrollData = new ArrayList<>();//滚动池
    // Names drawn so far in the current draw, in draw order; beginRound(0) swaps in a new list,
    // which resultAdapter receives only through setData in showStartDialog.
    public List<String> result = new ArrayList<>();//总结果

    public int scrollOffset;//滚动偏移量
    public int scrollEnd;//滚动结束
    public int targetIndex;//停止位置

    public ScrollAdapter scrollAdapter;
    public ResultAdapter resultAdapter;


    public int drawingIndex;//第几次抽取
    public int pick;//共抽取几次
    public boolean isShuffling;//是否抽取中

    public Handler handler = new Handler();

    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) return;
            int scrollStep = 45;//滚动多长距离
            scrollOffset += scrollStep;

            // Example with dpToPx(65) = 195 px: scrollEnd is 3900, so after 86 ticks the offset is
            // 3870; tick 87 raises it to 3915, the step is cut to 3900 + 45 - 3915 = 30, and the
            // list has moved exactly 3900 px in total.
            if (scrollOffset > scrollEnd) {
                //超出结束位置时，只滚动剩余的距离
                scrollStep = scrollEnd + scrollStep - scrollOffset;
                scrollOffset = scrollEnd;
            }
            rv_scroll.scrollBy(0, scrollStep);

            // Reposting from inside run keeps a single chain of ticks, which onDestroy removes
            // from handler.
            if (scrollOffset < scrollEnd) {
                // 继续滚动
                handler.postDelayed(scrollRunnable, 20);
            } else {
                // 滚动结束，取出本次结果
                drawOne();
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_scroll_reward;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //沉浸式状态栏
        setStatusHeight(iv_screen);
        addScaleTouch(iv_back);
        addScaleTouch(tv_back);
        addScaleTouch(tv_start);
        addScaleTouch(tv_start2);
        // Both extras are put by ScrollRewardSetActivity; without them, one name is drawn from the
        // two fallback names.
        pick = getIntent().getIntExtra("num", 1);
        //从上个界面获取人名数据
        String[] passedNames = getIntent().getStringArrayExtra("nameS");
        if (passedNames != null) names = passedNames;
        loadNames();
        //初始化适配器
        setupAdapters();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理Handler消息
        if (handler != null) {
            handler.removeCallbacks(scrollRunnable);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_start, R.id.tv_start2, R.id.tv_back})
    public void onViewClicked(final View view) {
        if (isFastClick()) return;
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        switch (view.getId()) {

            case R.id.iv_back:
            case R.id.tv_back:
                confirmExit();
                break;
            case R.id.tv_start:
            case R.id.tv_start2:
                // Ignores start taps while a draw is in progress, so a second chain of ticks
                // cannot start on top of the first.
                if (isShuffling) return;
                cl_dialog.setVisibility(View.GONE);
                iv_back.setClickable(true);
                cl_scroll.setVisibility(View.VISIBLE);
                tv_start.setVisibility(View.INVISIBLE);
                // Round 0 resets the pool and the results, so each start tap begins a fresh draw
                // over all names.
                beginRound(0);
                break;
        }
    }

    // Ends a draw: shows cl_dialog with a 500 ms scale-up of constraintLayout3, hands the final
    // result list to its adapter and rewinds both lists to the top.
    public final void showStartDialog() {
        if (isFinishing()) return;
        // Clearing the flag here is what lets the start buttons run a new draw.
        isShuffling = false;
        tv_start.setVisibility(View.INVISIBLE);

        cl_dialog.setVisibility(View.VISIBLE);
        constraintLayout3.setScaleX(0);
        constraintLayout3.setScaleY(0);
        // 设置可见性为可见状态
        constraintLayout3.setVisibility(View.VISIBLE);

// 创建两个属性动画器，分别控制X轴和Y轴的缩放
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(constraintLayout3, "scaleX", 0f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(constraintLayout3, "scaleY", 0f, 1f);

// 设置动画插值器，使其先加速后减速
        scaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

// 创建动画集合，将两个动画组合在一起播放
        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        scaleAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);

// 设置动画时长和开始动画
        scaleAnimatorSet.setDuration(500); // 设置动画时长，单位为毫秒
        scaleAnimatorSet.start(); // 开始动画

        iv_back.setClickable(false);
        cl_scroll.setVisibility(View.INVISIBLE);
        // Needed because beginRound(0) replaced result with a list the adapter was not built with.
        resultAdapter.setData(result);
        rv_result.scrollToPosition(0);
        rv_scroll.scrollToPosition(0);
    }

    public final void confirmExit() {
        // The activity finishes only from onConfirm; the back key and both back buttons all route
        // through here.
        DialogHelper.showExitDialog(this, new DialogHelper.ExitListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    //一个人抽取
    public void drawOne() {
        if (isFinishing()) return;
        SoundPlayer.getInstance().playRawSound(R.raw.coin_scroll_result);
        Log.e("aisfas", "数据=" + scrollData.toString());
        Log.e("aisfas", "pos=" + targetIndex);
        // Removing the drawn name right after reading it keeps names unique within a draw; with 5
        // names and pick 3, the spins draw from 5, 4 and then 3 names.
        result.add(scrollData.get(targetIndex));
        scrollData.remove(targetIndex);
        drawingIndex++;
        tv_num.setText("正在抽取（" + drawingIndex + "/" + pick + "）");
        //如果是本轮最后一次，不停顿
        int delayed = 1000;
        // A one-second pause separates rounds; after the last round the results open at once.
        if (drawingIndex == pick) delayed = 0;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This delayed call can arrive after the screen is closed; showStartDialog and
                // beginRound both return early once the activity is finishing.
                if (drawingIndex >= pick) {
                    showStartDialog();
                } else beginRound(drawingIndex);
            }
        }, delayed);
    }


    //开始抽取
    public final void startScroll() {
        if (scrollData != null && scrollData.size() != 0) {
            //打乱滚动列表顺序
            Collections.shuffle(scrollData);
            scrollOffset = 0;
            // End offset is 20 steps of DensityUtil.dpToPx(65.0F) each. It must stay in step with the 20 used for
            // targetIndex.
            scrollEnd = DensityUtil.dpToPx(65.0F) * 20;//滚动20个距离
            // Example: with 7 names the stop index is 20 % 7 = 6, and with 5 names it is 0; the
            // remainder always lies inside the non-empty pool.
            targetIndex = 20 % scrollData.size();//滚动结束后停下的数据位置
            // The pool is handed to the adapter again on each spin because beginRound(0) may have
            // replaced the list.
            scrollAdapter.setData(scrollData);//适配总数据
            rv_scroll.scrollToPosition(0);//回归起始点
            Log.e("aisfas", "endBy=" + scrollEnd);
            handler.post(scrollRunnable);//开始刷新
        }
    }


    //加载姓名
    public final void loadNames() {
        tv_num.setText("正在抽取（0/" + pick + "）");
        // 加载数据
        List<String> list = Arrays.asList(names);
        scrollData = new ArrayList<>(list);
    }

    //初始化适配器
    public final void setupAdapters() {
        resultAdapter = new ResultAdapter(this, result);//结果适配器

        rv_result.setAdapter(resultAdapter);
        scrollAdapter = new ScrollAdapter(this, scrollData);//运动滚动适配器
        rv_scroll.setAdapter(scrollAdapter);
    }


    //开始抽取姓名，处理数据顺序，初始化状态等
    public final void beginRound(final int index) {
        // Starts round index of the current draw; index 0 also resets the state, later rounds keep
        // the shrunken pool and the results so far, and an index of pick or more does nothing.
        if (isFinishing()) return;
        if (index >= pick) return;
        drawingIndex = index;
        if (index == 0) {
            isShuffling = true;
            result = new ArrayList<>();
            List<String> list = Arrays.asList(names);
            scrollData = new ArrayList<>(list);
            tv_num.setText("正在抽取（0/" + pick + "）");
        }
        startScroll();
    }


}
