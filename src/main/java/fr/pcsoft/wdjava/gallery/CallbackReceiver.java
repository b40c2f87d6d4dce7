/*
 * Listens for one result broadcast. It asks MediaPicker to turn the received intent into a file
 * path for the stored media type, and passes a non-empty path to the stored callback as its single
 * string argument. A WDException is thrown on, any other exception is logged, and in every case
 * the receiver unregisters itself, so each registration handles one broadcast.
 */
package fr.pcsoft.wdjava.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;

final class CallbackReceiver extends BroadcastReceiver
{
  final int nType;
  final WDCallback callback;
  private static final String ERROR_TAG = decodeString(toXorChars(""));
  CallbackReceiver(int nType,WDCallback callback)
  {
    this.nType = nType;
    this.callback = callback;
  }
  /**
   * Rewrites the array in place, XOR-ing each char with a key picked by its index modulo 5 (index
   * 7 gives 7 % 5 = 2, so key 34), and returns the interned result.
   */
  private static String decodeString(char[] xorArray) 
  {
	  int len = xorArray.length;
	  for (int i=0; len > i; i++)
	  {
		  char xorChar = xorArray[i];
		  switch (i%5) 
		  {
		  case 0:
		   		xorArray[i] = (char)(xorChar ^ 60);
		   		break;
		  case 1:
		   		xorArray[i] = (char)(xorChar ^ 28);
		   		break;
		  case 2:
		   		xorArray[i] = (char)(xorChar ^ 34);
		   		break;
		  case 3:
		   		xorArray[i] = (char)(xorChar ^ 22);
		   		break;
	      default:
	   			xorArray[i] = (char)(xorChar ^ 30);	   			
		  }
	  }
	  return new String(xorArray).intern();
  }
  /**
   * A one-char string has its char XOR-ed with 30 before decodeString runs.
   */
  private static char[] toXorChars(String str) 
  {
	  char[] val = str.toCharArray();
	  if (val.length<2) val[0] ^= 30;
	  return val;
  }
  @Override
  public void onReceive(Context context,Intent intent)
  {
    try
    {
      String sPathFile = null;
      sPathFile = MediaPicker.resolveResultPath(intent,nType);
      // The callback runs only when a path was resolved, so a cancelled or unusable pick fires
      // nothing.
      if (!StringUtils.isEmpty(sPathFile))
      	callback.execute(new WDObjet[]{new WDChaine(sPathFile)});
    }
    catch(WDException e)
    {
      // Rethrown here so the broader catch below does not swallow it into the log.
      throw e;
    }
    catch(Exception e)
    {
      DebugLog.log(ERROR_TAG,e);
    }
    finally
    {
      // Runs after success, logging or rethrow alike, so the receiver never stays registered.
      context.unregisterReceiver(this);
    }
  }
}
