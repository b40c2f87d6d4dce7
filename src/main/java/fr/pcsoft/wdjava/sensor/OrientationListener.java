package fr.pcsoft.wdjava.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Orientation listener implementation.
 *
 */
final class OrientationListener implements SensorEventListener
{
  private boolean active;
  private WDCallback callback;
  private int UpdateFrequency;
  private int axisMask;
  private final float lastValues[];
  private int sensitivity;
  

  /**
   * Instanciates the listener and initializes data.
   */
  OrientationListener()
  {
    super();
    
    this.active = false;
    this.callback = null;
    this.UpdateFrequency = SensorManager.SENSOR_DELAY_GAME;
    this.axisMask = 0x07;
    this.lastValues = new float[] { Float.MAX_VALUE , Float.MAX_VALUE , Float.MAX_VALUE };
    this.sensitivity = 0;
  }
  
  /**
   * Sets the measure tolerance
   * @param pSens the sensibility to set
   */
  public void setThreshold(int pSens)
  {
    this.sensitivity=pSens;
  }
  
  
  /**
   * Updates the registration information for the listener. Adds or removes the listener
   * depending on the status of the callback.
   * @param pSMgr the Sensor manager.
   */
  public void updateRegistration(SensorManager pSMgr)
  {
	if( active )
	{
	  if( callback==null )
	  {
		pSMgr.unregisterListener( this , pSMgr.getDefaultSensor( Sensor.TYPE_ORIENTATION ) );
		active=false;
	  }
	}
	else if( callback!=null )
	{
	  pSMgr.registerListener( this , pSMgr.getDefaultSensor( Sensor.TYPE_ORIENTATION ) , UpdateFrequency );
	  active=true;
	}
  }
  
  /**
   * Sets the callback for this listener.
   * @param pCB the callback
   */
  public void setCallback(WDCallback pCB)
  {
    this.callback = pCB;
  }
  
  /**
   * Checks whether the listener is active or not.
   * @return TRUE if the listener is registered, FALSE otherwise
   */
  public final boolean isActive()
  {
    return this.active;
  }
  
  /**
   * Stops the listener
   * @throws SensorException in case of issue
   */
  public void stop() throws SensorException
  {
    SensorManager sensorMgr = SensorHelper.getOrientationSensorManager();
    if(sensorMgr!=null)
    {
      sensorMgr.unregisterListener( this , sensorMgr.getDefaultSensor( Sensor.TYPE_ORIENTATION ) );
      if(callback!=null) 
      {
        this.callback.release();
        this.callback=null;
      }
    }
  }
  
  /**
   * Sets the rate at which sensor's values are delivered
   * @param pFrequency the frequency value
   */
  public void setSensorDelay(int pFrequency)
  {
    switch(pFrequency)
    {
    case 2: 
    	this.UpdateFrequency = SensorManager.SENSOR_DELAY_FASTEST; 
    	break;
    case 3: 
    	this.UpdateFrequency = SensorManager.SENSOR_DELAY_GAME; 
    	break;
    default: 
    	this.UpdateFrequency = SensorManager.SENSOR_DELAY_NORMAL; 
    }   
  }
  
  /**
   * Sets the axis mask resolution (by adding axis bits)
   * @param pMask the axis mask
   */
  public void setAxisMask(int pMask)
  {
    this.axisMask = pMask;
  }
  
  /**
   * Orientation accuracy tracking.
   */
  @Override
  public void onAccuracyChanged(Sensor sensor,int accuracy){}
  
  
  /**
   * Fired when the combination of parameters defined by the listener is verified.
   * @param se the sensor event information
   */
  @Override
  public void onSensorChanged(SensorEvent se)
  {
    if(se.sensor.getType()==Sensor.TYPE_ORIENTATION)
    {
      // New sensor values
      boolean shouldFire = false;
      if(callback!=null)
      {
        int expected = this.callback.getParameterCount(); 
		WDObjet[] params = new WDEntier4[expected];
		int realParams = 0;

        if( (this.axisMask & 0x01)==0x01 )
        {
        	if( realParams<expected )
        	{
        		params[realParams++] = WDCallback.createParameter( (int)se.values[0] );
        	}
    	   
    	   float motionSensor = Math.abs( this.lastValues[0] - se.values[0] );
           if( motionSensor>this.sensitivity )
           {
              shouldFire = true;
           }
        }
        else if( realParams<expected )
        {
      	   	params[realParams++] = WDCallback.createParameter( 0 );
        }

        if( (this.axisMask & 0x02)==0x02 )
        {
        	if( realParams<expected )
        	{
        		params[realParams++] = WDCallback.createParameter( (int)se.values[1] );
        	}
    	   
    	   float motionSensor = Math.abs( this.lastValues[1] - se.values[1] );
           if( motionSensor>this.sensitivity )
           {
              shouldFire = true;
           }
        }
        else if( realParams<expected )
        {
      	   	params[realParams++] = WDCallback.createParameter( 0 );
        }

        if( (this.axisMask & 0x04)==0x04 )
        {
        	if( realParams<expected )
        	{
        		params[realParams++] = WDCallback.createParameter( (int)se.values[2] );
        	}
    	   
    	   float motionSensor = Math.abs( this.lastValues[2] - se.values[2] );
           if( motionSensor>this.sensitivity )
           {
              shouldFire = true;
           }
        }
        else if( realParams<expected )
        {
      	   	params[realParams++] = WDCallback.createParameter( 0 );
        }

        
        if( shouldFire )
        {
      		this.callback.execute( params );
          this.lastValues[0] = se.values[0];
          this.lastValues[1] = se.values[1];
          this.lastValues[2] = se.values[2];
        }
      }
    }
  }
}
