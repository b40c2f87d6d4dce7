package com.evnenor.brm;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class PhoneInfo {
  Context tmpContext;
  TelephonyManager telMgr;

  public PhoneInfo(Context tmpContext) {
    super();

    this.tmpContext = tmpContext;
    telMgr = (TelephonyManager) this.tmpContext
        .getSystemService(Context.TELEPHONY_SERVICE);

  }

  public String getImeiNumber() {

    String imeiNumber = telMgr.getDeviceId();
    return imeiNumber;

  }

  public String getsimSerialNumber() {
    String simSerialNumber = telMgr.getSimSerialNumber();
    return simSerialNumber;
  }

  public String getsimLineNumber() {
    String simLineNumber = telMgr.getLine1Number();
    return simLineNumber;
  }

  public String getVoiceMailNumber() {
    String voicemailnumber = telMgr.getVoiceMailNumber();
    return voicemailnumber;
  }

  public String getsimDeviceSoftwareVersion() {
    String softwareVersion = telMgr.getDeviceSoftwareVersion();
    return softwareVersion;

  }

  public String getsimNetworkOperatorName() {
    String simNetworkOperatorName = telMgr.getNetworkOperatorName();
    return simNetworkOperatorName;
  }

  public String getsimNetworkCountryIso() {
    String simNetworkCountryIso = telMgr.getNetworkCountryIso();
    return simNetworkCountryIso;
  }

  public String getsimNetworkOperator() {
    String simNetworkOperator = telMgr.getNetworkOperator();
    return simNetworkOperator;
  }

  public String getsimCountryIso() {

    String simCountryIso = telMgr.getSimCountryIso();
    return simCountryIso;
  }

  public String getsimSubscriberId() {
    String simSubscriberId = telMgr.getSubscriberId();
    return simSubscriberId;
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

    String model = Build.MODEL;
    return model;

  }

  public static String getDeviceBrand() {

    String brand = Build.BRAND;
    return brand;

  }

  public static String getDeviceProduct() {

    String Product = Build.PRODUCT;
    return Product;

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
    return Settings.Secure.getString(tmpContext.getContentResolver(),
        Settings.Secure.ANDROID_ID);
  }

  public String getPackageName() {
    return tmpContext.getPackageName();
  }

}
