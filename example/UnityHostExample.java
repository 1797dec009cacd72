// Plays the Unity host, which can't be had here: it sets the game's activity, creates the plug-in
// and calls it as a game's scripts would, printing what a player would see after each call.
// Robolectric plays Android. Start it with: mvn -q test -Dtest=UnityHostExample
// Optional: -DbannerId=, -DinterstitialId=, -DtestDevice=, and -Dscreen= with Robolectric qualifiers.
// Its name keeps it out of the plain test run, which takes only classes named like tests.

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fenrezo.admobmichael.admobmichael;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	private Activity activity;
	private admobmichael plugin;

	@Test
	public void run()
	{
		// Qualifiers are set before the activity is built, so the activity is created with that
		// screen size and density.
		if (System.getProperty("screen") != null)
			RuntimeEnvironment.setQualifiers(System.getProperty("screen"));
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		ShadowLog.stream = System.out;
		plugin = new admobmichael();
		String device = System.getProperty("testDevice", "example-device");

		call("initBanner", () -> plugin.initBanner("example", device, System.getProperty("bannerId", "example-banner")));
		call("initInterstitial", () -> plugin.initInterstitial(System.getProperty("interstitialId", "example-interstitial")));
		call("loadInterstitial", plugin::loadInterstitial);
		call("showAd", plugin::showAd);
		call("isInterstitialLoaded", plugin::isInterstitialLoaded);
		call("showInterstitial", plugin::showInterstitial);
		call("hideAd", plugin::hideAd);
		call("pauseAd", plugin::pauseAd);
		call("resumeAd", plugin::resumeAd);
		call("reloadAd", plugin::reloadAd);
		call("killAd", plugin::killAd);
	}

	private void call(String name, Runnable call)
	{
		System.out.println("> " + name);
		call.run();
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The plug-in's layout is taken to be the content area's first child; before initBanner
		// there is none, and no banner line prints.
		View layout = content.getChildAt(0);
		// isShown is false when the layout or any of its ancestors is not visible.
		if (layout != null && layout.isShown())
		{
			View banner = ((ViewGroup) layout).getChildAt(0);
			int[] place = new int[2];
			banner.getLocationOnScreen(place);
			System.out.println("  banner visible, " + banner.getWidth() + "x" + banner.getHeight() + " px at (" + place[0]
					+ ", " + place[1] + ") in a " + content.getWidth() + "x" + content.getHeight() + " px content area");
		}
		else if (layout != null)
			System.out.println("  banner hidden");
		// isInterstitialLoaded is read after every step, not only after its own.
		System.out.println("  isAdMini " + plugin.isAdMini() + ", isInterstitialLoaded " + plugin.isInterstitialLoaded());
	}
}
