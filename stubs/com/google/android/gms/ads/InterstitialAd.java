// Stand-in for the ads SDK's full-screen ad: no ad service is reached. It logs each call that
// would reach it and answers a load later on the main thread; a shown ad is used up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd
{
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		Log.i(AdRequest.TAG, "interstitial " + adUnitId + ": load, test device " + request.testDevice);
		// Every load succeeds here; an SDK load can fail and leave isLoaded false.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run()
			{
				loaded = true;
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		Log.i(AdRequest.TAG, "interstitial " + adUnitId + ": show");
		loaded = false;
	}
}
