/*
 * Answer page: tapping iv_start opens a full-screen AnyLayer dialog that reveals one answer picked
 * at random from answer.json. On API level S_V2 (32) and up, the reveal is one of three GIF
 * covers, and handler hides it by running hideCoverRunnable after a delay that depends on which
 * GIF was picked. Below that, flipThread turns a PageFlipView 3 to 5 times with simulated touches
 * and then swaps the page container for answerLayout. The dialog's view fields are rebound on each
 * opening. flipCount is volatile, so flipThread sees the resets written from the UI thread.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eldezo.android.widget.pageflip.PageFlipView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.AnswerBean;

import f.e.a.a.a.h_2;
import f.e.a.a.a.t;
import app.popup.AdConfig;
import app.popup.SoundPlayer;

import java.util.Random;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

@SuppressLint("NonConstantResourceId")
public class TabTwoFragment extends BaseFragment implements GestureDetector.OnGestureListener {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_start)
    public ImageView iv_start;
    /**
     * Parsed from assets/answer.json in finishCreateView; while it is null, randomizeAnswerText
     * does nothing.
     */
    public AnswerBean answerBean;
    /**
     * These point into the dialog that is currently open; each showAnswerDialog call replaces them
     * with the new dialog's views.
     */
    public TextView againView, answerView, backView;
    public Handler handler = new Handler();
    /**
     * loadCoverImage posts this with a delay; Again and dismiss remove it before it can run.
     */
    public Runnable hideCoverRunnable = () -> {
        this.answerLayout.setVisibility(View.VISIBLE);
        this.coverView.setVisibility(View.GONE);
    };
    public PageFlipView pageFlipView;
    /**
     * Written on the UI thread (reset to 0, or set to 8 on dismiss) and read and incremented on
     * flipThread.
     */
    public volatile int flipCount = 0;
    public FrameLayout pageContainer;
    public ImageView coverView;

    /**
     * Holds the most recently started flip thread, the one that dismiss and onDestroyView
     * interrupt.
     */
    public Thread flipThread; // 声明为类级别的变量
    public ConstraintLayout answerLayout;
    // 显示答案弹窗
    public final void showAnswerDialog(View v) {
        // 判断安卓版本是否大于12
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            // S_V2 and up: the views are bound before randomizeAnswerText, because it checks
            // againView and writes answerView.
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.activity_answer2, null);
            againView = view.findViewById(R.id.tv_again);
            answerView = view.findViewById(R.id.tv_answer);
            backView = view.findViewById(R.id.tv_back);
            coverView = view.findViewById(R.id.iv_cover);
            answerLayout = view.findViewById(R.id.cly_answer);
            randomizeAnswerText();
            // Inflating with a null parent leaves the root without layout params, so MATCH_PARENT
            // is set here for both width and height.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Touching outside does not close the layer; the dim backdrop is black at alpha 128 of
            // 255, about 50%.
            AnyLayer anyLayer = AnyLayer.with(requireContext())
                    .contentView(view)
                    .cancelableOnTouchOutside(false)
                    .backgroundDrawable(new ColorDrawable(ColorUtils.setAlphaComponent(Color.parseColor("#000000"), 128)))
                    .gravity(Gravity.CENTER);
            anyLayer.onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
                @Override
                public void onDismissing(AnyLayer layer) {
                }

                @Override
                public void onDismissed(AnyLayer layer) {
                    // Drops any pending cover hide so it cannot run against the closed dialog's
                    // views.
                    handler.removeCallbacks(hideCoverRunnable);
                }
            });
            anyLayer.show();

            // Again drops a pending cover hide, makes the cover visible, picks a show_course image
            // with its own delay, then draws a new answer.
            againView.setOnClickListener(view1 -> {
                handler.removeCallbacks(hideCoverRunnable);
                coverView.setVisibility(View.VISIBLE);
                loadCoverImage(false);
                randomizeAnswerText();
            });
            backView.setOnClickListener(view1 -> anyLayer.dismiss());
            // The first reveal picks among the show_answer GIFs; later Again taps use the
            // show_course set.
            loadCoverImage(true);
        } else {
            // Below S_V2: this layout gets a PageFlipView added to page_flip_container instead of
            // a GIF reveal.
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.activity_answer, null);
            pageContainer = view.findViewById(R.id.page_flip_container);
            againView = view.findViewById(R.id.tv_again);
            answerView = view.findViewById(R.id.tv_answer);
            backView = view.findViewById(R.id.tv_back);
            coverView = view.findViewById(R.id.iv_cover);
            answerLayout = view.findViewById(R.id.cly_answer);
            randomizeAnswerText();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageFlipView = new PageFlipView(getContext());
            // Each page turn animates for 2200 ms, while flipThread starts a new flip about every
            // 800 ms (a 100 ms press plus a 700 ms wait).
            pageFlipView.setAnimateDuration(2200);
            pageFlipView.enableAutoPage(true);
            pageContainer.addView(pageFlipView);
            AnyLayer anyLayer = AnyLayer.with(requireContext())
                    .contentView(view)
                    .cancelableOnTouchOutside(false)
                    .backgroundDrawable(new ColorDrawable(ColorUtils.setAlphaComponent(Color.parseColor("#000000"), 128)))
                    .gravity(Gravity.CENTER);
            anyLayer.onLayerDismissListener(new LayerManager.OnLayerDismissListener() {
                @Override
                public void onDismissing(AnyLayer layer) {
                }

                @Override
                public void onDismissed(AnyLayer layer) {
                    // 8 exceeds any flip count n (3 to 5), so flipThread's loop exits on its next
                    // check. The interrupt also ends the loop, from within its sleep.
                    flipCount = 8;
                    if (flipThread != null) {
                        flipThread.interrupt(); // 中断线程
                    }
                }
            });
            anyLayer.show();
            againView.setOnClickListener(view1 -> {
                // Again returns the book to page 1 and shows the container that the previous run
                // hid. It then draws a new answer and starts a fresh thread.
                pageFlipView.setmPageNo(1);
                pageContainer.setVisibility(View.VISIBLE);
                randomizeAnswerText();
                // The count must be 0 before startFlipThread; a leftover count of n or more would
                // make the new loop exit at once.
                flipCount = 0;
                startFlipThread();
            });
            backView.setOnClickListener(view1 -> anyLayer.dismiss());
            // The first run starts at flipCount 0, which onViewClicked set before building this
            // dialog.
            startFlipThread();
        }
    }

    //模拟鼠标点击翻页事件
    public final void simulateTouchFlip() {
        // The point is 3/5 across and halfway down, with the integer division done first: a 1080
        // px width gives 1080 / 5 * 3 = 648, and a 2340 px height gives y = 1170.
        int x = AdConfig.getScreenWidth(pageFlipView.getContext()) / 5 * 3;
        int y = AdConfig.getScreenHeight(pageFlipView.getContext()) / 2;
        // 使用 MotionEvent.obtain() 创建触摸事件
        long downTime = SystemClock.uptimeMillis();
        long eventTime = SystemClock.uptimeMillis();
        // The same MotionEvent is sent as DOWN and then reused as UP by changing its action, so
        // its downTime and eventTime stay equal.
        MotionEvent motionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0);
        try {
            // sendPointerSync cannot be called from the main thread, and this method runs only on
            // flipThread. Failures are logged, and pageFlipView also gets onFingerDown directly.
            new Instrumentation().sendPointerSync(motionEvent);
            pageFlipView.onFingerDown(AdConfig.getScreenWidth(requireActivity()) / 5 * 3, AdConfig.getScreenHeight(requireActivity()) / 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // 100 ms between down and up. An interrupt here is logged and kept for flipThread's
            // loop, so the up event is still sent.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        // 更改动作为 MotionEvent.ACTION_UP
        motionEvent.setAction(MotionEvent.ACTION_UP);
        //往左侧滑动，页面向先翻
        try {
            new Instrumentation().sendPointerSync(motionEvent);
            // The finger is lifted at the same point where it went down, both as an injected event
            // and as a direct onFingerUp.
            pageFlipView.onFingerUp(AdConfig.getScreenWidth(requireActivity()) / 5 * 3, AdConfig.getScreenHeight(requireActivity()) / 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 启动翻页动画的线程
    public final void startFlipThread() {
        // Each thread draws its own n once, so Again can give a different number of flips.
        Random random = new Random();
        int n = 3 + random.nextInt(3); // 3, 4, 5
        flipThread = new Thread(() -> {
            // With n = 4 and flipCount starting at 0, flips happen at counts 0, 1, 2 and 3. At
            // count 3 (n - 1), the 700 ms wait ends and the answer swap is posted. The count then
            // becomes 4 and the loop exits.
            while (flipCount < n) {
                // This is true only on the second pass, before the second simulated flip.
                if (flipCount == 1) {
                    // 重置翻页库的静态标志
                    t.j = false;
                }
                simulateTouchFlip();
                try {
                    Thread.sleep(700); // 调整时间以控制翻页速度
                    if (flipCount == n - 1) {
                        // Posted through the view, which stays usable after the fragment detaches.
                        pageFlipView.post(() -> {
                            // 翻页完成后隐藏 PageFlipView 并显示 Answer_layout
                            answerLayout.setVisibility(View.VISIBLE);
                            pageContainer.setVisibility(View.GONE);
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Interrupted when the dialog or the view goes away: the run ends here.
                    break;
                }
                // The count rises only after the wait, so the swap is posted on the last pass
                // before the count reaches n.
                flipCount++;
            }
        });
        flipThread.start();
    }

    public final void randomizeAnswerText() {
        // 检查 answerBean 和 againView 是否为 null
        if (answerBean != null && againView != null) {
            Random random = new Random();
            // nextInt throws IllegalArgumentException on an empty answer list; with 10 answers it
            // gives an index from 0 to 9.
            int randomIndex = random.nextInt(answerBean.getAnswerList().length);
            answerView.setText(answerBean.getAnswerList()[randomIndex]);
        }
    }


    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        //修改上方间隙
        setStatusHeight(iv_screen);
        // The answers are loaded each time the view is created, before iv_start can be tapped.
        addScaleTouch(iv_start);
        loadAnswerBean();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 中断线程
        if (flipThread != null) {
            // Ends flipThread's run when the view goes away.
            flipThread.interrupt();
        }
    }

    //加载答案数据
    public final void loadAnswerBean() {
        // The whole of answer.json is read from assets and parsed into one AnswerBean; Gson takes
        // the target type from the anonymous TypeToken.
        String json = AdConfig.readAssetFile(requireActivity(), "answer.json");
        Gson gson = new Gson();
        answerBean = gson.fromJson(json, new TypeToken<AnswerBean>() {
        }.getType());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_two;
    }

    @OnClick({R.id.iv_start})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        // 播放点击音效
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);

        if (view.getId() == R.id.iv_start) {
            // Reset here so the first flip run in the new dialog starts from zero, even after a
            // dismiss left the count at 8.
            flipCount = 0;
            // 设置翻页库的静态标志
            h_2.k = true;
            t.j = true;
            showAnswerDialog(view);
        }
    }


    // 手势监听器
    @Override
    public boolean onDown(MotionEvent e) {
        // The gesture callbacks act on pageFlipView, which exists only after a below-S_V2 dialog
        // has been opened.
        pageFlipView.onFingerDown(e.getX(), e.getY());
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Only e2, the current finger point, is passed on; e1 and the distances are unused.
        pageFlipView.onFingerMove(e2.getX(), e2.getY());
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only mostly horizontal flings turn a page: press at the start point, release half the
        // drag back from it. For example, a start x of 800 and end x of 400 give diffX = -400 and
        // a release at 800 + 200 = 1000. Vertical flings do nothing but still return true.
        float diffX = e2.getX() - e1.getX();
        float diffY = e2.getY() - e1.getY();
        if (Math.abs(diffX) > Math.abs(diffY)) {
            if (diffX > 0) {
                pageFlipView.onFingerDown(e1.getX(), e1.getY());
                pageFlipView.onFingerUp(e1.getX() - diffX / 2, e1.getY());
            } else {
                pageFlipView.onFingerDown(e1.getX(), e1.getY());
                pageFlipView.onFingerUp(e1.getX() - diffX / 2, e1.getY());
            }
        }
        return true;
    }

    // 加载封面图片
    public final void loadCoverImage(boolean answerSet) {
        Random random = new Random();
        if (answerSet) {
            // One of three show_answer GIFs is chosen; index 2 hides after 3000 ms and the others
            // after 3200 ms.
            int n = random.nextInt(3);//0,1,2
            int[] answerR = {R.mipmap.show_answer1, R.mipmap.show_answer2, R.mipmap.show_answer3};
            // With no disk or memory cache, each reveal decodes the GIF anew.
            Glide.with(requireContext())
                    .asGif()
                    .load(Integer.valueOf(answerR[n]))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(coverView);
            // 显示封面图片后自动隐藏封面
            if (n == 2) {
                handler.postDelayed(hideCoverRunnable, 3000);
            } else {
                handler.postDelayed(hideCoverRunnable, 3200);
            }

        } else {
            int n = random.nextInt(3);//0,1,2
            int[] answerR = {R.mipmap.show_course1, R.mipmap.show_course2, R.mipmap.show_course3};
            Glide.with(requireContext())
                    .asGif()
                    .load(Integer.valueOf(answerR[n]))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(coverView);
            // The show_course delays are 2800, 2900 and 3900 ms for indexes 0, 1 and 2. nextInt(3)
            // yields only these, so one hide is always posted.
            if (n == 0) {
                handler.postDelayed(hideCoverRunnable, 2800);
            } else if (n == 1) {
                handler.postDelayed(hideCoverRunnable, 2900);
            } else if (n == 2) {
                handler.postDelayed(hideCoverRunnable, 3900);
            }
        }
    }
}
