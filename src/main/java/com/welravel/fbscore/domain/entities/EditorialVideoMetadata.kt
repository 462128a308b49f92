/*
 * Optional originator and playback restrictions attached to a video.
 */
package com.welravel.fbscore.domain.entities

interface EditorialVideoMetadata {
    val originator: EditorialMediaOriginator?
    val playbackRestrictions: EditorialPlaybackRestrictions?
}
