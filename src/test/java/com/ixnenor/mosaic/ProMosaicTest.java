/*
 * Robolectric tests that launch ProMosaic through the package's launcher intent and drive it by
 * clicking its buttons. They then check the MosaicView, the "temp" preferences, the started
 * service and the activities started for a result. Menus are read from the latest pop-up window
 * and dialogs from the latest dialog. Results go back through receiveResult or by calling
 * onActivityResult directly.
 */
package com.ixnenor.mosaic;

import static com.ixnenor.mosaic.MosaicViewTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProMosaicTest
{
	private Application app;
	private ProMosaic activity;
	private MosaicView view;

	/** Starts the app as its launcher does. */
	@Before
	public void setUp()
	{
		app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.ixnenor.mosaic");
		// Checks that the launcher entry names ProMosaic before the activity is built from it.
		assertEquals(ProMosaic.class.getName(), launch.getComponent().getClassName());
		activity = Robolectric.buildActivity(ProMosaic.class, launch).setup().get();
		view = activity.findViewById(R.id.iv_content);
	}

	/** Clicks the view, then returns the dialog or pop-up list that the click opened. */
	private View open(int id)
	{
		assertTrue(activity.findViewById(id).performClick());
		// The effect, colour and mode buttons open pop-up lists, so their content view is the
		// column of rows. The other buttons open dialogs, whose decor view holds their layout.
		return id == R.id.bt_effect || id == R.id.bt_color || id == R.id.bt_mode ? shadowOf(app).getLatestPopupWindow().getContentView() : ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	@Test
	public void startsTheApp()
	{
		for (int id : new int[] { R.id.bt_load, R.id.bt_clear, R.id.bt_save, R.id.bt_mode, R.id.bt_effect, R.id.bt_mysize, R.id.bt_color })
		{
			assertTrue(activity.findViewById(id).hasOnClickListeners());
		}
		assertEquals(View.GONE, activity.findViewById(R.id.adLayout).getVisibility());
		SharedPreferences temp = app.getSharedPreferences("temp", 0);
		// Starting the activity stores a time under "Last_Use_Time".
		assertNotNull(temp.getString("Last_Use_Time", null));

		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(AAABgService.class.getName(), started.getComponent().getClassName());
		// The service start is only recorded, not run, so the test builds the service from the
		// same intent and calls startCommand. It then checks that initTime was stored and that the
		// service stopped itself.
		AAABgService service = Robolectric.buildService(AAABgService.class, started).create().startCommand(0, 1).get();
		assertNotNull(temp.getString("initTime", null));
		assertTrue(shadowOf(service).isStoppedBySelf());
		System.out.println("ProMosaic started: " + view.getWidth() + "x" + view.getHeight() + " editor");
	}

	@Test
	public void menusAndSizeDialogSetTheEditor()
	{
		((ViewGroup) open(R.id.bt_effect)).getChildAt(2).performClick();
		// Row index 2 of the effect menu chose BLUR, and the tap also dismissed the pop-up.
		assertEquals(MosaicView.Effect.BLUR, view.effect);
		assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
		((ViewGroup) open(R.id.bt_color)).getChildAt(3).performClick();
		// Picking a colour, here row 3, also switches the effect to COLOR.
		assertEquals(MosaicView.Effect.COLOR, view.effect);
		assertEquals(activity.getResources().getColor(R.color.white_green), view.mosaicColor);
		((ViewGroup) open(R.id.bt_mode)).getChildAt(1).performClick();
		// Row 1 of the mode menu is GRID.
		assertEquals(MosaicView.Mode.GRID, view.mode);

		View size = open(R.id.bt_mysize);
		SeekBar seek = size.findViewById(R.id.seek_mysize);
		assertEquals(view.getPathWidth(), seek.getProgress());
		// Setting the progress from code still fires onProgressChanged, so the view's width and
		// the label both follow it.
		seek.setProgress(55);
		assertEquals(55, view.getPathWidth());
		assertEquals("55", ((TextView) size.findViewById(R.id.tv_num_size)).getText().toString());
	}

	@Test
	public void saveWithoutAPictureAsksForOne()
	{
		TextView alert = (TextView) open(R.id.bt_save).findViewById(R.id.tv_alert);
		// With no picture chosen, save opens the alert with this message.
		assertEquals("请选择图片并修改", alert.getText().toString());
	}

	@Test
	public void backKeyAsksAndOnlyExitLeaves()
	{
		for (int button : new int[] { R.id.btn_cancle, R.id.btn_exit })
		{
			// The back key is consumed and starts ExitDialog for a result.
			assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
			ExitDialog dialog = Robolectric.buildActivity(ExitDialog.class, asked.intent).setup().get();
			dialog.findViewById(button).performClick();
			assertTrue(dialog.isFinishing());
			// The result code that the pressed button set is passed back to ProMosaic.
			shadowOf(activity).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), null);
			// Cancel runs first, so the activity is still alive when exit is tried on the second
			// pass.
			assertEquals(button == R.id.btn_exit, activity.isFinishing());
		}
	}

	/** MediaStore: a picked image's DATA column, and the scan of a camera's output file. */
	public static class Media extends ContentProvider
	{
		/**
		 * The path that query returns in its single row. When it is null, the 13-wide case shows
		 * the picture being loaded from the registered stream.
		 */
		static String data;

		public Bundle call(String method, String arg, Bundle extras)
		{
			Bundle scanned = new Bundle();
			// Returns the argument as a file Uri under EXTRA_STREAM, whatever the method name.
			scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return scanned;
		}

		public Cursor query(Uri u, String[] p, String s, String[] a, String o)
		{
			// Builds the cursor from the caller's projection with a single one-value row, which
			// suits a single-column query.
			MatrixCursor c = new MatrixCursor(p);
			c.addRow(new Object[] { data });
			return c;
		}

		public boolean onCreate() { return true; }
		public String getType(Uri u) { return null; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	/** Each picture has its own width, which tells which one the editor shows. */
	@Test
	public void loadsPictureFromGalleryOrCamera() throws Exception
	{
		File dir = app.getCacheDir();
		open(R.id.bt_load).findViewById(R.id.tv_choice_photo).performClick();
		IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		Uri file = Uri.fromFile(new File(picture(new File(dir, "a"), 11, 5)));
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
		assertEquals(11, view.edited.getWidth());
		// A cancelled result with request code 10 leaves the loaded picture as it was.
		activity.onActivityResult(10, Activity.RESULT_CANCELED, new Intent().setData(Uri.parse("file:///none")));
		assertEquals(11, view.edited.getWidth());

		Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
		Uri content = Uri.parse("content://media/external/images/media/7");
		Media.data = picture(new File(dir, "b"), 12, 5);
		// A media content Uri whose DATA column names a file loads that file.
		activity.onActivityResult(10, Activity.RESULT_OK, new Intent().setData(content));
		assertEquals(12, view.edited.getWidth());
		Media.data = null;
		shadowOf(app.getContentResolver()).registerInputStream(content, new FileInputStream(picture(new File(dir, "c"), 13, 5)));
		activity.onActivityResult(10, Activity.RESULT_OK, new Intent().setData(content));
		assertEquals(13, view.edited.getWidth());
		// After the stream-based load, the cache folder holds exactly one file.
		assertEquals(1, new File(AACommon.getCacheFilesPath()).list().length);
		Uri other = Uri.parse("content://picker/8");
		shadowOf(app.getContentResolver()).registerInputStream(other, new FileInputStream(picture(new File(dir, "d"), 15, 5)));
		// A content Uri outside the media authority is also loaded from its registered stream.
		activity.onActivityResult(10, Activity.RESULT_OK, new Intent().setData(other));
		assertEquals(15, view.edited.getWidth());

		open(R.id.bt_load).findViewById(R.id.tv_take_photo).performClick();
		IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
		// The test writes the camera's output file itself, at the path that the capture intent
		// named. The result then carries no data, so the picture can only come from that path.
		picture(new File(((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 14, 5);
		shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
		assertEquals(14, view.edited.getWidth());
	}
}
