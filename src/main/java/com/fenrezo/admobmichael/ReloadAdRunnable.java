package com.fenrezo.admobmichael;

import com.google.android.gms.ads.AdRequest;

//Runnable qui recharge la bannière avec une nouvelle requête
class ReloadAdRunnable implements Runnable 
{ 
	final admobmichael outer;
	
 	ReloadAdRunnable(admobmichael outer) 
 	{ 
		this.outer = outer;
 		
 	} 

 	/**
 	 * Reads the banner and test device from the outer object when run; does nothing if no banner
 	 * exists.
 	 */
 	public void run() { 
 		
        AdRequest adRequest = new AdRequest.Builder()
 	        																.addTestDevice(outer.TestDeviceId)
 	        																.build();
 		
 		if (outer.adView != null) {
 			outer.adView.loadAd(adRequest);
 		}
 	} 
 }
