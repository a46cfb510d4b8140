/*
 * Turns JPush custom messages into tappable system notifications and saves the device's JPush
 * registration id. Each message body is parsed as JSON into a ReceiverBean. Its notice id and the
 * stored login token form a message-page URL, and tapping the notification opens that URL in
 * WebViewActivity. The registration callback stores its id through SpUtils as the client id.
 */
package com.milelia.mhzx.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.milelia.mhzx.activity.WebViewActivity;
import com.milelia.mhzx.bean.ReceiverBean;
import com.milelia.mhzx.utils.SpUtils;

import org.xutils.common.util.LogUtil;

public class MyReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        SpUtils spUtils = SpUtils.getInstance(context);
        LogUtil.i("dev------------onMessage:" + customMessage.message + ";id:" + JPushInterface.getRegistrationID(context));
        // The body must be JSON matching ReceiverBean: its title and content become the
        // notification text, and its notice id picks the page.
        ReceiverBean receiverBean = new Gson().fromJson(customMessage.message, ReceiverBean.class);
        // Example: base B, noticeId 7 and token T give B/api/notice/message?noticeId=7&token=T.
        String url = spUtils.getBaseUrl() + "/api/notice/message?noticeId=" + receiverBean.getNoticeId() + "&token=" + spUtils.getToken();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "我的消息");
        // Request code 0 is reused for every message, so FLAG_UPDATE_CURRENT overwrites the extras
        // of the existing PendingIntent with this message's URL. FLAG_IMMUTABLE stops whoever
        // fires it from altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        // From Android 8.0 on, a notification needs a channel, so channel "1" is created first and
        // the builder is bound to it. Creating it again with the same id does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannelGroup(new NotificationChannelGroup("a", "a"));
            NotificationChannel notificationChannel = new NotificationChannel("1", "Channel1", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(context, "1");
            builder.setSmallIcon(context.getApplicationInfo().icon)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentTitle(receiverBean.getTitle())
                    .setContentText(receiverBean.getContent())
                    .setContentIntent(pendingIntent);
            notification = builder.build();
            // A fixed id means each new message replaces the previous notification instead of
            // stacking.
            notificationManager.notify(0x1234, notification);
        } else {
            notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentTitle(receiverBean.getTitle())
                    .setContentText(receiverBean.getContent())
                    .setContentIntent(pendingIntent)
                    .build();
            // With no channel on older versions, sound and vibration come from setDefaults. Id 1
            // likewise makes each message overwrite the last.
            notificationManager.notify(1, notification);
        }
    }

    /**
     * JPush calls this with the registration id; storing it as the client id keeps it readable
     * after this callback returns.
     */
    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        SpUtils spUtils = SpUtils.getInstance(context);
        spUtils.setClientId(s);
        LogUtil.i("dev-------------deviceId:" + s);
    }
}
