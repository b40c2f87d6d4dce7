package fr.pcsoft.wdjava.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Shake listener implementation.
 *
 */
final class ShakeListener implements SensorEventListener
{
    /**
     * State of the listener.
     */
    private boolean active;   
    
    /**
     * Callback called when a shake event is detected.
     */
    private WDCallback shakeCallback;
    
    /**
     * Callback called when the shake event is over.
     */
    private WDCallback completionCallback;
    
    /**
     * Sensitivity threshold (between 0 and 2000).
     */
    private int threshold;
    
    /**
     * Stamps to compute the periods required to detect shakes.
     */
    private final long[] timeStamps = new long[] { 0 , 0 };
    
    /**
     * Periods to detect shakes and dismiss pseudo shake occurrences.
     */
    private int startDelay;
    private int endDelay;
    
    /**
     * Flag to detect that the shaking is going on.
     */
    private boolean shaking;
    
    /**
     * The last measured values on each axis of the accelerometer.
     */
    private float mLastValues[];
    private long mLastTime;
    
    ShakeListener()
    {
        super();
        
        this.active = false;
        
        this.shakeCallback = null;
        this.completionCallback = null;
        
        this.threshold = 500;
        this.timeStamps[0] = 0;
        this.timeStamps[1] = 0;
        this.startDelay = 100;
        this.endDelay = 100;
        this.shaking = false;
        
        this.mLastValues = new float[] { -1f , -1f , -1f };
        this.mLastTime = 0;
    }

    private void reset()
    {
        this.shaking = false;
        this.mLastTime = 0;
        this.mLastValues = new float[] { -1f , -1f , -1f };
    }
    
    public void setThreshold( int pThreshold )
    {
        this.threshold = Math.max( 0 , Math.min( 2000 , pThreshold ) );
    }

    /**
     * Updates the registration content based on the information. Registers the
     * listener if necessary or unregisters if all the callbacks are cleared.
     * @param pMgr the sensor manager.
     */
    public void updateRegistration( SensorManager pMgr )
    {
        if( this.active )
        {
            if( this.shakeCallback!=null || this.completionCallback!=null )
            {
                this.reset();
            }
            else
            {
                pMgr.unregisterListener( this , pMgr.getDefaultSensor( Sensor.TYPE_ACCELEROMETER ) );
                this.active = false;
            }
        }
        else
        {
            if( this.shakeCallback!=null || this.completionCallback!=null )
            {
                pMgr.registerListener( this , pMgr.getDefaultSensor( Sensor.TYPE_ACCELEROMETER ) , SensorManager.SENSOR_DELAY_UI );
                this.active = true;
            }
        }
    }
    
    /**
     * Sets the callback called when the shake is over.
     * @param pCallback the callback 
     */
    public void setCompletionCallback( WDCallback pCallback )
    {
        this.completionCallback = pCallback;
    }
      
    /**
     * Checks the state of the listener.
     * @return <code>TRUE</code> if registered, <code>FALSE</code> otherwise
     */
    public final boolean isActive()
    {
        return this.active;
    }
      
    /**
     * Stops shake detection
     */
    public void stop() throws SensorException
    {
        SensorManager sensorMgr = SensorHelper.getAccelerometerSensorManager();
        if( sensorMgr!=null )
        {
            sensorMgr.unregisterListener( this , sensorMgr.getDefaultSensor( Sensor.TYPE_ACCELEROMETER ) );
            this.active = false;
            
            if( this.shakeCallback!=null )
            {
                this.shakeCallback.release();
                this.shakeCallback = null;
            }
            if( this.completionCallback!=null )
            {
                this.completionCallback.release();
                this.completionCallback = null;
            }
        }
    }
      
    /**
     * Shake accuracy tracking.
     */
    @Override
    public void onAccuracyChanged( Sensor sensor, int accuracy )
    {
    }
    
    public void setEndDelay( int endDelay )
    {
        this.endDelay = endDelay;
    }

    /**
     * Sets the shake callback.
     * @param pCallback the shake callback 
     */
    public void setShakeCallback( WDCallback pCallback )
    {
        this.shakeCallback = pCallback;
    }

    public void setStartDelay( int startDelay )
    {
        this.startDelay = startDelay;
    }

    /**
     * Shake detection changed.
     */
    @Override
    public void onSensorChanged( SensorEvent event )
    {
        if( event.sensor.getType()==Sensor.TYPE_ACCELEROMETER )
        {
            // Got the accelerometer measures.
            long curTime = event.timestamp/1000000;
            long diffTime = (curTime-this.mLastTime);
            float speed = Math.abs( event.values[0]+event.values[1]+event.values[2]-this.mLastValues[0]-this.mLastValues[1]-this.mLastValues[2] )/diffTime*10000;
            
            boolean isShaking = (speed>this.threshold);
            if( isShaking )
            {
                if( this.timeStamps[0]==0 )
                {
                    this.timeStamps[0] = curTime;
                }
                if( !this.shaking )
                {
                    if( curTime-this.timeStamps[0]>=this.startDelay )
                    {
                        this.timeStamps[0] = curTime;
                        
                        if( this.shakeCallback!=null )
                        {
                            this.shakeCallback.execute();
                        }
                        this.shaking = true;
                    }
                }
                this.timeStamps[1] = 0;
            }
            else if( !shaking )
            {
                this.timeStamps[0] = 0;
            }
            else if( this.shaking )
            {
                if( this.timeStamps[1]==0 )
                {
                    this.timeStamps[1] = curTime;
                }
                if( curTime-this.timeStamps[1]>=this.endDelay )
                {
                    if( this.completionCallback !=null )
                    {
                        WDObjet[] params = new WDObjet[this.completionCallback.getParameterCount()];
                        int l = params.length;
                        if( l>=1 )
                        {
                            params[0] = WDCallback.createParameter( curTime-this.timeStamps[0] );
                        }
                        this.completionCallback.execute( params );
                    }
                    this.shaking = false;
                    this.timeStamps[0] = 0;
                    this.timeStamps[1] = 0;
                }
             }      
            
            this.mLastValues[0] = event.values[0];
            this.mLastValues[1] = event.values[1];
            this.mLastValues[2] = event.values[2];
            this.mLastTime = curTime;
        }  
   }
}
