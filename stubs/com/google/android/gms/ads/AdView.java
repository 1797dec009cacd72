// Stand-in for the ads SDK's banner view: no ad service is reached. It logs each call that would
// reach it, answers a load later on the main thread, and measures to its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
	private String adUnitId;
	private AdSize adSize;
	private AdListener listener;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize)
	{
		this.adSize = adSize;
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		Log.i(AdRequest.TAG, "banner " + adUnitId + ": load, test device " + request.testDevice);
		// Every load here succeeds on a later main-looper turn, unlike the SDK, whose load can
		// fail and report onAdFailedToLoad instead.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run()
			{
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}

	public void pause()
	{
		Log.i(AdRequest.TAG, "banner " + adUnitId + ": pause");
	}

	public void resume()
	{
		Log.i(AdRequest.TAG, "banner " + adUnitId + ": resume");
	}

	public void destroy()
	{
		Log.i(AdRequest.TAG, "banner " + adUnitId + ": destroy");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext()));
	}
}
