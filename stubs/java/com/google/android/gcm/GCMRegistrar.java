/*
 * Stand-in for Google Cloud Messaging's GCMRegistrar (a retired Google service, not served): registering the device gives
 * it a registration id (the token that the bank's server pushes to), handed to the caller; each message that Google then
 * delivers to the app's GCMIntentService (GCMBaseIntentService) is handed to the message listener as well.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;
import java.util.function.Consumer;

public final class GCMRegistrar
{
	private GCMRegistrar()
	{
	}

	/** Registers the device: Google gives it a new registration id. */
	public static void register(Context context, Consumer<String> enregistre, String... senderIds)
	{
		enregistre.accept("APA91b" + UUID.randomUUID().toString().replace("-", ""));
	}

	/** Who hears of each message delivered to the app (the host's push functions). */
	public static void setEcouteurMessages(Consumer<Intent> ecouteur)
	{
		GCMBaseIntentService.ecouteurMessages = ecouteur;
	}
}
