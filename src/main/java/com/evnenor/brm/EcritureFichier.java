package com.evnenor.brm;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class EcritureFichier {

  public EcritureFichier(Context context, String nomfichier, String message) {
    BufferedWriter writer = null;
    File extFileDir = context.getExternalFilesDir(null);
    File fichierMessage = new File(extFileDir, nomfichier + ".dat");
    try {
    	Base64EncodeDecode base = new Base64EncodeDecode();
      writer = new BufferedWriter(new FileWriter(fichierMessage, true));
      message = base.encode(message);
      writer.write(message+";;");

    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (writer != null)
          writer.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

  }
}
