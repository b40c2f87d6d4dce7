package com.evnenor.brm;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.android.gcm.GCMBaseIntentService;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GCMIntentService extends GCMBaseIntentService {

  public static String NomApp = "com.evnenor.bagri";
  public static String CodeApp = "BAGRINET";
  public static String ProjetID = "YOUR_GCM_SENDER_ID";

  public GCMIntentService() {
    super(ProjetID);
  }

  // Méthode appelée lors de l'enregistrement
  @Override
  protected void onRegistered(Context context, String registrationId) {
  }

  // Méthode appelée lors du désenregistrement
  @Override
  protected void onUnregistered(Context context, String registrationId) {
  }

  // Méthode appelée à la réception d'un message
  @Override
  protected void onMessage(Context context, Intent intent) {
    // On récupère les valeurs que l'on a passé dans le GCM du serveur
    createNotification(context, intent.getStringExtra("WX_PROP_TITRE"),
        intent.getStringExtra("WX_PROP_MESSAGE"),
        intent.getStringExtra("WX_PROP_CONTENU"));
    Date date = new Date();
    SimpleDateFormat dt = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
    String date1 = dt.format(date);

    String message = intent.getStringExtra("WX_PROP_TITRE") + ";;"
        + intent.getStringExtra("WX_PROP_MESSAGE") + ";;"
        + intent.getStringExtra("WX_PROP_CONTENU") + ";;" + date1
        + "" + "#";

    myMessageSave = new EcritureFichier(context, "message", message);

  }

  // Méthode appelée en cas d'erreur
  @Override
  protected void onError(Context context, String errorId) {
  }

  EcritureFichier myMessageSave;

  // ==============================================================================
  // ================================GESTION DES NOTIFICATIONS
  // ==============================================================================

  // Déclaration des variables
  boolean isConnected = false;

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void createNotification(Context context, String bigText,
      String message, String contenu) {

    NotificationManager notificationManager = (NotificationManager) getApplicationContext()
        .getSystemService(Context.NOTIFICATION_SERVICE);

    Intent mainIntent = new Intent(Intent.ACTION_MAIN);
    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION); // PAR DEFAUT
    Intent intent = context.getPackageManager()
        .getLaunchIntentForPackage(NomApp);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setComponent(new ComponentName(NomApp, NomApp
        + ".wdgen.GWDP" + CodeApp + "$WDLanceur"));

    // Ouvrir l'activité quand j'appuie sur la notification
    PendingIntent pIntent = PendingIntent.getActivity(context,
        (int) System.currentTimeMillis(), intent,
        PendingIntent.FLAG_ONE_SHOT);

    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
        .bigText(bigText) // Texte sur plusieurs lignes
        .setBigContentTitle("Vous avez un nouveau message") // Titre de l'extension de notification
        .setSummaryText("Vous avez un nouveau message");

    NotificationCompat.Builder notification = new NotificationCompat.Builder(
        context)
        .setStyle(bigTextStyle)
        .setWhen(System.currentTimeMillis()) // On définit l'heure à laquelle l'événement s'est produit.
        .setContentTitle(bigText) // Titre de la notification
        .setTicker(bigText)
        .setContentText("Vous avez un nouveau message") // Texte de la notification
        .setSound(soundUri) // Son de l'alerte de notification
        .setOnlyAlertOnce(false) // Joue un son ou vibre à chaque fois, pas une seule fois
        .setPriority(Notification.PRIORITY_MAX) // Priorité maximale
        .setUsesChronometer(true) // utilise le compteur comme une chronomètre pour determiner le temps passé
        .setLargeIcon(
            BitmapFactory.decodeResource(
                context.getResources(),context.getResources().getIdentifier("i_c_o_n_e________1","drawable", context.getPackageName())))
        .setSmallIcon(context.getResources().getIdentifier("i_c_o_n_e________1", "drawable",context.getPackageName())) // Icône de la notification
        .setSubText(CodeApp) // ici le code de l'application
        .setWhen(System.currentTimeMillis()) // On définit l'heure à laquelle l'événement s'est produit.
        .setLights(Color.RED, 200, 200) // Lumière si appareil le supporte
        .setAutoCancel(true)
        .setContentIntent(pIntent);
    notification.setVibrate(new long[] { 1000, 1000 }); // On définit le pattern du vibreur
    notificationManager.notify(0, notification.build());

  }

  public boolean isNetworkAvailable(Context context) {

    ConnectivityManager connectivityManager = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager != null) {
      NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
      if (info != null) {
        for (int i = 0; i < info.length; i++) {
          if (info[i].getState() == NetworkInfo.State.CONNECTED) {
            if (!isConnected)
              isConnected = true;
            return true;
          }
        }
      }
    }
    if (isConnected)
      isConnected = false;
    return false;
  }
}
