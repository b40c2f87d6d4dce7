package com.evnenor.brm;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.widget.Toast;

import java.util.Arrays;

public class BinarySms  {
 final String PORT_ECOUTE = Integer.toString(3224);
  Context ctex = null;
  public BinarySms(Context ctex) {
    this.ctex = ctex;
  }
  byte[] smsBody;

   public void sendSMS(int destinationPort, String address, String smsBody) {
    this.smsBody = smsBody.getBytes();

    String SENT = "SMS_SENT";
    String DELIVERED = "SMS_DELIVERED";

    PendingIntent sentPI = PendingIntent.getBroadcast(ctex, 0, new Intent(
        SENT), 0);

    PendingIntent deliveredPI = PendingIntent.getBroadcast(ctex, 0,
        new Intent(DELIVERED), 0);

    // ---when the SMS has been sent---
    ctex.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        switch (getResultCode()) {
        case Activity.RESULT_OK:
          Toast.makeText(ctex, "SMS envoye",
              Toast.LENGTH_SHORT).show();
          break;
        case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
          Toast.makeText(ctex, "Generic failure",
              Toast.LENGTH_SHORT).show();
          break;
        case SmsManager.RESULT_ERROR_NO_SERVICE:
          Toast.makeText(ctex, "Pas de service",
              Toast.LENGTH_SHORT).show();
          break;
        case SmsManager.RESULT_ERROR_NULL_PDU:
          Toast.makeText(ctex, "Null PDU", Toast.LENGTH_SHORT).show();
          break;
        case SmsManager.RESULT_ERROR_RADIO_OFF:
          Toast.makeText(ctex, "Radio off", Toast.LENGTH_SHORT).show();
          break;
        }
        ctex.unregisterReceiver(this);
      }
    }, new IntentFilter(SENT));

    // ---when the SMS has been delivered---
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
    }, new IntentFilter(DELIVERED));

    SmsManager sm = SmsManager.getDefault();
    sm.sendDataMessage(address, null, (short) destinationPort, this.smsBody,
        sentPI, deliveredPI);

  }

  private void sendEncryptedMessage(final int destinatrPort,
      final String address, final String smsBody) {

    byte[] data = smsBody.getBytes();
    Integer maximumMessageBytesPerPart = 130;
    final Context context;
    context = ctex;

    final Intent sentIntent = new Intent("SMS_SENT");

    PendingIntent piSent = PendingIntent.getBroadcast(context, 0,
        sentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    final SmsManager sm = SmsManager.getDefault();

    Integer numberOfBytes = data.length + 1;

    byte[] temporaryByteArray = new byte[numberOfBytes];
    temporaryByteArray[0] = (byte) 1;
    System.arraycopy(data, 0, temporaryByteArray, 1, data.length);

    if (temporaryByteArray.length > maximumMessageBytesPerPart) {
      Integer numberOfBytesAsInteger = temporaryByteArray.length;
      Integer numberOfDatagrams = numberOfBytesAsInteger
          / maximumMessageBytesPerPart;
      final Boolean evenlyDivisible = numberOfBytesAsInteger
          % maximumMessageBytesPerPart == 0 ? true : false;
      if (evenlyDivisible) {
        temporaryByteArray[0] = numberOfDatagrams.byteValue();
      } else {
        temporaryByteArray[0] = Integer.valueOf(
            numberOfDatagrams.intValue() + 1).byteValue();
      }

      for (int i = 0; i < numberOfDatagrams; i++) {
        byte[] datagram = Arrays.copyOfRange(data, i
            * maximumMessageBytesPerPart, (i + 1)
            * maximumMessageBytesPerPart);

        sm.sendDataMessage(address, null, ((short) destinatrPort),
            datagram, piSent, null);
      }

      if (!evenlyDivisible) {
        byte[] datagram = Arrays.copyOfRange(data, numberOfDatagrams
            * maximumMessageBytesPerPart,
            numberOfBytesAsInteger);
        sm.sendDataMessage(address, null, ((short) destinatrPort),
            datagram, piSent, null);
      }
    } else {
      sm.sendDataMessage(address, null, ((short) destinatrPort),
          temporaryByteArray, piSent, null);
    }
  }
}
