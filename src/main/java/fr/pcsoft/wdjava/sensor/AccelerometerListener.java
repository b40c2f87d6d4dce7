package fr.pcsoft.wdjava.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Motion listener implementation.
 */
final class AccelerometerListener implements SensorEventListener
{
	private boolean _active;
	private WDCallback _callback;
	private int _UpdateFrequency;
	private int _axisMask;

	private float _lastValues[];
	private double _sensitivity;
	
	AccelerometerListener()
	{
		super();
		_active=false;
		_callback=null;
		_UpdateFrequency=SensorManager.SENSOR_DELAY_GAME;
		_axisMask=0x07; // all axis
		_lastValues = new float[] { -1f , -1f , -1f };
		_sensitivity=0;
	}

	/**
	 * Sets the measurement tolerance (to avoid motion detection with small position shifts)
	 * @param pSensitivity the sensitivity
	 */
	public void setThreshold( double pSensitivity )
	{
		_sensitivity=pSensitivity;
	}
	  
	/**
	 * Sets the frequency at which sensor's values are queried
	 * @param pFrequency the frequency value
	 */
	public void setSensorDelay(int pFrequency)
	{
		switch (pFrequency)
		{
			case 2:
				_UpdateFrequency=SensorManager.SENSOR_DELAY_FASTEST;
				break;
			case 3:
				_UpdateFrequency=SensorManager.SENSOR_DELAY_GAME;
				break;
			default:
				_UpdateFrequency=SensorManager.SENSOR_DELAY_NORMAL;
		}
	}
	
	/**
	 * Updates the registration content (detection config modification)
	 * @param pSensorMgr the sensor manager
	 */
	public void updateRegistration(SensorManager pSensorMgr)
	{
		if( _active )
		{
			if( _callback==null )
			{
				pSensorMgr.unregisterListener( this , pSensorMgr.getDefaultSensor( Sensor.TYPE_ACCELEROMETER ) );		
				_active=false;
			}
			else
			{
				_lastValues = new float[] { -1f , -1f , -1f };
			}
		}
		else if( _callback!=null )
		{
			pSensorMgr.registerListener( this , pSensorMgr.getDefaultSensor( Sensor.TYPE_ACCELEROMETER ) , _UpdateFrequency );		
			_active=true;
		}
	}
	
	/**
	 * Sets the callback to call when a motion event is triggered
	 * @param pCallback the callback to call
	 */
	public void setCallback(WDCallback pCallback)
	{
		_callback = pCallback;
	}
	  
	/**
	 * Checks that the listener is running.
	 * @return true if the detection is running / false otherwise
	 */
	public final boolean isActive()
	{
		return _active;
	}
	  
	/**
	 * Stops motion detection
	 * @throws fr.pcsoft.wdjava.sensor.SensorException in case of issues
	 */
	public void stop() throws SensorException
	{
	    SensorManager sensorMgr = SensorHelper.getAccelerometerSensorManager();
	    if(sensorMgr!=null)
	    {
	    	sensorMgr.unregisterListener( this , sensorMgr.getDefaultSensor( Sensor.TYPE_ACCELEROMETER ) );
	    	_active=false;
	    	if( _callback!=null) 
	    	{
	    		_callback.release();
	    		_callback=null;
	    	}
	    }
	}

	/**
	 * Change mask resolution
	 * @param pMask the new mask
	 */
	public void setAxisMask( int pMask )
	{
		_axisMask=pMask;
	}
	  
	/**
	 * Orientation accuracy tracking.
	 */
	@Override
	public void onAccuracyChanged( Sensor sensor, int accuracy )
	{
	}
	
	/**
	 * Fired when the combination of parameters defined by this Motion object is verified.
	 */
	@Override
	public void onSensorChanged(SensorEvent event)
	{
		if( event.sensor.getType()==Sensor.TYPE_ACCELEROMETER )
		{
		   if( _callback!=null )
		   {
			  boolean shouldFire=false;
			  
		      int expected = _callback.getParameterCount();
		      WDObjet[] params = new WDReel[expected];
		      int realParams = 0;
		      
			  if( (_axisMask&0x01)==0x01 )
			  {
				 if( realParams<expected )
				 {
					 params[realParams++] = WDCallback.createParameter( (double)event.values[2] );
				 }
			     
			     double motionSensor = Math.abs( _lastValues[2]-event.values[2] );
			     if( motionSensor>_sensitivity )
			     {
			        shouldFire=true;
			     }
			  }
			  else if( realParams<expected )
			  {
				  params[realParams++] = WDCallback.createParameter( 0.0 );
			  }
		
			  if( (_axisMask&0x02)==0x02 )
			  {
				 if( realParams<expected )
				 {
					 params[realParams++] = WDCallback.createParameter( (double)event.values[1] );
				 }
			     
			     double motionSensor = Math.abs( _lastValues[1]-event.values[1] );
			     if( motionSensor>_sensitivity )
			     {
			        shouldFire=true;
			     }
			  }
			  else if( realParams<expected )
			  {
				 params[realParams++] = WDCallback.createParameter( 0.0 );
			  }
		
			  if( (_axisMask&0x04)==0x04 )
			  {
				 if( realParams<expected )
				 {
					params[realParams++] = WDCallback.createParameter( (double)event.values[0] );
				 }
			     double motionSensor = Math.abs( _lastValues[0]-event.values[0] );
			     if( motionSensor>_sensitivity )
			     {
			        shouldFire=true;
			     }
			  }
			  else if( realParams<expected )
			  {
				 params[realParams++] = WDCallback.createParameter( 0.0 );
			  }
				
			  if( shouldFire )
			  {
			        _callback.execute( params );
				    _lastValues[0] = event.values[0];
				    _lastValues[1] = event.values[1];
				    _lastValues[2] = event.values[2];
			  }
		   }	   
		}	  
	}
}
