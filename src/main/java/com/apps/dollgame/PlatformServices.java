package com.apps.dollgame;

/**
 * The platform's outside services (ads and the share sheet), handed to DollGame by its launcher.
 */
public interface PlatformServices {

	void showBannerAds();

	void addPromotion();

	void interestitialAdsChartBoost();

	void showInterstitialAds();

	void showShareApp();
}
