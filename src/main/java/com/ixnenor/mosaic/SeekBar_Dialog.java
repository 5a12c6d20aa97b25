/*
 * Ties a seek bar and a number label to the MosaicView's PATH brush width. Both start from the
 * view's current width. Each change in progress, whether made by the user or by code, is written
 * to the view and to the label.
 */
package com.ixnenor.mosaic;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

/** Sets the width of the editor's PATH brush. */
public class SeekBar_Dialog extends Dialog implements SeekBar.OnSeekBarChangeListener
{
	private final MosaicView mosaicView;
	private final TextView tvNumSize;

	public SeekBar_Dialog(Context context, MosaicView mosaicView)
	{
		super(context);
		this.mosaicView = mosaicView;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.seekbar_dailog);
		tvNumSize = findViewById(R.id.tv_num_size);
		tvNumSize.setText(String.valueOf(mosaicView.getPathWidth()));
		SeekBar seek = findViewById(R.id.seek_mysize);
		// The width ranges from 0 to 100, and the bar clamps any starting width above 100.
		seek.setMax(100);
		seek.setProgress(mosaicView.getPathWidth());
		seek.setOnSeekBarChangeListener(this);
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		mosaicView.setPathWidth(progress);
		tvNumSize.setText(String.valueOf(progress));
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
