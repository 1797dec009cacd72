// Stand-in for the ads SDK's AdSize: the two sizes the plug-in uses, in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize
{
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

	private final int width;
	private final int height;

	private AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public int getWidthInPixels(Context context)
	{
		return Math.round(width * context.getResources().getDisplayMetrics().density);
	}

	public int getHeightInPixels(Context context)
	{
		return Math.round(height * context.getResources().getDisplayMetrics().density);
	}
}
