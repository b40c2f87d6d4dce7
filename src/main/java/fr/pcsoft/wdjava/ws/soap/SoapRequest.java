package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.android.AndroidVersion;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.loader.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.net.HttpAuthentication;
import fr.pcsoft.wdjava.ws.api.SoapConfig;
import fr.pcsoft.wdjava.ws.api.SoapStyle;
import fr.pcsoft.wdjava.ws.marshal.StringMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.TypeMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.ValueMarshal;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class SoapRequest
{

	private static final String [] strings = new String[]
		{ 
    			decode("\u0012\u0000\u0023\u004d\u000c") 			// 0
    	,	decode("\u0079\u0033\u0002\u007f\"\u0079\u0033\u0003\u0069\u003b\u0072\u003e\u001a\u0061\"\u007d\u003e\u0007\u0073")	// 1 
    	, 	decode("\u0079\u0033\u0002\u007f\"\u0079\u0033\u0003\u0069\u003b\u0072\u003e\u0011\u006e\u0030\u006e\u002e\u0019\u0064\u002b\u006b\u0032") // 2
    	,   decode("\u007d\u0014\u0024\u0048\u001b\u004e\u0008\u002a\u0041\u0000\u0055\u000e\u003e")			// 3
    };
				
	private static final TypeMarshal typeMarshal = new TypeMarshal(); 
	private static final ValueMarshal valueMarshal = new ValueMarshal();
	private static final StringMarshal stringMarshal = new StringMarshal();
	
	private SoapSerializationEnvelope envelope;
	private String endpoint;
	private String namespace;
	private String userName	 = null;
	private String password  = null;	
	
	public SoapRequest(SoapConfig config, String username, String password) {
		configure(config);
		this.userName = username;
		this.password = password;
	}

	private final void configure(SoapConfig config) {
		
		if (FileUtils.getPlatform() != Platform.ANDROID 
				&& !FileUtils.checkVersion(160))
			WDErreurManager.raiseError(ResourceLoader.getMessageFormatted(strings[1], new String[0]));		

		if (FileUtils.getPlatform() == Platform.ANDROID 
				&& !FileUtils.checkAndroidVersion(AndroidVersion.FROYO)) {
			// Vieux mobiles
			WDErreurManager.raiseError(ResourceLoader.getMessageFormatted(strings[2], new String[0]));
		}
		
		namespace = config.getService().getDefinitions().getTargetNamespace().getUri();
		endpoint  = config.getSoapAction();
		if (endpoint == null) {
			endpoint = namespace + (namespace.endsWith("")?"":"") + config.getName();
		}

		// Creates soap object
		int envVersion = config.getProtocol().getVersion() == SoapVersion.VERSION_12 ? 120 : 110;		
		envelope = config.getStyle() == SoapStyle.DOCUMENT 
				? new DocumentEnvelope(this, envVersion)
				: new SoapSerializationEnvelope(envVersion);
		
		typeMarshal.register(envelope);
		valueMarshal.register(envelope);
		stringMarshal.register(envelope);
				
		SoapObject body = new SoapObject(namespace, config.getName());			
		envelope.setOutputSoapObject(body);		
				
		if (config.getLocation().getUrl().indexOf(strings[0]) > 0) {
			envelope.dotNet = true;
		}
				
		envelope.implicitTypes = true;
	}	

	public final List<HeaderProperty> getHeaders()
	{
		if ((userName != null && !userName.equals("")) || (password != null && !password.equals("")))
		{
			//	On calcule l'en tête http d'authentification
			List<HeaderProperty> idHeaderProperty=new ArrayList<HeaderProperty>(1);
			idHeaderProperty.add(new HeaderProperty(strings[3],HttpAuthentication.getHeaderValue(userName, password)));
			return idHeaderProperty;
		}
		return null;
	}
	
	public final String getEndpoint()
	{
		return endpoint;
	}
	
	public final SoapSerializationEnvelope getEnvelope()
	{
		return envelope;
	}
	
	public final SoapObject getBody()
	{
		return (SoapObject) envelope.bodyOut;
	}
	
  	// --------------------------------------------------------------------------------------------------------------------
	private static String decode(String s){char[] chars=s.toCharArray();if(chars.length<2){chars[0]^=116;}final int n=chars.length;for(int i=0;i<n;++i){char c=chars[i];int k;switch(i%5){case 0:k=60;break;case 1:k=97;break;case 2:k=80;break;case 3:k=32;break;default:k=116;}chars[i]=(char)(c^k);}return String.valueOf(chars).intern();}		
}
