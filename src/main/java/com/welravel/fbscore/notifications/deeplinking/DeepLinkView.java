package com.welravel.fbscore.notifications.deeplinking;

/**
 * The screen that DeepLinkController answers: open the linked video, or tell why it can't.
 */
public interface DeepLinkView {

    void openVideo();

    void showErrorMessage(String msg);
}
