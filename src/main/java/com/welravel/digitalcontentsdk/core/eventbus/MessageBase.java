package com.welravel.digitalcontentsdk.core.eventbus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class MessageBase {
  /**
   * A HashMap permits null keys and null values.
   */
  private Map<String, String> values = new HashMap<>();

  /**
   * @param key key to check
   * @return true if the specified key exists in the map of values
   */
  public boolean containsValue(String key) {
    // Checks the keys. It is the way to tell a missing key from one stored with a null value.
    return values.containsKey(key);
  }

  /**
   * @param key key
   * @return value if found key exists in the map of values, null otherwise
   */
  public String getValue(String key) {
    // Returns null both for a missing key and for a key stored with null.
    return values.get(key);
  }

  /**
   * @return a map of values - see #setValue
   */
  public Map<String, String> getValues() {
    return values;
  }

  @SuppressWarnings("unused")
  public Set<String> keySet() {
    return values.keySet();
  }

  public String logMessage() {
    // Uses toString, so a subclass override changes the log text.
    return String.format("Event: %s", toString());
  }

  public void post() {
    // The wrapper is looked up on each call, so a wrapper registered later is used. If none is
    // registered, this fails.
    EventBusModule.getRegisteredEventBusWrapper().post(this);
  }

  public void postSticky() {
    EventBusModule.getRegisteredEventBusWrapper().postSticky(this);
  }

  /**
   * Adds / updates a value for the message. Used for storing arbitrary and custom string values over messages.
   * Note, that when you use MessageBase.toString() these values aren't automatically added to the log, unless you
   * override it.
   *
   * @param key   - key to add
   * @param value - corresponding value
   */
  public void setValue(String key, String value) {
    values.put(key, value);
  }

  @Override
  public String toString() {
    // Only the class name. Values and tags are left out unless a subclass overrides this.
    return getClass().getSimpleName();
  }
}
