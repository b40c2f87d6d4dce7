package fr.pcsoft.wdjava.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.ProcedureReference;
import fr.pcsoft.wdjava.core.utils.WaitableTask;

public class SensorHelper
{
	private static final String[] WDAPISENSOR =  new String[] {
			decodeChars(toCharArray("Lt} }*bn/f=~y>}.cu?g0v~#l!c")),
			decodeChars(toCharArray("\u001cRR\u0003F\u001d")),
			decodeChars(toCharArray("L{y3}:ey/j.gh5|=hu=y do9k#r")),
			decodeChars(toCharArray("Lv\u007f3l#rn?d*cn5v.uo5g;"))};

	static SensorEventListener sensorListener = null;
	
	/**
	* Listener of the motion tracking.
	*/
	private static AccelerometerListener _accelerometerListener = null;
	  
	/**
	* Listener of the orientation tracking.
	*/
	private static OrientationListener _orientationListener = null;
		
	/**
	* Listener of the shake detection.
	*/
	private static ShakeListener _shakeListener = null;
	
	static
	{
		AppContext.getInstance().addListener(new SensorShutdownHook());
	}
	
	
	/**
	 * Reads a given axis value.
	 * @param axis the axis
	 * @return the axis's value
	 * @throws fr.pcsoft.wdjava.sensor.SensorException in case of issues
	 */
	public static final int readAxisValue( int axis ) throws SensorException
	{
		int r=0;
		SensorManager sensors=getOrientationSensorManager();
		
		WaitableTask accessor = new AxisReader( axis , sensors );
		try 
		{
			accessor.execute( 0 , "" , 0 );
		}
		catch( Exception e )
		{
			throw new SensorException( ResourceLoader.getMessageFormatted( WDAPISENSOR[2] , new String[0] ) , e.getMessage() );
		}
		finally
		{
			// On se désinscrit des événements de capteurs.
			if( sensorListener!=null )
			{
				sensors.unregisterListener( sensorListener , sensors.getDefaultSensor( Sensor.TYPE_ORIENTATION ));
				sensorListener=null;
			}
		}		
		Integer axisValue = (Integer)accessor.getResult();
		if( axisValue!=null )
		{
			r = axisValue;
		}
		return r;
	}

	/**
	 * Obtient le {@link SensorManager} pour les valeurs de sensors.
	 * @return le {@link SensorManager} pour les valeurs de sensors.
	 * @throws fr.pcsoft.wdjava.sensor.SensorException si aucun capteur d'orientation n'est disponible
	 */
	static SensorManager getOrientationSensorManager() throws SensorException
	{
		SensorManager sm=(SensorManager)AppContext.getInstance().getSystemService( WDAPISENSOR[1] );
		if( sm.getDefaultSensor( Sensor.TYPE_ORIENTATION )==null )
		{
			throw new SensorException( ResourceLoader.getMessageFormatted( WDAPISENSOR[0] , new String[0] ) );
		}
		return sm;
	}
	
	/**
	 * Obtient le {@link SensorManager} pour les valeurs de l'accelerometre
	 * @return le {@link SensorManager} pour les valeurs de l'accelerometre
	 * @throws fr.pcsoft.wdjava.sensor.SensorException en cas d'erreur
	 */
	static SensorManager getAccelerometerSensorManager() throws SensorException
	{
	    SensorManager sm=(SensorManager)AppContext.getInstance().getSystemService( WDAPISENSOR[1] );
	    if( sm.getDefaultSensor( Sensor.TYPE_ACCELEROMETER )==null )
	    {
	      throw new SensorException( ResourceLoader.getMessageFormatted( WDAPISENSOR[3] , new String[0] ) );
	    }
	    return sm;
	}
	  
	/**
	 * Starts the motion detection.
	 * @param pCallback the callback to call when a motion is detected
	 * @param pAxis	combination of the bits 1, 2 and 4 selecting the axes to watch
	 * @param pPeriod	sensor rate (2: fastest, 3: game, otherwise normal)
	 * @param pSensibility	minimal variation on an axis to trigger the callback
	 * @throws fr.pcsoft.wdjava.sensor.SensorException in case of issues
	 */
	public static final void startMotion( ProcedureReference pCallback , int pAxis , int pPeriod , double pSensibility ) throws SensorException
	{
	    SensorManager sm=SensorHelper.getAccelerometerSensorManager();
	    
	    WDCallback cb = null;
	    if( !pCallback.toString().equals("") )
	    {
	    	if( _accelerometerListener==null )
	    	{
	    		_accelerometerListener=new AccelerometerListener();
	    	}
	    	
	    	_accelerometerListener.setAxisMask( pAxis );
	    	_accelerometerListener.setSensorDelay( pPeriod );
	    	_accelerometerListener.setThreshold( pSensibility );
	    	
	    	cb = WDCallback.create( pCallback , -1 , true );
	    }
	    if( _accelerometerListener!=null )
	    {
	    	_accelerometerListener.setCallback( cb );
	    	_accelerometerListener.updateRegistration( sm );	
	    	if( !_accelerometerListener.isActive() )
	    	{
	    		_accelerometerListener = null;
	    	}
	    }
	}
	  
	/**
	 * Starts the orientation detection.
	 * @param pCallback the callback to call when a motion is detected
	 * @param pAxis combination of the bits 1, 2 and 4 selecting the axes to watch
	 * @param pPeriod sensor rate (2: fastest, 3: game, otherwise normal)
	 * @param pSensibility motion sensibility in degree
	 * @throws fr.pcsoft.wdjava.sensor.SensorException in case of issues
	 */
	public static final void startOrientation( ProcedureReference pCallback , int pAxis , int pPeriod , int pSensibility ) throws SensorException
	{
		SensorManager sm=getOrientationSensorManager();
		
		WDCallback cb=null;
		if( !pCallback.toString().equals("") )
		{
			if( _orientationListener==null )
			{
				_orientationListener=new OrientationListener();
			}
			_orientationListener.setAxisMask( pAxis );
			_orientationListener.setSensorDelay( pPeriod );
			_orientationListener.setThreshold( pSensibility );
			
			cb=WDCallback.create( pCallback , -1 , true );
		}
		if( _orientationListener!=null )
		{
			_orientationListener.setCallback( cb );
			_orientationListener.updateRegistration( sm );
			
			if( !_orientationListener.isActive() )
			{
				_orientationListener=null;
			}
		}
	}
	
	/**
	 * Starts a shake recognition.
	 * @param pCallback the proxy method to be call as the shake is detected
	 * @param pSensibility motion sensitivity threshold
	 * @param pMinDuration minimum duration in milliseconds to trigger shake callbacks
	 * @param pMaxDuration delay in milliseconds without shaking before the end of the shake is reported
	 * @param pShakeCallback type of callback to trigger (true=shake callback / false=completion callback)
	 * @throws fr.pcsoft.wdjava.sensor.SensorException in case of issues
	 */
	public static final void startShake( ProcedureReference pCallback , int pSensibility , int pMinDuration , int pMaxDuration , boolean pShakeCallback ) throws SensorException
	{
	    SensorManager sm=SensorHelper.getAccelerometerSensorManager();
	    
	    WDCallback cb = null;
	    if( !pCallback.toString().equals("") ) 
	    {
	    	if( _shakeListener==null )
	    	{
	    		_shakeListener=new ShakeListener();
	    	}
	    	_shakeListener.setStartDelay( pMinDuration );
	    	_shakeListener.setEndDelay( pMaxDuration );
	    	_shakeListener.setThreshold( pSensibility );
	    	
	    	cb = WDCallback.create( pCallback ,-1 , true );
	    }
	    if( _shakeListener!=null )
	    {
	    	if( pShakeCallback )
	    	{
	    		_shakeListener.setShakeCallback( cb );
	    	}
	    	else
	    	{
	    		_shakeListener.setCompletionCallback( cb );
	    	}
	    	_shakeListener.updateRegistration( sm );	
	    	if( !_shakeListener.isActive() )
	    	{
	    		_shakeListener = null;
	    	}
	    }
	}
	  
	/**
	 * Stops all sensors.
	 * @throws fr.pcsoft.wdjava.sensor.SensorException in case of issues
	 */
	public static final void stopAll() throws SensorException
	{
		if( _shakeListener!=null )
		{
			_shakeListener.stop();
			_shakeListener=null;
		}
		if( _accelerometerListener!=null )
		{
			_accelerometerListener.stop();
			_accelerometerListener=null;
		}
		if( _orientationListener!=null )
		{
			_orientationListener.stop();
			_orientationListener=null;
		}
	}
	
	final static void release() throws SensorException
	{
		stopAll();
	}
	
	private static String decodeChars(char[] as) 
	{
      for (int i = 0, length = as.length ; length > i ; i++) 
      {
          char c = as[i];
          switch (i % 5) {
              case 0:
                  c = (char) (c ^ 'o');
                  break;
              case 1:
                  c = (char) (c ^ '7');
                  break;
              case 2:
                  c = (char) (c ^ '<');
                  break;
              case 3:
                  c = (char) (c ^ 'p');
                  break;
              default:
                  c = (char) (c ^ ')');
                  break;
          }
          as[i] = c;
      }
      return new String(as).intern();
  }

  private static char[] toCharArray(String value) {
      char[] array = value.toCharArray();
      if (array.length < 2) {
          array[0] = (char) (array[0] ^ ')');
      }
      return array;
  }

}
