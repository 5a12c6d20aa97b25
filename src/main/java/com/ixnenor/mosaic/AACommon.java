package com.ixnenor.mosaic;

import android.os.Environment;

import java.io.File;

public class AACommon
{
	/** The app's own folder, where edited pictures are saved. */
	public static String getAppPath()
	{
		// The shared external storage root, not a folder private to the app.
		return Environment.getExternalStorageDirectory().getPath() + File.separator + "ProMosaic";
	}

	public static String getCacheFilesPath()
	{
		return getAppPath() + File.separator + "cache";
	}

	/** The file that the camera writes its photo to. */
	public static String getPathPhoto1()
	{
		return getAppPath() + File.separator + "photo1.jpg";
	}
}
