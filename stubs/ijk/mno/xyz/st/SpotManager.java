// Stand-in for the ad SDK's interstitial manager: it loads and shows nothing.
package ijk.mno.xyz.st;

import android.content.Context;

public class SpotManager
{
	public static final int ANIM_NONE = 0;
	private static final SpotManager INSTANCE = new SpotManager();

	public static SpotManager getInstance(Context context)
	{
		return INSTANCE;
	}

	public void loadSpotAds()
	{
	}

	public void setAnimationType(int type)
	{
	}
}
