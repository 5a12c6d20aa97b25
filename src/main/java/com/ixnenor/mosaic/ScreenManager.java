/*
 * One process-wide instance, reached through getScreenManager, keeps the pushed activities on a
 * stack with the most recent on top.
 */
package com.ixnenor.mosaic;

import android.app.Activity;

import java.util.Stack;

/** The shared stack of the app's screens. */
public class ScreenManager
{
	private static final ScreenManager instance = new ScreenManager();
	private final Stack<Activity> activityStack = new Stack<Activity>();

	public static ScreenManager getScreenManager()
	{
		return instance;
	}

	public void pushActivity(Activity activity)
	{
		activityStack.push(activity);
	}
}
