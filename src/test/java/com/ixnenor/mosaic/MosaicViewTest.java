/*
 * Robolectric tests of MosaicView. Each test starts from a 100 by 100 view showing a freshly
 * written 100 by 100 picture, with brush width 10 and red as the colour. It drives the view with
 * touch events in view coordinates and compares pixels of the edited bitmap with original(x, y).
 */
package com.ixnenor.mosaic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MosaicViewTest
{
	private MosaicView view;

	static int original(int x, int y)
	{
		// Doubling wraps above 127, so original(130, 0) has red 4. As an example, original(24, 40)
		// is rgb(48, 80, 128).
		return Color.rgb(x * 2 % 256, y * 2 % 256, 128);
	}

	/** Writes a w by h picture whose pixels all differ from their neighbours, as PNG. */
	static String picture(File file, int w, int h) throws Exception
	{
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				b.setPixel(x, y, original(x, y));
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file))
		{
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** Touches down at the first point, moves through the others and lifts at the last. */
	private void drag(float... xy)
	{
		for (int i = 0; i < xy.length; i += 2)
		{
			// With three points, index 0 is DOWN, 2 is MOVE and 4 is UP; two points give only
			// DOWN, then UP.
			touch(i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
		}
	}

	private void touch(int action, float x, float y)
	{
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private int at(int x, int y)
	{
		return view.edited.getPixel(x, y);
	}

	@Before
	public void setUp() throws Exception
	{
		view = new MosaicView(RuntimeEnvironment.getApplication(), null);
		// Laying out before loading gives the view its size, so setSrcPath fits the picture to it.
		// Here a 100 by 100 picture maps one to one onto the view.
		view.layout(0, 0, 100, 100);
		view.setSrcPath(picture(File.createTempFile("pic", ".png"), 100, 100));
		view.setPathWidth(10);
		view.setMosaicColor(Color.RED);
	}

	@Test
	public void gridMakesUniformBlocksBlurKeepsDetailAndStrokesKeepTheirEffect()
	{
		view.setPathWidth(40);
		// A 40-wide stroke along row 40 covers rows 20 to 60, which takes in the whole block from
		// row 32 to row 47.
		drag(0, 40, 100, 40);
		// The block from (16, 32) to (31, 47) takes the colour at its centre.
		for (int y = 32; y < 48; y++)
			for (int x = 16; x < 32; x++)
				assertEquals(original(24, 40), at(x, y));
		view.setEffect(MosaicView.Effect.BLUR);
		drag(0, 85, 100, 85);
		// The BLUR stroke along row 85 reaches up only to row 65, so the GRID block above it stays
		// as it was.
		assertEquals(original(24, 40), at(20, 40));
		assertNotEquals(original(50, 85), at(50, 85));
		assertNotEquals(at(20, 85), at(60, 85));
	}

	@Test
	public void gridModeFillsTheDraggedRectangleWhenTheFingerLifts()
	{
		view.setMode(MosaicView.Mode.GRID);
		view.setEffect(MosaicView.Effect.COLOR);
		touch(MotionEvent.ACTION_DOWN, 60, 70);
		touch(MotionEvent.ACTION_MOVE, 30, 30);
		// Before the finger lifts, only the outline is drawn on screen, and the edited bitmap is
		// still untouched.
		assertEquals(original(40, 40), at(40, 40));
		touch(MotionEvent.ACTION_UP, 20, 20);
		// The rectangle sorts to (20, 20) to (60, 70), so (59, 69) lies inside it and (65, 40)
		// lies outside.
		assertEquals(Color.RED, at(59, 69));
		assertEquals(original(65, 40), at(65, 40));
	}

	@Test
	public void eraseAndClearBringTheOriginalBack()
	{
		drag(10, 20, 90, 20);
		drag(10, 60, 90, 60);
		view.setErase(true);
		drag(10, 20, 90, 20);
		assertEquals(original(50, 20), at(50, 20));
		assertNotEquals(original(50, 60), at(50, 60));
		view.clear();
		assertEquals(original(50, 60), at(50, 60));
	}

	@Test
	public void loadingFitsThePictureAndMapsTouchesOntoIt() throws Exception
	{
		view.setSrcPath(picture(File.createTempFile("pic", ".png"), 400, 200));
		// A 400 by 200 picture in a 100 by 100 view scales by min(0.25, 0.5) = 0.25, which gives
		// 100 by 50.
		assertEquals(50, view.edited.getHeight());
		// The picture is centred: view row 50 is picture row 25.
		view.setEffect(MosaicView.Effect.COLOR);
		drag(10, 50, 90, 50);
		assertEquals(Color.RED, at(50, 25));
		view.setSrcPath("/no/such/picture.png");
		// A path that cannot be decoded leaves source null, so clear sets edited to null.
		assertNull(view.edited);
	}

	@Test
	public void colorStrokePaintsOnlyAlongThePathAndIsSaved()
	{
		view.setEffect(MosaicView.Effect.COLOR);
		drag(10, 50, 50, 50, 90, 50);
		// A width of 10 along row 50 covers rows 45 to 55.
		assertEquals(Color.RED, at(30, 53));
		assertEquals(original(50, 70), at(50, 70));
		int saved = BitmapFactory.decodeFile(view.save()).getPixel(50, 50);
		// JPEG encoding can shift colours slightly, so the saved red is checked within a margin.
		assertTrue(Color.red(saved) > 240 && Color.green(saved) < 16 && Color.blue(saved) < 16);
		assertNull(new MosaicView(RuntimeEnvironment.getApplication(), null).save());
	}
}
