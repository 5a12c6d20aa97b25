/*
 * Builds a focusable pop-up whose content is a vertical column of rows, one for each MenuItem
 * passed to setItems, shown beneath an anchor view. setItems calls rowLayout and bindRow for each
 * row, so subclasses can choose the row layout and decide how an item fills it. A listener must be
 * set before any row is tapped, because the row's click handler calls it directly.
 */
package com.ixnenor.mosaic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/** A pop-up list under its anchor; tapping row i closes it and calls onItemClick(i). */
public class PopMenuList
{
	public static class MenuItem
	{
		final Drawable icon;
		final String text;

		public MenuItem(Drawable icon, String text)
		{
			this.icon = icon;
			this.text = text;
		}
	}

	public interface ListMenuListener
	{
		void onItemClick(int index);
	}

	private final LinearLayout rows;
	private final PopupWindow popup;
	private ListMenuListener listener;

	public PopMenuList(Context context)
	{
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		popup = new PopupWindow(rows, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	}

	public void setItems(List<? extends MenuItem> items)
	{
		// Clears the earlier rows, so calling setItems again replaces the list instead of adding
		// to it.
		rows.removeAllViews();
		for (int i = 0; i < items.size(); i++)
		{
			// A final copy of i lets each click handler report the index of its own row.
			final int index = i;
			View row = LayoutInflater.from(rows.getContext()).inflate(rowLayout(), rows, false);
			bindRow(row, items.get(i));
			row.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					// The pop-up closes before the listener runs.
					popup.dismiss();
					listener.onItemClick(index);
				}
			});
			rows.addView(row);
		}
	}

	protected int rowLayout()
	{
		return R.layout.pro_mosaic_menu_item;
	}

	protected void bindRow(View row, MenuItem item)
	{
		TextView name = row.findViewById(R.id.tv_name);
		name.setText(item.text);
		name.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
	}

	public void setListMenuListener(ListMenuListener listener)
	{
		this.listener = listener;
	}

	public void show(View anchor)
	{
		popup.showAsDropDown(anchor);
	}
}
