/*
 * Hands the first orientation event after registration to its AxisReader, storing the chosen axis
 * as a truncated int and finishing the reader so later events are skipped.
 */
package fr.pcsoft.wdjava.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Passes the value of the requested orientation axis to its reader.
 */
class AxisSensorListener implements SensorEventListener
{
	final AxisReader reader;

	AxisSensorListener( AxisReader reader )
	{
		super();
		this.reader = reader;
	}

	@Override
	public void onAccuracyChanged( Sensor sensor , int accuracy )
	{
	}

	@Override
	public void onSensorChanged( SensorEvent e )
	{
		if( !reader.isFinished() )
		{
			float[] values = e.values;
			// Axis codes 1, 2 and 4 pick values 0, 1 and 2; any other code finishes with no
			// result.
			switch( reader.nAxe )
			{
				case 1:
					reader.setAxisValue( new Integer( (int)values[0] ) );
					break;
				case 2:
					reader.setAxisValue( new Integer( (int)values[1] ) );
					break;
				case 4:
					reader.setAxisValue( new Integer( (int)values[2] ) );
					break;
			}
			reader.finish();
		}	  
	}
}
