/*
 * Dagger module that builds the three analytics objects, each from a vendor wrapper created with
 * the held Application plus the EventBusWrapper that Dagger passes in. The Application given to
 * the constructor is the module's only state; every provider reuses it, and provideApplication
 * hands it out as a binding. All providers are @Singleton, so within one component each runs at
 * most once and every analytics object receives the same event bus instance.
 */
package com.welravel.digitalcontentsdk.analytics;

import android.app.Application;

import com.welravel.digitalcontentsdk.analytics.chartbeat.ChartbeatAnalytics;
import com.welravel.digitalcontentsdk.analytics.chartbeat.ChartbeatWrapper;
import com.welravel.digitalcontentsdk.analytics.dmp.AdobeDMP;
import com.welravel.digitalcontentsdk.analytics.dmp.AdobeDMPWrapper;
import com.welravel.digitalcontentsdk.analytics.dmp.ValueTransformer;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureAnalytics;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureWrapper;
import com.welravel.digitalcontentsdk.analytics.tags.PersistentTags;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class AnalyticsModule {
	private final Application application;

	public AnalyticsModule(Application application) {
		this.application = application;
	}

	/**
	 * Creates a new PersistentTags and OmnitureWrapper on every call; the singleton scope is what
	 * limits this to one call per component.
	 */
	@Provides @Singleton public final OmnitureAnalytics provideOmnitureAnalytics(EventBusWrapper eventBus) {
		PersistentTags persistentTags = new PersistentTags();
		OmnitureWrapper omniture = new OmnitureWrapper(application);
		return new OmnitureAnalytics(eventBus, omniture, persistentTags);
	}

	@Provides @Singleton public final ChartbeatAnalytics provideChartbeatAnalytics(EventBusWrapper eventBus) {
		ChartbeatWrapper chartbeatWrapper = new ChartbeatWrapper(application);
		return new ChartbeatAnalytics(eventBus, chartbeatWrapper);
	}

	/**
	 * A fresh ValueTransformer is built here and handed to AdobeDMP alongside its wrapper.
	 */
	@Provides @Singleton public final AdobeDMP provideAdobeDMP(EventBusWrapper eventBus) {
		AdobeDMPWrapper adobeWrapper = new AdobeDMPWrapper(application);
		return new AdobeDMP(eventBus, adobeWrapper, new ValueTransformer());
	}

	@Provides @Singleton public final Application provideApplication() {
		return application;
	}
}
