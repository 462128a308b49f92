/*
 * Dagger component that joins AnalyticsModule, LoggerModule and EventBusModule and exposes the
 * Application and the three analytics objects built from them. Being @Singleton-scoped lets the
 * module's @Singleton providers return one shared instance per component.
 */
package com.welravel.digitalcontentsdk.analytics;

import android.app.Application;

import com.welravel.digitalcontentsdk.analytics.chartbeat.ChartbeatAnalytics;
import com.welravel.digitalcontentsdk.analytics.dmp.AdobeDMP;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureAnalytics;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusModule;
import com.welravel.digitalcontentsdk.core.logging.LoggerModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AnalyticsModule.class, LoggerModule.class, EventBusModule.class})
public interface AnalyticsComponent {
	// Each getter returns the same object on every call to one component instance, because the
	// implementation caches every provider with DoubleCheck.
	Application getApplication();
	OmnitureAnalytics getOmnitureAnalytics();
	AdobeDMP getAdobeDMP();
	ChartbeatAnalytics getChartbeatAnalytics();
}
