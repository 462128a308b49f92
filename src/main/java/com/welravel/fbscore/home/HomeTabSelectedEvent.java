package com.welravel.fbscore.home;

/**
 * Posted when the home tab is selected: the feed resumes its updates.
 */
public class HomeTabSelectedEvent {
}
