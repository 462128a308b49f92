package com.welravel.digitalcontentsdk.core.commonmessages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public abstract class AnalyticsBase extends MessageBase {
  /**
   * Defaults to the moment the message object is created, not when it is posted.
   */
  private Date time = new Date();
  /**
   * A TreeMap keeps keys sorted and rejects null keys. addTags and addTagStrings therefore throw
   * NullPointerException on a null key.
   */
  private Map<String, Object> tags = new TreeMap<>();

  /**
   * Add a tag to the analytics data.
   *
   * @param key   a key string
   * @param value tag value object
   */
  public void addTag(String key, Object value) {
    // Checked here to give a clear error before the TreeMap would reject it.
    if (key == null) {
      throw new IllegalArgumentException("key cannot be null");
    }

    tags.put(key, value);
  }

  @SuppressWarnings("unused")
  public void addTagStrings(Map<String, String> map) {
    tags.putAll(map);
  }

  public void addTags(Map<String, Object> map) {
    tags.putAll(map);
  }

  public void clearTags() {
    tags.clear();
  }

  /**
   * @return a map of message tags
   */
  public Map<String, Object> getTags() {
    // Returns the live map, so callers' changes alter this message.
    return tags;
  }

  public Date getTime() {
    return time;
  }

  public void removeTag(String key) {
    tags.remove(key);
  }

  public void setTime(Date time) {
    if (time == null) {
      throw new IllegalArgumentException("time field cannot be null");
    }

    this.time = time;
  }
}
