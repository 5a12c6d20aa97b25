/*
 * A screen started for a result. Only the exit button sets RESULT_OK before finishing, so cancel,
 * or any other way of closing, leaves the default RESULT_CANCELED for the caller.
 */
package com.ixnenor.mosaic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** Asks whether to leave the app: exit answers RESULT_OK. */
public class ExitDialog extends Activity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myoutdialog);
		findViewById(R.id.btn_exit).setOnClickListener(this);
		findViewById(R.id.btn_cancle).setOnClickListener(this);
	}

	public void onClick(View v)
	{
		if (v.getId() == R.id.btn_exit)
		{
			setResult(RESULT_OK);
		}
		finish();
	}
}
