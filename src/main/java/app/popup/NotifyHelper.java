/*
 * Caches push content parsed from a JSON string, decides when a notification may be posted,
 * rotates through the cached items and posts each one as a custom notification. saveNotifyData
 * fills NotifyContentDataBean. tryPushNotify applies a per-date count limit and a ten-minute gap,
 * then calls showNextNotify, which picks the next item by a stored counter and hands it to
 * postNotification. Every post uses the fixed id 10284, so each new notification replaces the
 * previous one. The static notificationManager set in postNotification lets showNextNotify cancel
 * the old one first, and prefs hold the state under the date string, "lastPushTime" and
 * "notifyPos".
 */
package app.popup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.bean.NotifyContentData;
import com.vr9.cv62.tvl.bean.NotifyContentDataBean;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import base.util.PrefsUtil;

import java.util.List;

import org.json.JSONObject;

public class NotifyHelper {
    /**
     * Null until postNotification runs for the first time.
     */
    public static NotificationManager notificationManager;


    /**
     * 缓存系统推送通知的数据
     */
    public static void saveNotifyData(String result) {
        // A null result throws here, because this check sits outside the try; an empty string does
        // nothing.
        if (!result.equals("")) {
            try {
                JSONObject object = new JSONObject(result);
                // A missing item field or malformed JSON ends in the catch and leaves any earlier
                // cached list in place.
                String itemJson = object.getString("item");
                Gson gson = new Gson();
                List<NotifyContentData> items = gson.fromJson(itemJson, new TypeToken<List<NotifyContentData>>() {
                }.getType());
                // A null or empty list leaves the cached content as it was.
                if (items != null && items.size() > 0) {
                    NotifyContentDataBean.setInstance(items);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void tryPushNotify(Context context) {
        NotificationManagerCompat compat = NotificationManagerCompat.from(context);
        // Nothing is posted or counted while notifications are turned off for the app.
        if (!compat.areNotificationsEnabled()) {
            return;
        }
        // The remote limit defaults to 5; text that is not an integer throws
        // NumberFormatException.
        int maxPushNum = Integer.parseInt(BFYConfig.getOtherParamsForKey("wakeupPushMaxNum", "5"));
        String currentTime = AdConfig.formatDate(System.currentTimeMillis());
        // The count is keyed by the string AdConfig.formatDate returns for now, so it starts again
        // at 0 whenever that string changes.
        int count = PrefsUtil.getInstance().getInt(currentTime, 0);
        long lastTime = PrefsUtil.getInstance().getLong("lastPushTime", 0L);
        Log.e("afwafs", "push1" + (count < maxPushNum));
        // Both limits must pass. Example: with a limit of 5 and a count of 4, a call 600000 ms (10
        // min) after the last post posts and stores 5, and later calls stop until the key changes.
        if (count < maxPushNum) {
            if (System.currentTimeMillis() - lastTime >= 10 * 60 * 1000) {
                Log.e("afwafs", "push2");
                showNextNotify(context);
                // The count and time are recorded even when showNextNotify posts nothing for lack
                // of content.
                PrefsUtil.getInstance().putInt(AdConfig.formatDate(System.currentTimeMillis()), count + 1);
                PrefsUtil.getInstance().putLong("lastPushTime", System.currentTimeMillis());
            }

        }
    }

    /**
     * 轮流显示系统推送的消息
     */
    public static void showNextNotify(Context context) {
        if (context == null) return;
        if (notificationManager != null) {
            // Removes the previous notification before a new item is picked.
            notificationManager.cancel(10284);
        }

        //每10分钟换一个通知内容
        NotifyContentDataBean contentDataBean = NotifyContentDataBean.getInstance();
        if (contentDataBean == null) {//没有通知内容
            return;
        }
        List<NotifyContentData> contentDataList = NotifyContentDataBean.getInstance().getNotifyContentDataList();
        if (contentDataList == null || contentDataList.size() == 0) {  //没有内容
            return;
        }
        // The stored counter only grows, and the modulo maps it onto the list. Example: notifyPos
        // 7 with 3 items shows index 1 and stores 8.
        int position = PrefsUtil.getInstance().getInt("notifyPos", 0) % contentDataList.size();
        PrefsUtil.getInstance().putInt("notifyPos", PrefsUtil.getInstance().getInt("notifyPos", 0) + 1);
        postNotification(context, contentDataList.get(position));
    }


    /**
     * 推送自定义通知
     */
    public static void postNotification(Context context, NotifyContentData contentData) {
        // url, go and type must be non-null, and type must parse as an integer, or this method
        // throws.
        if (contentData == null) return;
        String channelId = "10284";
        String url = contentData.getUrl();
        String title = contentData.getTitle();
        String go = contentData.getGo();
        String des = contentData.getContent();
        int type = Integer.parseInt(contentData.getType());
        Log.e("afwafs", "title=" + title);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        // Channels exist only from Android O; this channel has sound and vibration turned off.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId, "notification channel",
                    NotificationManager.IMPORTANCE_DEFAULT); // 重要性：default
            // 配置指定通道的属性
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);// 设定通知出现时的声音，一般通知有提示音，电话有铃声
            notificationChannel.setDescription("notification description");
            notificationChannel.setLightColor(Color.RED); // 小红点的颜色
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});// 设置震动频率，按照指定的模式去震动
            //在这里尝试取消 通知的声音
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.cancel(10284);
        //通知样式
        int viewId = R.layout.customer_notitfication_layout;
        // Types 111–115 use layout2, types 121–124 use the small variant, and everything else uses
        // the default; e.g. 113 gives layout2 and 125 the default.
        if (type >= 111 && type < 116) {
            viewId = R.layout.customer_notitfication_layout2;
        } else if (type >= 121 && type < 125) {
            viewId = R.layout.customer_notitfication_layout2_small;
        }
        //通知的内容
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), viewId);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.text, des);
        remoteViews.setImageViewResource(R.id.icon, getIconRes(type));
        remoteViews.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.notify_title_color));
        remoteViews.setTextColor(R.id.text, ContextCompat.getColor(context, R.color.notify_desc_color));
        Intent intent;
//         配置通知点击的跳转方式
        if (!url.equals("")) {
            if (go.equals("appBrowser")) {
                intent = new Intent(context, SplashActivity.class);
            } else if (go.equals("systemBrowser")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else if (go.equals("alipay")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else if (go.equals("weChat")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else {
                intent = new Intent(context, BrowserUrlActivity.class);
            }
        } else {
            intent = new Intent(context, SplashActivity.class);
        }
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("go", go);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The same request code and target class give back the same PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces its extras, so a tap carries the latest item's data.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setAutoCancel(true)
                .setContent(remoteViews)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(des)
                .setVibrate(new long[]{0})
                .setDefaults(16)
                .setSound(null)
                .setGroup("group")
                .setOngoing(false)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setChannelId(channelId);
        Notification notification = builder.build();

        // Uses the same id as the cancel calls, so it replaces any earlier notification from this
        // class.
        notificationManager.notify(10284, notification);
    }

    /**
     * Types 1–18, 111–115 and 121–124 map to their own icons; any other value, such as 0, 19 or
     * 125, gets icon_notify_19.
     */
    public static int getIconRes(int type) {
        switch (type) {
            case 1:
                return R.mipmap.icon_notify_1;
            case 2:
                return R.mipmap.icon_notify_2;
            case 3:
                return R.mipmap.icon_notify_3;

            case 4:
                return R.mipmap.icon_notify_4;
            case 5:
                return R.mipmap.icon_notify_5;
            case 6:
                return R.mipmap.icon_notify_6;
            case 7:
                return R.mipmap.icon_notify_7;
            case 8:
                return R.mipmap.icon_notify_8;
            case 9:
                return R.mipmap.icon_notify_9;
            case 10:
                return R.mipmap.icon_notify_10;
            case 11:
                return R.mipmap.icon_notify_11;
            case 12:
                return R.mipmap.icon_notify_12;
            case 13:
                return R.mipmap.icon_notify_13;
            case 14:
                return R.mipmap.icon_notify_14;
            case 15:
                return R.mipmap.icon_notify_15;
            case 16:
                return R.mipmap.icon_notify_16;
            case 17:
                return R.mipmap.icon_notify_17;
            case 18:
                return R.mipmap.icon_notify_18;
            case 111:
                return R.mipmap.icon_notify_111;
            case 112:
                return R.mipmap.icon_notify_112;
            case 113:
                return R.mipmap.icon_notify_113;
            case 114:
                return R.mipmap.icon_notify_114;
            case 115:
                return R.mipmap.icon_notify_115;
            case 121:
                return R.mipmap.icon_notify_121;
            case 122:
                return R.mipmap.icon_notify_122;
            case 123:
                return R.mipmap.icon_notify_123;
            case 124:
                return R.mipmap.icon_notify_124;
            default:
                return R.mipmap.icon_notify_19;

        }

    }
}
