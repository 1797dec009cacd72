package com.fenrezo.admobmichael;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

// Each test joins the plug-in as Unity does: the game's activity first, then the plug-in object.
@RunWith(RobolectricTestRunner.class)
public class AdmobmichaelTest
{
	private Activity activity;
	private admobmichael plugin;

	@Before
	public void createPlugin()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		plugin = new admobmichael();
	}

	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	// What the ad stand-ins were asked for.
	private static List<String> adCalls()
	{
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads"))
			calls.add(item.msg);
		return calls;
	}

	private RelativeLayout.LayoutParams initBanner()
	{
		plugin.initBanner("game", "device", "banner-id");
		idle();
		plugin.adView.measure(0, 0);
		return (RelativeLayout.LayoutParams) plugin.adView.getLayoutParams();
	}

	@Test
	@Config(qualifiers = "w640dp-h360dp")
	public void initBannerCentresRectangleInLeftPartOfWideScreen()
	{
		RelativeLayout.LayoutParams params = initBanner();
		View layout = (View) plugin.adView.getParent();

		assertFalse(plugin.isAdMini());
		assertEquals(300, plugin.adView.getMeasuredWidth());
		// Vertically centred only, so the horizontal place comes wholly from leftMargin.
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_VERTICAL]);
		assertEquals(0, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
		assertEquals(50, params.leftMargin); // (640 * 62.5 % - 300) / 2
		// After initBanner the banner layout is gone, and it sits directly in the activity's
		// content area.
		assertEquals(View.GONE, layout.getVisibility());
		assertEquals(activity.findViewById(android.R.id.content), layout.getParent());
		assertEquals(Collections.singletonList("banner banner-id: load, test device device"), adCalls());
	}

	@Test
	public void initBannerCentresSmallBannerWhereRectangleIsTooWide()
	{
		RelativeLayout.LayoutParams params = initBanner();

		// On Robolectric's default screen the 320-wide small banner is chosen, and centring
		// replaces any margin.
		assertTrue(plugin.isAdMini());
		assertEquals(320, plugin.adView.getMeasuredWidth());
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
		assertEquals(0, params.leftMargin);
	}

	@Test
	public void showAdThenHideAd()
	{
		initBanner();
		View layout = (View) plugin.adView.getParent();

		plugin.showAd();
		assertEquals(View.VISIBLE, layout.getVisibility());
		plugin.hideAd();
		assertEquals(View.GONE, layout.getVisibility());
	}

	@Test
	public void pauseResumeAndKillReachTheBanner()
	{
		initBanner();
		plugin.pauseAd();
		plugin.resumeAd();
		plugin.killAd();

		// subList(1, 4) skips the load that initBanner logged.
		assertEquals(Arrays.asList("banner banner-id: pause", "banner banner-id: resume", "banner banner-id: destroy"),
				adCalls().subList(1, 4));
	}

	@Test
	public void bannerCallsBeforeInitBannerDoNothing()
	{
		plugin.pauseAd();
		plugin.resumeAd();
		plugin.killAd();
		plugin.reloadAd();
		// Idling first lets any posted work run, so an empty log means nothing was asked of the
		// service.
		idle();

		assertEquals(Collections.emptyList(), adCalls());
	}

	@Test
	public void reloadAdLoadsTheBannerAgainWithTheTestDevice()
	{
		initBanner();
		plugin.reloadAd();

		// The reload repeats the first load exactly, test device included.
		assertEquals(Collections.nCopies(2, "banner banner-id: load, test device device"), adCalls());
	}

	@Test
	public void loadInterstitialReportsLoadedOnceTheLoadComesBack()
	{
		plugin.loadInterstitial();
		idle();
		assertFalse(plugin.isInterstitialLoaded());

		plugin.initInterstitial("interstitial-id");
		plugin.loadInterstitial();
		assertFalse(plugin.isInterstitialLoaded());
		idle();
		assertTrue(plugin.isInterstitialLoaded());
	}

	@Test
	public void showInterstitialShowsOnlyALoadedOne()
	{
		plugin.initInterstitial("interstitial-id");
		plugin.loadInterstitial();
		// Shown before the load's answer has run, so no show may reach the service.
		plugin.showInterstitial();
		assertFalse(adCalls().contains("interstitial interstitial-id: show"));

		idle();
		plugin.showInterstitial();
		assertTrue(adCalls().contains("interstitial interstitial-id: show"));
		assertFalse(plugin.isInterstitialLoaded());
	}
}
