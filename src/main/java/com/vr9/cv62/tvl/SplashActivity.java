/*
 * Runs the launch screen: it waits for both an ad-config request and a city lookup, then goes
 * through privacy consent, optional runtime permissions, an OAID wait and ad SDK start-up before
 * showing a splash ad or moving on. Control flows initAndNavigate, then the privacy dialog or
 * stored consent, then startOaidWait, initAdAndWait and finally goToMain. The initStarted and
 * jumped flags make the first and last of these run once each. Two CountDownTimers poll readiness
 * flags on App every 500 ms and fall through after a time limit, and event-bus codes start or stop
 * a repeating local-notification push.
 */
package com.vr9.cv62.tvl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.NotifyContentDataBean;
import com.vr9.cv62.tvl.only_watch.OnlyWatchActivity;

import lib.tools.common.base.AppInfo;
import app.popup.AdConfig;
import app.popup.SplashSkipListener;
import app.popup.SplashAdHelper;
import app.popup.PrivacyCallback;
import app.popup.NotifyHelper;
import app.popup.PrivacyUtil;
import app.popup.event.MessageEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class SplashActivity extends BaseActivity {


    @BindView(R.id.splash_container)
    public ViewGroup container;
    /**
     * Set by the config callback; together with cityReceived it decides which of the two callbacks
     * starts initAndNavigate.
     */
    public boolean configReceived;
    public boolean cityReceived;
    /**
     * All three are requested together under code 1315, but only the READ_PHONE_STATE outcome is
     * recorded afterwards.
     */
    public final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Set by goToMain so the splash-ad skip, the ad timer's end and the 1-second fallback can open
     * the next screen only once between them.
     */
    public boolean jumped;
    /**
     * Stops initAndNavigate from running a second time, for example from a late callback.
     */
    public boolean initStarted;
    public CountDownTimer oaidTimer;
    public CountDownTimer adTimer;
    public Handler handler = new Handler();

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getSwipeBackLayout().setEnableGesture(false);

        // 处理本地通知跳转
        handleLocalNotifyIntent();

        // When App.isBrowseOnly is already set, it is cleared and initAndNavigate runs at once,
        // without waiting for the config and city callbacks. This path returns before
        // subscribeEventBus.
        if (App.getInstance().isBrowseOnly) {
            App.getInstance().isBrowseOnly = false;
            initAndNavigate();
            return;
        } else {
            // Two async callbacks must both arrive before initAndNavigate runs, in either order.
            // Whichever arrives second triggers it. Their result values are not used. Each checks
            // and sets the flags under one lock, so two callbacks on two threads can't miss each
            // other.
            AdConfig.requestConfig(new AdConfig.ResultCallback() {
                @Override
                public void onResult(boolean result) {
                    synchronized (SplashActivity.this) {
                        configReceived = true;
                        if (cityReceived) {
                            runOnUiThread(() -> initAndNavigate());
                        }
                    }
                }
            });
            BFYMethod.getTenseCity("YOUR_APP_ID", "YOUR_APP_SECRET", "huawei", (success, tenseCity, code, message) -> {
                synchronized (SplashActivity.this) {
                    if (configReceived) {
                        runOnUiThread(() -> initAndNavigate());
                    } else {
                        cityReceived = true;
                    }
                }
            });
        }

        subscribeEventBus();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the repeating notification push so it doesn't keep running after the activity is
        // gone.
        if (handler != null) {
            handler.removeCallbacks(notifyRunnable);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A null container is taken to mean the views are no longer bound, and the result is
        // ignored.
        if (container == null) {
            return;
        }
        // Android delivers empty arrays when the permission dialog is interrupted. That case is
        // treated as a denial, and the flow goes on without the grants.
        if (permissions.length == 0) {
            startOaidWait();
            return;
        }
        switch (requestCode) {
            case 1315:
                // PhoneState is stored as true only when READ_PHONE_STATE was granted. The storage
                // permissions are not checked, and startup continues either way.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    PreferenceUtil.put("PhoneState", true);
                }
                startOaidWait();
                break;
        }

    }

    /**
     * Each run pushes a notification and reposts itself 40 s later, so once started it repeats
     * until its callbacks are removed.
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc", "发送通知");
            NotifyHelper.tryPushNotify(SplashActivity.this);
            handler.postDelayed(notifyRunnable, 40000);
        }
    };

    // 加载本地通知
    public final void loadLocalNotify() {
        String localNotifyStr = BFYConfig.getOtherParamsForKey("notifyLocalJson", "");
        // Notification data is saved only when the remote config has a non-empty notifyLocalJson
        // and no instance is loaded yet, so existing data is not replaced.
        if (!localNotifyStr.equals("")) {
            if (NotifyContentDataBean.getInstance() == null) {
                NotifyHelper.saveNotifyData(localNotifyStr);
            }
        }
    }

    // 记录首次启动（用于 newUser 判定）
    public final void recordFirstLaunch() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // firstInto defaults to true, so the very first call stores today's date in firstDay;
        // later calls leave it alone.
        if (PreferenceUtil.getBoolean("firstInto", true)) {
            PreferenceUtil.put("firstInto", false);
            PreferenceUtil.put("firstDay", dateFormat.format(new Date()));
        }
        // newUser is true for every launch on the same calendar day as firstDay and false from the
        // next day on, because the comparison uses the yyyy-MM-dd string.
        if (dateFormat.format(new Date()).equals(PreferenceUtil.getString("firstDay", ""))) {
            PreferenceUtil.put("newUser", true);
        } else {
            PreferenceUtil.put("newUser", false);
        }
    }

    // 核心：判断隐私状态，初始化广告，跳转
    public final void initAndNavigate() {
        if (container == null || initStarted) {
            return;
        }
        initStarted = true;

        // Only the exact config string "true" turns on the runtime permission request after
        // consent.
        App.getInstance().isApplyInitPermission = BFYConfig.getOtherParamsForKey("isApplyInitPermission", "").equals("true");

        loadLocalNotify();
        String savedVersion = PreferenceUtil.getString("app_version", "");
        // The privacy dialog is skipped only when the stored app_version equals AppInfo.getVersionName(). On first
        // run nothing is stored, so the dialog always shows.
        if (!TextUtils.isEmpty(savedVersion) && savedVersion.equals(AppInfo.getVersionName())) {
            // Consent was already given for this version, so the ad SDK starts and the dialog is
            // skipped.
            App.getInstance().initAdSdk();
            startOaidWait();
            return;
        }

        PrivacyUtil.showPrivacyDialog(this, new PrivacyCallback() {

            @Override
            public void onAgree() {
                App.getInstance().initAdSdk();
                // Storing the current version name skips the dialog on later launches until the
                // version name changes.
                PreferenceUtil.put("app_version", AppInfo.getVersionName());
                // When isApplyInitPermission is false, no runtime permissions are asked for and
                // PhoneState is forced to false.
                if (!App.getInstance().isApplyInitPermission) {
                    PreferenceUtil.put("PhoneState", false);
                    startOaidWait();
                } else {
                    requestStartPermissions();
                }
            }

            @Override
            public void onExit() {
                // Exit closes the splash screen without opening anything else.
                finish();
            }

            @Override
            public void onBrowseOnly() {
                // Setting isBrowseOnly makes goToMain open OnlyWatchActivity instead of
                // MainActivity.
                App.getInstance().isBrowseOnly = true;
                goToMain();
            }
        });

    }

    public final void requestStartPermissions() {
        // Request code 1315 is the one onRequestPermissionsResult handles. If everything is
        // already granted, PhoneState is set to true without a prompt.
        if (!PrivacyUtil.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1315);
        } else {
            PreferenceUtil.put("PhoneState", true);
            startOaidWait();
        }
    }

    // 记录日期 → 初始化oaid → 配置就绪后初始化广告（最多等待8秒）
    public final void startOaidWait() {
        recordFirstLaunch();

        // initOaid is called before the readiness check. If isConfigReady is already true, ads
        // start at once.
        App.getInstance().initOaid();
        if (App.getInstance().isConfigReady) {
            initAdAndWait();
        } else {
            // Polls isConfigReady every 500 ms for up to 8 s. Together with cancel, the null check
            // keeps a tick that arrives after success from starting ads a second time.
            oaidTimer = new CountDownTimer(8000, 500) {
                @Override
                public void onTick(long l) {
                    if (App.getInstance().isConfigReady) {
                        if (oaidTimer != null) {
                            initAdAndWait();
                            oaidTimer.cancel();
                        }
                        oaidTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    // After 8 s without readiness, oaid_ is stored as "error" and isConfigReady is
                    // forced to true so startup goes on.
                    PreferenceUtil.put("oaid_", "error");
                    App.getInstance().isConfigReady = true;
                    initAdAndWait();
                }
            };
            oaidTimer.start();
        }
    }

    // 初始化广告 → 计时器等待SDK初始化 → 展示开屏广告或跳转
    public final void initAdAndWait() {
        Log.e("asfasf","oaid="+ PreferenceUtil.getString("oaid_",""));


        postEventBus(1, null);

        // Passes on the PhoneState value stored by the permission or consent step, or false if
        // none was stored.
        BFYMethod.setPhoneState(PreferenceUtil.getBoolean("PhoneState", false));

        BFYMethod.report(this, "");

        // The name given to the ad SDK is the app_name string plus "_android", and its JSON comes
        // from the adJson config value, which is empty if absent.
        BFYAdMethod.initAd(this, getResources().getString(R.string.app_name) + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""), false);

        if (AdConfig.isSplashAdOpen()) {
            // Polls every 500 ms for up to 10 s until isNotInitAd is false and isTTInit is true.
            // At that point the splash ad is shown on the UI thread and the timer is cancelled. If
            // that never happens, onFinish goes straight to the main screen.
            adTimer = new CountDownTimer(10000, 500) {
                @Override
                public void onTick(long l) {
                    if (!BFYAdMethod.isNotInitAd()) {
                        // 等待广告SDK初始化完成
                        if (BFYAdMethod.isTTInit()) {
                            if (adTimer != null) {
                                // The full-screen form is requested when full-ad mode is on or
                                // getTenseCity returns true.
                                boolean isShowFullAd = AdConfig.isFullAdMode() || BFYConfig.getTenseCity();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                                SplashAdHelper.show(SplashActivity.this,container, isShowFullAd, new SplashSkipListener() {
                                                    @Override
                                                    public void skipNextPager() {
                                                        goToMain();
                                                    }
                                                });

                                    }
                                });
                                adTimer.cancel();
                            }
                            adTimer = null;
                        }
                    }
                }

                @Override
                public void onFinish() {
                    goToMain();
                }
            };
            adTimer.start();
        } else {
            // With the splash ad turned off, the next screen opens after a fixed 1 s delay.
            new Handler().postDelayed(this::goToMain, 1000);
        }
    }


    public final void goToMain() {
        if (jumped) return;
        jumped = true;
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // The MainActivity intent is built first but replaced when isBrowseOnly is set.
        startActivity(App.getInstance().isBrowseOnly ? new Intent(SplashActivity.this, OnlyWatchActivity.class) : intent);
        finish();
    }

    public final void handleLocalNotifyIntent() {
        if (getIntent() != null && getIntent().getStringExtra("url") != null) {
            Log.e("hhc", "本地通知进入");
            // launchState 1 marks a start from a local notification, and the url extra is kept
            // under notifyUrl.
            App.launchState = 1;
            PreferenceUtil.put("notifyUrl", getIntent().getStringExtra("url"));
            if (getIntent().getStringExtra("title") != null) {
                String notifyTitle = getIntent().getStringExtra("title");
                // Titles longer than four characters are cut to their first five: a
                // seven-character title keeps five, and a four-character one is stored whole.
                PreferenceUtil.put("notifyTitle", notifyTitle != null && notifyTitle.length() > 4
                        ? notifyTitle.substring(0, 5) : notifyTitle);
            }
        }
    }

    public final void subscribeEventBus() {
        super.createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent messageEvent) {
                // Code 2 stops the repeating push. Code 3 first removes any pending run, then
                // restarts the push 5 s later unless full-ad mode is on, so only one chain is ever
                // queued.
                if (messageEvent.getCode() == 2) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                    }
                } else if (messageEvent.getCode() == 3) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                        if (!AdConfig.isFullAdMode()) {
                            handler.postDelayed(notifyRunnable, 5000);
                        }
                    }
                }
            }
        });
    }

}
