package com.ixnenor.mosaic;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Given the extra "initTime", records the start time, then stops itself. */
public class AAABgService extends Service
{
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if (intent.hasExtra("initTime"))
		{
			AAComShare.setStrToTemp(this, "initTime", AADate.getTime());
		}
		// Stopping by startId leaves the service running when a newer start request has already
		// arrived.
		stopSelf(startId);
		return START_NOT_STICKY;
	}
}
