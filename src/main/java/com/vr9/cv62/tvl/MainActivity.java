/*
 * Hosts three tab fragments in the R.id.tb container, starting on the middle one, and swaps them
 * by hiding and showing instead of replacing. At start it shows a new-version badge, runs the
 * launch action chosen by App.launchState, and listens on the event bus. Event code 3 starts a
 * repeating notification task on handler, while code 2 or onDestroy stops it. It also checks
 * notification permission once after the layer shows, shows or hides a privacy-policy dot on
 * resume, and needs two back presses to exit.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.tencent.bugly.crashreport.CrashReport;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

import lib.tools.common.base.AppInfo;
import app.popup.AdConfig;
import app.popup.DialogHelper;
import app.popup.NotifyHelper;
import app.popup.SoundPlayer;
import app.popup.event.MessageEvent;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {



    @BindView(R.id.rbt_main_home)
    public RadioButton rbt_main_home;
    @BindView(R.id.rbt_main_two)
    public RadioButton rbt_main_two;
    @BindView(R.id.rbt_main_setting)
    public RadioButton rbt_main_setting;
    @BindView(R.id.viewTag)
    public View viewTag;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @BindView(R.id.include_layout)
    public View include_layout;

    /**
     * Created once per activity; their order in createFragmentList sets tab indexes 0, 1 and 2.
     */
    public final HomeFragment homeFragment = new HomeFragment();
    public final TabTwoFragment tabTwoFragment = new TabTwoFragment();
    public final SettingFragment settingFragment = new SettingFragment();
    public FragmentManager fragmentManager;

    public ArrayList<Fragment> fragments;
    public long lastBackPressTime;
    /**
     * Must match the fragment that initFragments shows, because switchTab hides
     * fragments.get(currentTab).
     */
    public int currentTab = 1; // 初始 Tab
    /**
     * Makes checkNotifyPermission do its work at most once per activity instance.
     */
    public boolean notifyChecked = false;

    public Handler handler = new Handler();
    /**
     * The task posts itself again after 40000 ms, so once started it repeats until removeCallbacks
     * is called.
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc","发送通知");
            NotifyHelper.tryPushNotify(MainActivity.this);
            handler.postDelayed(notifyRunnable,40000);
        }
    };

    /**
     * 描述： 加载Fragments, 默认显示第二个Fragment
     */
    public final void initFragments() {
        fragments = createFragmentList();
        fragmentManager = getSupportFragmentManager();
        //显示页面
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Only index 1 is added here; indexes 0 and 2 are added by switchTab the first time they
        // are chosen.
        fragmentTransaction.add(R.id.tb, fragments.get(1));
        fragmentTransaction.hide(fragments.get(0));
        fragmentTransaction.hide(fragments.get(2));
        fragmentTransaction.commit();
        setTabChecked(false, true, false);
    }

    /*

     * 处理启动行为，比如启动广告、推送点击等

     */

    public final void handleLaunchIntent() {

        // State 0 shows a full-screen ad, and state 1 opens the URL saved as "notifyUrl"; any
        // other value does nothing.
        switch (App.launchState) {

            case 0:

                Log.e("hhc", "用户正常启动进入");

                showAd();

                break;

            case 1:

                Log.e("hhc", "用户点击通知进入");

                // A missing URL gives "", which openUrl ignores.
                String url = PreferenceUtil.getString("notifyUrl", "");

                openUrl(url);

                break;

            default:

                break;

        }
        // App.launchState is set back to 0 after one use, so the notification path does not run
        // again at the next start.
        App.launchState = 0;

    }

    public final void checkNotifyPermission() {
        if (notifyChecked){
            return;
        }
        notifyChecked = true;
        // The stored flag defaults to true and is set to false once notifications are found off.
        // After that this method returns here and does not show the dialog again.
        if (!PreferenceUtil.getBoolean("allowNotify",true)){//不再提醒
            return;
        }
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!enabled){//用户关闭了通知
            PreferenceUtil.put("allowNotify",false);
            DialogHelper.showNotifyDialog(this);
        }
    }

    public final void showAd(){
        Log.e("asfafa","111");
        // No ad is requested while ads are closed; the callbacks only log errors.
        if (!AdConfig.isAdClosed()){
            Log.e("asfafa","2222");
            BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void error(boolean isLoad, String msg, int type) {
                    Log.e("asfafa","333"+type);
                }
                @Override
                public void onRewardSuccessShow() {
                }
                @Override
                public void OnClose() {
                }
            });

        }

    }


    public final void showNewUpdateBadge(){//展示新版本标记
        // The badge takes the place of the privacy dot, and onResume leaves the dot alone while a
        // new version exists.
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // The check runs 300 ms after the layer setup in the parent class.
        new Handler().postDelayed(() -> {
            checkNotifyPermission();
        }, 300);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        CrashReport.initCrashReport(App.getInstance(), "YOUR_BUGLY_APP_ID", false);
        //有新版本时展示红点

        int updateVersionNumber = Integer.parseInt(BFYConfig.getUpdateVersion());
        // App.hasNewVersion is true exactly when the configured version exceeds the installed
        // version code. It also turns off the privacy dot logic in onResume.
        App.hasNewVersion = updateVersionNumber > AppInfo.getVersionCode();
        // The badge is shown here only when the configured version number is greater than the
        // installed version code.
        if(App.hasNewVersion){
            showNewUpdateBadge();
        }

        // Fragments are set up before the launch action, so a URL opened from a notification
        // starts over a ready home screen.
        initFragments();

        handleLaunchIntent();

        setupEventBus();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the repeating task so it does not keep posting after the activity is destroyed.
        if (handler!=null){
            handler.removeCallbacks(notifyRunnable);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // lastBackPressTime starts at 0, so the first press always shows the toast. For
            // example, a press at time T records T, and a second press before T + 2000 ms finishes
            // the activity.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                //超过2秒，重新记录
                Toast.makeText(this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                //2秒内再次按下，退出
                finish();
            }
            // The back key is consumed here, so the parent class never handles it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dot shows only when the configured privacy policy text differs from the copy saved
        // locally.
        if (!App.hasNewVersion) {
            String configPrivacyPolicy = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");//配置中的隐私政策
            String localPrivacyPolicy = PreferenceUtil.getString("PrivacyPolicy", "");//已经保存到Sp的
            if (configPrivacyPolicy.equals(localPrivacyPolicy)) {
                viewTag.setVisibility(View.GONE);
            } else {
                viewTag.setVisibility(View.VISIBLE);
            }
        }
    }


    @OnClick({R.id.rl_main_two, R.id.rl_main_home, R.id.rl_main_setting})
    public void onViewClicked(View view) {
        SoundPlayer.getInstance().playRawSound(R.raw.click_sound);
        // The rows call switchTab, which updates the fragments and currentTab; setTabChecked then
        // syncs the three radio buttons by hand.
        switch (view.getId()) {
            case R.id.rl_main_two:
                switchTab(1);
                setTabChecked(false, true, false);
                currentTab = 1;
                break;
            case R.id.rl_main_home:
                switchTab(0);
                setTabChecked(true, false, false);
                currentTab = 0;
                break;
            case R.id.rl_main_setting:
                switchTab(2);
                setTabChecked(false, false, true);
                currentTab = 2;
                break;
        }
    }

    public final void setTabChecked(boolean homeTag, boolean twoTag, boolean settingTag) {
        rbt_main_home.setChecked(homeTag);
        rbt_main_two.setChecked(twoTag);
        rbt_main_setting.setChecked(settingTag);
    }


    //创建fragment集合
    public ArrayList<Fragment> createFragmentList() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(tabTwoFragment);
        fragmentList.add(settingFragment);
        return fragmentList;
    }

    /**
     * 切换Fragment
     */
    public final void switchTab(int idx) {
        Fragment targetFragment = fragments.get(idx);
        // The outgoing fragment is read before currentTab changes, so it is the one that was on
        // screen.
        Fragment fromFragment = fragments.get(currentTab);

        // A fragment seen for the first time is added and shown in the same transaction; after
        // that it is only shown again.
        if (targetFragment.isAdded()) {
            fragmentManager.beginTransaction().hide(fromFragment).show(targetFragment).commit();
        } else {
            fragmentManager.beginTransaction().hide(fromFragment).add(R.id.tb, targetFragment).show(targetFragment).commit();
        }
        currentTab = idx;
    }


    public final void openUrl(String url) {
        // Nothing is started from an activity that is already closing.
        if (isFinishing()) {
            return;
        }
        // The URL is passed to UrlActivity through the "myUrl" preference, not as an Intent extra.
        if (!url.equals("")) {
            //获取url保存到sp
            PreferenceUtil.put("myUrl", url);
            //启动urlActivity
            Intent intent = new Intent(MainActivity.this, UrlActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 接收通知
     */
    public final void setupEventBus() {
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent messageEvent) {
                // Code 2 stops the repeating notification task. Code 3 removes any pending run
                // first, so two chains never run at once, then restarts it after 5000 ms unless
                // ads are closed.
                if (messageEvent.getCode() == 2) {
                    if (handler!=null){
                        handler.removeCallbacks(notifyRunnable);
                    }
                }else if (messageEvent.getCode() == 3){
                    if (handler!=null){
                        handler.removeCallbacks(notifyRunnable);
                        if (!AdConfig.isAdClosed()){
                            handler.postDelayed(notifyRunnable,5000);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }
}
