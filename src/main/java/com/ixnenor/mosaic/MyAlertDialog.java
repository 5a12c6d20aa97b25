/*
 * A title-less dialog with one message line and one button. setMessage and setPositiveButton look
 * up their views in the layout that the constructor sets.
 */
package com.ixnenor.mosaic;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class MyAlertDialog extends Dialog
{
	public MyAlertDialog(Context context)
	{
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_alert_dialog);
	}

	public void setMessage(String message)
	{
		((TextView) findViewById(R.id.tv_alert)).setText(message);
	}

	public void setPositiveButton(String text, View.OnClickListener listener)
	{
		Button ok = findViewById(R.id.btn_ok);
		ok.setText(text);
		ok.setOnClickListener(listener);
	}
}
