/*
 * Offers two rows, and each one starts an activity for a result on the owning activity and then
 * closes the dialog. The request codes 9 and 10 let the result handler tell a camera shot from a
 * gallery pick.
 */
package com.ixnenor.mosaic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import java.io.File;

/** Takes a photo (request 9) or picks one from the gallery (request 10) for the activity. */
public class Choice_Tx_Dialog extends Dialog implements View.OnClickListener
{
	private final Activity activity;

	public Choice_Tx_Dialog(Context context)
	{
		super(context);
		// The cast means the dialog must be built with an Activity, because results come back to
		// that activity; any other Context throws here.
		activity = (Activity) context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.choice_tx_dialog);
		findViewById(R.id.tv_take_photo).setOnClickListener(this);
		findViewById(R.id.tv_choice_photo).setOnClickListener(this);
	}

	public void onClick(View v)
	{
		if (v.getId() == R.id.tv_take_photo)
		{
			File photo = new File(AACommon.getPathPhoto1());
			// Makes the app folder so that the camera has a place to write photo1.jpg.
			photo.getParentFile().mkdirs();
			Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
			activity.startActivityForResult(camera, 9);
		}
		else
		{
			activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10);
		}
		dismiss();
	}
}
