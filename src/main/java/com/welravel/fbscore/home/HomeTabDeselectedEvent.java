package com.welravel.fbscore.home;

/**
 * Posted when another tab than home is selected: the feed pauses its updates.
 */
public class HomeTabDeselectedEvent {
}
