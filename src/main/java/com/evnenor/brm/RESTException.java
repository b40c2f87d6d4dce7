package com.evnenor.brm;

import org.json.JSONObject;

public class RESTException extends Exception {

  private static final long serialVersionUID = 4491098305202657442L;

  public RESTException(JSONObject json) {
    super(json.toString());
  }

  public RESTException(String string) {
    super(string);
  }
}
