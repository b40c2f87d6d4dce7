/*
 * Stand-in for the Android support library's NotificationCompat (the served support-v4 r7 lacks the styles and
 * options that GCMIntentService calls): only those members, handed on to Android's own Notification.Builder.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat
{
	public static class BigTextStyle
	{
		private final Notification.BigTextStyle style = new Notification.BigTextStyle();

		public BigTextStyle bigText(CharSequence texte)
		{
			style.bigText(texte);
			return this;
		}

		public BigTextStyle setBigContentTitle(CharSequence titre)
		{
			style.setBigContentTitle(titre);
			return this;
		}

		public BigTextStyle setSummaryText(CharSequence texte)
		{
			style.setSummaryText(texte);
			return this;
		}
	}

	@SuppressWarnings("deprecation")
	public static class Builder
	{
		private final Notification.Builder builder;

		public Builder(Context context)
		{
			builder = new Notification.Builder(context);
		}

		public Builder setStyle(BigTextStyle style)
		{
			builder.setStyle(style.style);
			return this;
		}

		public Builder setWhen(long quand)
		{
			builder.setWhen(quand);
			return this;
		}

		public Builder setContentTitle(CharSequence titre)
		{
			builder.setContentTitle(titre);
			return this;
		}

		public Builder setTicker(CharSequence texte)
		{
			builder.setTicker(texte);
			return this;
		}

		public Builder setContentText(CharSequence texte)
		{
			builder.setContentText(texte);
			return this;
		}

		public Builder setSound(Uri son)
		{
			builder.setSound(son);
			return this;
		}

		public Builder setOnlyAlertOnce(boolean uneFois)
		{
			builder.setOnlyAlertOnce(uneFois);
			return this;
		}

		public Builder setPriority(int priorite)
		{
			builder.setPriority(priorite);
			return this;
		}

		public Builder setUsesChronometer(boolean chrono)
		{
			builder.setUsesChronometer(chrono);
			return this;
		}

		public Builder setLargeIcon(Bitmap icone)
		{
			builder.setLargeIcon(icone);
			return this;
		}

		public Builder setSmallIcon(int icone)
		{
			builder.setSmallIcon(icone);
			return this;
		}

		public Builder setSubText(CharSequence texte)
		{
			builder.setSubText(texte);
			return this;
		}

		public Builder setLights(int couleur, int allume, int eteint)
		{
			builder.setLights(couleur, allume, eteint);
			return this;
		}

		public Builder setAutoCancel(boolean auto)
		{
			builder.setAutoCancel(auto);
			return this;
		}

		public Builder setContentIntent(PendingIntent intent)
		{
			builder.setContentIntent(intent);
			return this;
		}

		public Builder setVibrate(long[] motif)
		{
			builder.setVibrate(motif);
			return this;
		}

		public Notification build()
		{
			return builder.build();
		}
	}
}
