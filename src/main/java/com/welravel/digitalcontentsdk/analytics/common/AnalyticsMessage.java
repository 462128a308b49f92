/*
 * Adds application-data tag injection to the timestamped tag map of analytics messages.
 * injectTags(AppBaseData) only stores the data, and the no-argument injectTags later copies its
 * additionalData into getTags. That no-argument call does nothing until the data has been stored.
 */
package com.welravel.digitalcontentsdk.analytics.common;

import com.welravel.digitalcontentsdk.analytics.tags.PersistentTags;
import com.welravel.digitalcontentsdk.core.commonmessages.AnalyticsBase;

public abstract class AnalyticsMessage extends AnalyticsBase {
  private AppBaseData appBaseData;

  public AppBaseData getAppBaseData() {
    return appBaseData;
  }

  /**
   * Adds persistent tags to the message.
   *
   * @param persistentTags persistent tags to add/inject
   */
  public void injectPersistentTags(PersistentTags persistentTags) {
    // Writes through getTags, so subclasses that override it receive the entries, and existing
    // keys are overwritten.
    this.getTags().putAll(persistentTags.getTags());
  }

  public void injectTags() {
    if (appBaseData != null) {
      this.getTags().putAll(appBaseData.getAdditionalData());
    }
  }

  public void injectTags(AppBaseData appBaseData) {
    if (appBaseData == null) {
      throw new IllegalArgumentException("appBaseData cannot be null");
    }

    // Stores the data without copying tags; the no-argument injectTags must run afterwards to
    // merge them.
    this.appBaseData = appBaseData;
  }

  @Override
  public String toString() {
    return "AnalyticsMessage{" +
        "time=" + getTime() +
        ", tags=" + getTags() +
        '}';
  }
}
