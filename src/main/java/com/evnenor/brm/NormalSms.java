package com.evnenor.brm;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.widget.Toast;

public class NormalSms {

  Context ctex;

  public NormalSms(Context ctex) {
    this.ctex = ctex;
  }

  public void sendSMS(String address, String smsBody) {
    PendingIntent sentPendingIntent = PendingIntent.getBroadcast(ctex, 0,
        new Intent("SMS_SENT"), 0);

    PendingIntent deliveryPendingIntent = PendingIntent.getBroadcast(ctex,
        0, new Intent("SMS_DELIVERED"), 0);

    ctex.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        switch (getResultCode()) {
        case Activity.RESULT_OK:
          Toast.makeText(ctex, "SMS envoye",
              Toast.LENGTH_SHORT).show();
          break;
        case SmsManager.RESULT_ERROR_NULL_PDU:
          Toast.makeText(ctex, "Null PDU", Toast.LENGTH_SHORT).show();
          break;
        case SmsManager.RESULT_ERROR_NO_SERVICE:
          Toast.makeText(ctex, "Pas de service",
              Toast.LENGTH_SHORT).show();
          break;
        case SmsManager.RESULT_ERROR_RADIO_OFF:
          Toast.makeText(ctex, "Radio off", Toast.LENGTH_SHORT).show();
          break;
        case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
          Toast
          .makeText(ctex, "Envoie echoue",
              Toast.LENGTH_SHORT).show();
        }
        ctex.unregisterReceiver(this);
      }
    }, new IntentFilter("SMS_SENT"));

    ctex.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        switch (getResultCode()) {
        case Activity.RESULT_OK:
          Toast.makeText(ctex, "SMS delivre",
              Toast.LENGTH_SHORT).show();
          break;
        case Activity.RESULT_CANCELED:
          Toast.makeText(ctex, "SMS non delivre",
              Toast.LENGTH_SHORT).show();
          break;
        }
        ctex.unregisterReceiver(this);
      }
    }, new IntentFilter("SMS_DELIVERED"));

    SmsManager sms = SmsManager.getDefault();
    sms.sendTextMessage(address, null, smsBody, sentPendingIntent,
        deliveryPendingIntent);

  }
}
