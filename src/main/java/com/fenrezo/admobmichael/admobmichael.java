package com.fenrezo.admobmichael;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

public class admobmichael
{
	/**
	 * Taken once when this object is created; later calls use that same activity.
	 */
	private Activity activity = UnityPlayer.currentActivity;
	AdView adView;
	private InterstitialAd  interstitialAd;
	private RelativeLayout layout;
	
	private volatile boolean isMini = false;

	private volatile boolean responseInterstitiel = false;	
	
	
	// Id de l'appareil de test, fixé par initBanner
	String TestDeviceId = "";  



//On passe l'id de l'appareil de test et l'id de la bannière ; currentAdID sert uniquement au log
	public void initBanner(String currentAdID, String testDevice, String bannerID)
	{
		// Views must be created and changed on the UI thread, so every change here is posted to
		// it.
		activity.runOnUiThread(new Runnable() {
			public void run()
			{
				//Id de l'appareil de test
				TestDeviceId = testDevice;
				
				layout = new RelativeLayout(activity);
				// Uses the longer screen side, so the result is the same in portrait and
				// landscape.
				int tailleW = Math.max(activity.getResources().getDisplayMetrics().widthPixels,activity.getResources().getDisplayMetrics().heightPixels);	
				
				int adW = AdSize.MEDIUM_RECTANGLE.getWidthInPixels(activity);	
				// Example: a 600 px rectangle on a 1280 px side gives 0.47, which is not above
				// 0.625, so the full rectangle is kept.
				float rapport = (float) adW / tailleW;
				
				// Bannière réduite si le rectangle dépasse 62,5 % de la largeur
				if (rapport > 0.625f)
					isMini = true;
				

				//Initialisation Banner de getActivity.runOnUiThread
				adView = new AdView(activity);
				adView.setAdUnitId(bannerID);
				if (!isMini)
					adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
				else
					adView.setAdSize(AdSize.BANNER);
				Log.i("Unity", "ad " + currentAdID);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice(TestDeviceId).build();
				adView.loadAd(adRequest);					

				adView.setAdListener(new AdListener() {					
					public void onAdLoaded() {
						// A hidden layout is not laid out again here; it gets laid out when it
						// becomes visible.
						if(layout.getVisibility() == View.VISIBLE){
							layout.requestLayout();
						}
					}
				});

				RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				
				if (isMini){
					adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				}
				else
				{
					adParams.addRule(RelativeLayout.CENTER_VERTICAL);
					// Centrer la pub dans les 62,5 % de gauche de l'écran
					int xSpace = Math.round(tailleW*0.625f / 2 - Math.round(adW/2f));				

					// A rectangle wider than the left 62.5 % area would give a negative margin, so
					// it is pinned to the left edge.
					if (xSpace < 0) 
						xSpace = 0;

					adParams.leftMargin = xSpace;	    	
				}
				
				layout.addView(adView.getRootView(), adParams);
				// The banner still loads while hidden and only appears after showAd.
				layout.setVisibility(View.GONE); //cacher le layout par défaut
				activity.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			}
		});  
	}

	public void initInterstitial(String intID)
	{
		activity.runOnUiThread(new Runnable() {
			public void run() {
				//initalisation interstitiel de getActivity.runOnUiThread
				interstitialAd =new InterstitialAd(activity);
				interstitialAd.setAdUnitId(intID);
			}
		});				
	}
	
	
	public void reloadAd()
	{
		activity.runOnUiThread(new ReloadAdRunnable(this));
	} 	
	

	//Fonction qui détruit la pub
	public void killAd()
	{
	    activity.runOnUiThread(new Runnable() {
	    @Override
	    public void run() {				
				// Does nothing if initBanner has not run yet.
				if (adView != null) 
				{   				
					adView.destroy();
				}				
			}
		});
							
	}
	
	//Fonction qui affiche la bannière pub
	public void showAd()
	{
		activity.runOnUiThread(new Runnable() {
			public void run() {
				layout.setVisibility(View.VISIBLE);
			}
		});		
	}
	
	//Fonction qui cache layout de la bannière
	public void hideAd()
	{
		activity.runOnUiThread(new Runnable() {
			public void run() {
				layout.setVisibility(View.GONE);
			}
		});		
	}
	
	
	//Pause banniere
	public void pauseAd()
	{
		activity.runOnUiThread(new Runnable() {
			public void run() {	
				if (adView != null) {
					adView.pause();
				}
			}
		});			
	}
	
//Activation banniere		
	public void resumeAd()
	{
		activity.runOnUiThread(new Runnable() {
			public void run() 
			{	
				if (adView != null) 
				{
					adView.resume();
				}
			}
		});
	}	
	
	//Fonction booleene pour signaler (Question puis Réponse) que l'interstitiel est bien chargé
	public boolean isInterstitialLoaded()
	{
		// Set by the listener on the UI thread and read from the caller's thread.
		return responseInterstitiel;
	}
	
	// Savoir si la pub est en mode mini
	public boolean isAdMini()
	{
		return isMini;
	}
	
	//Fonction qui lance interstitiel
	public void showInterstitial()
	{	
	 	// Cleared first so isInterstitialLoaded reports false until a new load completes.
	 	responseInterstitiel = false;			    
	 	activity.runOnUiThread(new Runnable() {		        
            @Override
            public void run() {		            	
				// If the interstitial is not ready, nothing is shown and the flag stays cleared.
				if(interstitialAd != null && interstitialAd.isLoaded()){
	 		    	interstitialAd.show();
				}
			}
        });		         
	}
		
	//charger l'interstitiel avant de le montrer
	public void loadInterstitial()
	{	
		responseInterstitiel = false;
		
	    activity.runOnUiThread(new Runnable() 
	    {			    	
		    @Override
		    public void run() {	    	
	 		    AdRequest adRequest = new AdRequest.Builder().addTestDevice(TestDeviceId).build();
	 			//charger l'interstitiel
	 			if (interstitialAd != null)
	 			{
	 				interstitialAd.loadAd(adRequest);		    			    
	 				interstitialAd.setAdListener(new AdListener() 
	 				{
		 				public void onAdLoaded() 
		 				{
		 					responseInterstitiel = true;				 				
		 				}
	 				});		    			
	 			}		    	
		    }
		});				
	}	
}
