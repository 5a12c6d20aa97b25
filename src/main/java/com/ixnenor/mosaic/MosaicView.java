package com.ixnenor.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

/** Shows a picture fitted in the view; each finger stroke paints its effect into the picture. */
public class MosaicView extends View
{
	public enum Effect
	{
		COLOR, GRID, BLUR
	}

	public enum Mode
	{
		PATH, GRID
	}

	/** The side of a GRID block, in picture pixels. */
	private static final int GRID_SIZE = 16;
	/** BLUR scales the picture down by this factor and back up, smoothing it. */
	private static final int BLUR_SCALE = 8;

	Effect effect = Effect.GRID;
	Mode mode = Mode.PATH;
	int mosaicColor;
	private int pathWidth = 30;
	private boolean erase;
	private Bitmap source, gridLayer, blurLayer;
	Bitmap edited;
	private Canvas editCanvas;
	private Paint paint;
	private final Paint outline = new Paint();
	private float[] start, last;
	private RectF rect;

	public MosaicView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		outline.setStyle(Paint.Style.STROKE);
		outline.setStrokeWidth(3);
	}

	public void setEffect(Effect effect)
	{
		this.effect = effect;
	}

	public void setMode(Mode mode)
	{
		this.mode = mode;
	}

	public void setMosaicColor(int color)
	{
		mosaicColor = color;
	}

	/** The outline of the rectangle that a GRID-mode drag is drawing. */
	public void setStrokeColor(int color)
	{
		outline.setColor(color);
	}

	/** While true, painting brings the original picture back. */
	public void setErase(boolean erase)
	{
		this.erase = erase;
	}

	public int getPathWidth()
	{
		return pathWidth;
	}

	public void setPathWidth(int width)
	{
		pathWidth = width;
	}

	/** Loads the picture, scaled down when it is larger than the view, and drops earlier edits. */
	public void setSrcPath(String srcPath)
	{
		source = BitmapFactory.decodeFile(srcPath);
		if (source != null)
		{
			// Width 0 means the view is not laid out yet, so the picture keeps its size. A 400x200
			// picture in a 100x100 view gets min(0.25, 0.5) = 0.25, so 100x50.
			float scale = getWidth() == 0 ? 1 : Math.min((float) getWidth() / source.getWidth(), (float) getHeight() / source.getHeight());
			if (scale < 1)
			{
				// max(1, ...) keeps a thin side from rounding to 0, which createScaledBitmap
				// rejects.
				source = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)), Math.max(1, Math.round(source.getHeight() * scale)), true);
			}
			int w = source.getWidth(), h = source.getHeight();
			gridLayer = pixelate(source);
			// For example, 100x100 shrinks to 12x12 and is stretched back to 100x100.
			Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, w / BLUR_SCALE), Math.max(1, h / BLUR_SCALE), true);
			blurLayer = Bitmap.createScaledBitmap(small, w, h, true);
		}
		// Runs even when decoding failed, so edited becomes null and touches and drawing stop.
		clear();
	}

	/** Each GRID_SIZE square takes the colour of the picture's pixel at its centre. */
	private static Bitmap pixelate(Bitmap bitmap)
	{
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		int[] blocks = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		for (int y = 0; y < h; y++)
		{
			// Edge blocks clamp their centre to the last row or column: with h = 50, rows 48 and
			// 49 read row 49, not 56.
			int centreY = Math.min(y / GRID_SIZE * GRID_SIZE + GRID_SIZE / 2, h - 1);
			for (int x = 0; x < w; x++)
			{
				blocks[y * w + x] = pixels[centreY * w + Math.min(x / GRID_SIZE * GRID_SIZE + GRID_SIZE / 2, w - 1)];
			}
		}
		return Bitmap.createBitmap(blocks, w, h, Bitmap.Config.ARGB_8888);
	}

	/** Removes every edit and shows the original picture. */
	public void clear()
	{
		// Canvas needs a mutable bitmap, hence the mutable copy.
		edited = source == null ? null : source.copy(Bitmap.Config.ARGB_8888, true);
		editCanvas = edited == null ? null : new Canvas(edited);
		invalidate();
	}

	/** Writes the edited picture into the app's folder; null when no picture is loaded. */
	public String save()
	{
		if (edited == null)
		{
			return null;
		}
		String name = AADate.getDateStrName();
		AACom.saveChoiceImage(AACommon.getAppPath(), name, edited);
		return AACommon.getAppPath() + File.separator + name;
	}

	/** Maps the picture onto the view, fitted and centred. */
	private Matrix fit()
	{
		Matrix matrix = new Matrix();
		matrix.setRectToRect(new RectF(0, 0, edited.getWidth(), edited.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		return matrix;
	}

	/** A stroke paints the original picture when erasing, else the effect. */
	private Paint effectPaint()
	{
		Paint p = new Paint();
		p.setStrokeWidth(pathWidth);
		p.setStrokeCap(Paint.Cap.ROUND);
		Bitmap layer = erase ? source : effect == Effect.GRID ? gridLayer : effect == Effect.BLUR ? blurLayer : null;
		if (layer == null)
		{
			p.setColor(mosaicColor);
		}
		else
		{
			// The layers are the size of edited and editCanvas has no matrix, so the shader lines
			// up pixel for pixel.
			p.setShader(new BitmapShader(layer, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		}
		return p;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (edited == null)
		{
			return false;
		}
		float[] point = { event.getX(), event.getY() };
		Matrix inverse = new Matrix();
		// Touches come in view coordinates; the inverse of the fit turns them into picture pixels,
		// so view (50, 50) is picture (50, 25) for a 100x50 picture.
		fit().invert(inverse);
		inverse.mapPoints(point);
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// Effect and erase are read only here, so changing them mid-stroke applies to the next
			// stroke.
			paint = effectPaint();
			start = last = point;
		}
		if (mode == Mode.PATH)
		{
			// On ACTION_DOWN both ends are the same point, which leaves a round dot.
			editCanvas.drawLine(last[0], last[1], point[0], point[1], paint);
			last = point;
		}
		else
		{
			rect = new RectF(start[0], start[1], point[0], point[1]);
			// Makes a drag up or to the left a valid rectangle.
			rect.sort();
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				editCanvas.drawRect(rect, paint);
				rect = null;
			}
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (edited == null)
		{
			return;
		}
		canvas.concat(fit());
		canvas.drawBitmap(edited, 0, 0, null);
		if (rect != null)
		{
			canvas.drawRect(rect, outline);
		}
	}
}
