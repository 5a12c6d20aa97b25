// Stand-in for the ad SDK's online config callback, as ProMosaic implements it.
package ijk.mno.xyz.onlineconfig;

public interface OnlineConfigCallBack
{
	void onGetOnlineConfigSuccessful(String key, String value);

	void onGetOnlineConfigFailed(String key);
}
