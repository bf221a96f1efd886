package com.apps.dollgame.stub;

import com.apps.dollgame.PlatformServices;

/**
 * Desktop stand-in for the phone's ad services and share sheet: it shows no ad and opens no
 * share sheet, it only prints each request.
 */
public class DesktopPlatformServices implements PlatformServices {

	@Override
	public void showBannerAds() {
		System.out.println("[platform] banner ad requested");
	}

	@Override
	public void addPromotion() {
		System.out.println("[platform] promotion requested");
	}

	@Override
	public void interestitialAdsChartBoost() {
		System.out.println("[platform] Chartboost interstitial requested");
	}

	@Override
	public void showInterstitialAds() {
		System.out.println("[platform] interstitial ad requested");
	}

	@Override
	public void showShareApp() {
		System.out.println("[platform] share app requested");
	}
}
