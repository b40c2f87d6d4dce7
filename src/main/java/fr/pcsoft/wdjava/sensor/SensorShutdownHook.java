package fr.pcsoft.wdjava.sensor;

import fr.pcsoft.wdjava.core.application.ApplicationListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Stops the sensors when the application is released.
 */
final class SensorShutdownHook extends ApplicationListener
{
	private final static String logTag = decodeChars(toCharArray("\u0016\r8b\u00077;>d\u001c!\u0007!\u007f *\u0007="));
	
	@Override
	public void onRelease()
	{
		try
		{
			SensorHelper.release();
		}
		catch (SensorException e)
		{
			DebugLog.logError( logTag , e );
		}
	}
	
    private static String decodeChars(char[] array) {
        for (int i = 0, length = array.length; length > i; i++) {
            char c = array[i];
            switch (i % 5) {
                case 0:
                    c = (char) (c ^ 'E');
                    break;
                case 2:
                    c = (char) (c ^ 'V');
                    break;
                case 3:
                    c = (char) (c ^ 17);
                    break;
                case 4:
                    c = (char) (c ^ 'h');
                    break;
                case 1:
                    c = (char) (c ^ 'h');
                    break;
            }
            array[i] = c;
        }
        return new String(array).intern();
    }

    private static char[] toCharArray(String value) {
        char[] array = value.toCharArray();
        if (array.length < 2) {
            array[0] = (char) (array[0] ^ 'h');
        }
        return array;
    }	
}
