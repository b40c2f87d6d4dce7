package com.evnenor.brm;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

public class GSMLocation {
	TelephonyManager telephonyManager;
	GsmCellLocation gsmCellLocation;
	CdmaCellLocation cdmaCellLocation;
	Context context;

	public GSMLocation(Context ctx) {
		super();
		this.context = ctx;
		telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Only the cell location type of the current network is available
		CellLocation cellLocation = telephonyManager.getCellLocation();
		if (cellLocation instanceof GsmCellLocation)
			gsmCellLocation = (GsmCellLocation) cellLocation;
		if (cellLocation instanceof CdmaCellLocation)
			cdmaCellLocation = (CdmaCellLocation) cellLocation;
	}

	public String getLac() {
		String Lac;
		int i;
		if (gsmCellLocation == null || ((i = gsmCellLocation.getLac()) == -1))
			Lac = "unknown";
		else
			Lac = Integer.toHexString(i);
			return Lac;
	}

	public String getCid() {
		String Cid;
		int i;
		if (gsmCellLocation == null || ((i = gsmCellLocation.getCid()) == -1))
			Cid = "unknown";
		else
			Cid = Integer.toHexString(i);
			return Cid;
	}

	public String getBaseStationId() {
		String BaseStationId;
		int i;
		if (cdmaCellLocation == null || (i = cdmaCellLocation.getBaseStationId()) == -1)
			BaseStationId = "unknown";
		else
			BaseStationId = Integer.toHexString(i);
			return BaseStationId;
	}

	public String getSystemId() {
		String SystemId;
		int i;
		if (cdmaCellLocation == null || (i = cdmaCellLocation.getSystemId()) == -1)
			SystemId = "unknown";
		else
			SystemId = Integer.toHexString(i);
			return SystemId;

	}

	public String getNetworkId() {

		String NetworkId;
		int i;
		if (cdmaCellLocation == null || (i = cdmaCellLocation.getNetworkId()) == -1)
			NetworkId = "unknown";
		else
			NetworkId = Integer.toHexString(i);
			return NetworkId;
	}

	public String getBaseStationLatitude() {
		String BaseStationLatitude;
		int i;
		if (cdmaCellLocation == null || (i = cdmaCellLocation.getBaseStationLatitude()) == -1)
			BaseStationLatitude = "unknown";
		else
			BaseStationLatitude = Integer.toHexString(i);
			return BaseStationLatitude;

	}

	public String getBaseStationLongitude() {
		String BaseStationLongitude;
		int i;
		if (cdmaCellLocation == null || (i = cdmaCellLocation.getBaseStationLongitude()) == -1)
			BaseStationLongitude = "unknown";
		else
			BaseStationLongitude = Integer.toHexString(i);
		return BaseStationLongitude;

	}
}
