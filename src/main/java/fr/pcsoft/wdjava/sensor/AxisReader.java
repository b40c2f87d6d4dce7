package fr.pcsoft.wdjava.sensor;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.core.utils.WaitableTask;
import fr.pcsoft.wdjava.core.utils.DeviceModel;

/**
 * Task reading one axis of the orientation sensor.
 */
final class AxisReader extends WaitableTask
{
	final int	nAxe;
	final SensorManager	capteurOrientation;
	  
	AxisReader( int axis , SensorManager sensorManager )
	{
		super();
	    this.nAxe = axis;
	    this.capteurOrientation = sensorManager;
	}

	/**
	 * Stores the value read on the axis as the result of the task.
	 * @param value the axis value
	 */
	void setAxisValue( Object value )
	{
		setResult( value );
	}
	
	@Override
	protected void onExecute()
	{
		SensorHelper.sensorListener = new AxisSensorListener( this );
		capteurOrientation.registerListener( SensorHelper.sensorListener , capteurOrientation.getDefaultSensor( Sensor.TYPE_ORIENTATION ) , FileUtils.isDevice( DeviceModel.NEXUS_5 ) && FileUtils.isVersion( AndroidVersion.MARSHMALLOW ) ? SensorManager.SENSOR_DELAY_GAME:SensorManager.SENSOR_DELAY_FASTEST );
	}
	
}
