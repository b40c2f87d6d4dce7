/*
 * Stand-in for Google Cloud Messaging's GCMBaseIntentService (a retired Google service, not served):
 * hands the intents that GCM delivers to the subclass's callbacks, and each message to GCMRegistrar's message listener.
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService
{
	static volatile java.util.function.Consumer<Intent> ecouteurMessages;

	protected GCMBaseIntentService(String... senderIds)
	{
		super("GCMIntentService");
	}

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onUnregistered(Context context, String registrationId);

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onError(Context context, String errorId);

	@Override
	protected void onHandleIntent(Intent intent)
	{
		if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction()))
		{
			onMessage(this, intent);
			if (ecouteurMessages != null)
				ecouteurMessages.accept(intent);
		}
		else if (intent.getStringExtra("error") != null)
			onError(this, intent.getStringExtra("error"));
		else if (intent.getStringExtra("unregistered") != null)
			onUnregistered(this, intent.getStringExtra("unregistered"));
		else if (intent.getStringExtra("registration_id") != null)
			onRegistered(this, intent.getStringExtra("registration_id"));
	}
}
