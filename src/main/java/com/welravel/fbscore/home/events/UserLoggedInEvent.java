package com.welravel.fbscore.home.events;

/**
 * Posted by the sign-in dialog once the user is signed in; subscribers of LoginSuccessEvent get it
 * too.
 */
public class UserLoggedInEvent extends LoginSuccessEvent {
}
