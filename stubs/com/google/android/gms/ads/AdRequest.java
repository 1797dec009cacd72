// Stand-in for the ads SDK's AdRequest: it only carries the test device it was built with.
package com.google.android.gms.ads;

public final class AdRequest
{
	// The tag under which the stand-ins log each call that would reach the ad service.
	static final String TAG = "Ads";

	final String testDevice;

	private AdRequest(String testDevice)
	{
		this.testDevice = testDevice;
	}

	public static final class Builder
	{
		private String testDevice;

		public Builder addTestDevice(String deviceId)
		{
			// Only the last device is kept here; the SDK keeps every one added.
			testDevice = deviceId;
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest(testDevice);
		}
	}
}
