/*
 * Reuses the parent's pop-up and click handling, but inflates a row layout that also has a colour
 * swatch.
 */
package com.ixnenor.mosaic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Each row shows its colour beside its name. */
public class PopMenuList_Color extends PopMenuList
{
	public static class MenuItem_Color extends MenuItem
	{
		final int color;

		public MenuItem_Color(Drawable icon, String text, int color)
		{
			super(icon, text);
			this.color = color;
		}
	}

	public interface ListMenuListener_Color extends ListMenuListener
	{
	}

	public PopMenuList_Color(Context context)
	{
		super(context);
	}

	public void setListMenuListener_Color(ListMenuListener_Color listener)
	{
		setListMenuListener(listener);
	}

	@Override
	protected int rowLayout()
	{
		return R.layout.pro_mosaic_menu_item_color;
	}

	@Override
	protected void bindRow(View row, MenuItem item)
	{
		super.bindRow(row, item);
		// Only MenuItem_Color items may be given to this menu, because every row casts its item.
		// super.bindRow has already set the text and the icon.
		row.findViewById(R.id.view_color).setBackgroundColor(((MenuItem_Color) item).color);
	}
}
