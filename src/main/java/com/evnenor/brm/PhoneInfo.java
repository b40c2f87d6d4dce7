package com.evnenor.brm;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class PhoneInfo {
  Context context;
  TelephonyManager telMgr;

  public PhoneInfo(Context context) {
    super();

    this.context = context;
    telMgr = (TelephonyManager) this.context
        .getSystemService(Context.TELEPHONY_SERVICE);

  }

  public String getImeiNumber() {

    return telMgr.getDeviceId();

  }

  public String getsimSerialNumber() {
    return telMgr.getSimSerialNumber();
  }

  public String getsimLineNumber() {
    return telMgr.getLine1Number();
  }

  public String getVoiceMailNumber() {
    return telMgr.getVoiceMailNumber();
  }

  public String getsimDeviceSoftwareVersion() {
    return telMgr.getDeviceSoftwareVersion();

  }

  public String getsimNetworkOperatorName() {
    return telMgr.getNetworkOperatorName();
  }

  public String getsimNetworkCountryIso() {
    return telMgr.getNetworkCountryIso();
  }

  public String getsimNetworkOperator() {
    return telMgr.getNetworkOperator();
  }

  public String getsimCountryIso() {

    return telMgr.getSimCountryIso();
  }

  public String getsimSubscriberId() {
    return telMgr.getSubscriberId();
  }

  public static String getDeviceManufacturer() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    if (model.startsWith(manufacturer)) {
      return capitalize(model);
    } else {
      return capitalize(manufacturer);
    }
  }

  public static String getDeviceModel() {

    return Build.MODEL;

  }

  public static String getDeviceBrand() {

    return Build.BRAND;

  }

  public static String getDeviceProduct() {

    return Build.PRODUCT;

  }

  // Upper-cases the first letter of each whitespace-separated word
  private static String capitalize(String s) {
    if (TextUtils.isEmpty(s)) {
      return s;
    }
    char[] chars = s.toCharArray();
    String result = "";
    boolean capitalizeNext = true;
    for (char c : chars) {
      if (capitalizeNext && Character.isLetter(c)) {
        result = result + Character.toUpperCase(c);
        capitalizeNext = false;
      } else {
        if (Character.isWhitespace(c)) {
          capitalizeNext = true;
        }
        result = result + c;
      }
    }
    return result;
  }

  public String getDeviceUniqueID() {
    return Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID);
  }

  public String getPackageName() {
    return context.getPackageName();
  }

}
