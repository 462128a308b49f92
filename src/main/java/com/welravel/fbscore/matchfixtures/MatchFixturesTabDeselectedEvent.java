package com.welravel.fbscore.matchfixtures;

/**
 * Posted on the bus when the fixtures tab of the main screen is deselected.
 */
public class MatchFixturesTabDeselectedEvent {
}
