package com.ixnenor.mosaic;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AACom
{
	public static boolean isFileExist(String path)
	{
		return new File(path).exists();
	}

	/** Writes the bitmap as a JPEG to dir/name, making the folder where it is missing. */
	public static void saveChoiceImage(String dir, String name, Bitmap bitmap)
	{
		// Gives false when the folder already exists; a real failure shows up as the stream's
		// IOException.
		new File(dir).mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name)))
		{
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
