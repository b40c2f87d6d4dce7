package com.evnenor.brm;

import android.util.Base64;

public class Base64EncodeDecode {

  public String encode(String texte) {
    return Base64.encodeToString(texte.getBytes(), Base64.NO_WRAP);
  }
}
