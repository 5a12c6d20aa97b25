// Stand-in for the ad SDK's manager: no ad service is reached from this build. It keeps the
// calls that ProMosaic makes, and the online config, having no server to ask, always fails.
package ijk.mno.xyz;

import android.content.Context;

import ijk.mno.xyz.onlineconfig.OnlineConfigCallBack;

public class AdManager
{
	private static final AdManager INSTANCE = new AdManager();

	public static AdManager getInstance(Context context)
	{
		return INSTANCE;
	}

	public static void setIsDownloadTipsDisplayOnNotification(boolean display)
	{
	}

	public static void setIsInstallationSuccessTipsDisplayOnNotification(boolean display)
	{
	}

	public void setEnableDebugLog(boolean enable)
	{
	}

	public void init(String appId, String appSecret, boolean testMode)
	{
	}

	public void asyncGetOnlineConfig(String key, OnlineConfigCallBack callBack)
	{
		callBack.onGetOnlineConfigFailed(key);
	}
}
