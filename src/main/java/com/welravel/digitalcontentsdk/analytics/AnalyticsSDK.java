/*
 * Static entry point: init builds the analytics component for an Application, and each getter
 * reads the matching object from that component through AnalyticsInjectHelper.
 */
package com.welravel.digitalcontentsdk.analytics;

import android.app.Application;

import com.welravel.digitalcontentsdk.analytics.chartbeat.ChartbeatAnalytics;
import com.welravel.digitalcontentsdk.analytics.dmp.AdobeDMP;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureAnalytics;

public final class AnalyticsSDK {
	/**
	 * Must run before any getter unless a component was supplied through
	 * AnalyticsInjectHelper.setAnalyticsComponent; otherwise the held component is null and every
	 * getter throws NullPointerException. Calling it again replaces the component, so later
	 * getters return new instances.
	 */
	public static void init(Application application) {
		AnalyticsInjectHelper.initRoot(application);
	}

	public static Application getApplication() {
		return AnalyticsInjectHelper.getAnalyticsComponent().getApplication();
	}

	/**
	 * Repeated calls return the same instance as long as the component is not replaced.
	 */
	public static OmnitureAnalytics getOmnitureAnalytics() {
		return AnalyticsInjectHelper.getAnalyticsComponent().getOmnitureAnalytics();
	}

	public static AdobeDMP getAdobeDMP() {
		return AnalyticsInjectHelper.getAnalyticsComponent().getAdobeDMP();
	}

	public static ChartbeatAnalytics getChartbeatAnalytics() {
		return AnalyticsInjectHelper.getAnalyticsComponent().getChartbeatAnalytics();
	}
}
