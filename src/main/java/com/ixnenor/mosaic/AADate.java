package com.ixnenor.mosaic;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AADate
{
	/** The current date and time as text. */
	public static String getTime()
	{
		// Locale.US keeps the digits ASCII whatever the device's language.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
	}

	/** A JPEG file name made from the current date and time, down to the millisecond. */
	public static String getDateStrName()
	{
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + ".jpg";
	}
}
