package com.welravel.fbscore.home.events;

/**
 * Posted on the bus when the user has signed in.
 */
public class LoginSuccessEvent {
}
