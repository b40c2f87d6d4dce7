package com.evnenor.brm;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class HttpEnvoie {
	private InputStream openHttpConnection(String urlPassed) {
		InputStream in = null;
		int response = -1;
		
		URL url;
		try {
			url = new URL(urlPassed);
		
		URLConnection  conn = url.openConnection();
		HttpURLConnection httpConn = (HttpURLConnection) conn;
		httpConn.setAllowUserInteraction(false);
		httpConn.setInstanceFollowRedirects(true);
		httpConn.setRequestMethod("GET");
		httpConn.connect();
		response = httpConn.getResponseCode();
		if (response == HttpURLConnection.HTTP_OK) {        			
			in = httpConn.getInputStream(); 
		}
	return in; 
	} catch (MalformedURLException e) {
		e.printStackTrace();
	} catch (IOException e) {
		e.printStackTrace();
	}
	return null;
	}

public	void httpRequest(final String cUrl )	{
	
	Thread thread = new Thread() {
		public void run() {
			try {
				InputStream in = openHttpConnection(cUrl);
				if (in != null)
					in.close();
			} catch (IOException e) {			
				e.printStackTrace();
			}

		}
	};
	thread.start();
}
}
