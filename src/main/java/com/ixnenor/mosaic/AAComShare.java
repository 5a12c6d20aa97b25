/*
 * Wraps the private SharedPreferences file "temp" for string and boolean values. Each setter
 * writes with commit, which saves synchronously, so the value is stored before the setter returns.
 */
package com.ixnenor.mosaic;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept across starts, in the SharedPreferences file "temp". */
public class AAComShare
{
	private static SharedPreferences temp(Context context)
	{
		return context.getSharedPreferences("temp", Context.MODE_PRIVATE);
	}

	public static void setStrToTemp(Context context, String key, String value)
	{
		temp(context).edit().putString(key, value).commit();
	}

	public static void setBoolToTemp(Context context, String key, boolean value)
	{
		temp(context).edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolFrTemp(Context context, String key)
	{
		// A key that was never stored reads as false.
		return temp(context).getBoolean(key, false);
	}
}
