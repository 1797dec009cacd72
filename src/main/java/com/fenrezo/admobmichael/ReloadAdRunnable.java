package com.fenrezo.admobmichael;

import com.google.android.gms.ads.AdRequest;

//Runnable qui recharge la bannière avec une nouvelle requête
class ReloadAdRunnable implements Runnable 
{ 
	final admobmichael plugin;
	
 	ReloadAdRunnable(admobmichael plugin) 
 	{ 
		this.plugin = plugin;
 		
 	} 

 	/**
 	 * Reads the banner and test device from the plug-in when run; does nothing if no banner
 	 * exists.
 	 */
 	public void run() { 
 		
        AdRequest adRequest = new AdRequest.Builder()
 	        																.addTestDevice(plugin.TestDeviceId)
 	        																.build();
 		
 		if (plugin.adView != null) {
 			plugin.adView.loadAd(adRequest);
 		}
 	} 
 }
