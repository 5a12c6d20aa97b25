// Stand-in for the ad SDK's banner: a plain empty view, no ad is fetched or shown.
package ijk.mno.xyz.br;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context, AdSize size)
	{
		super(context);
	}
}
