package com.welravel.fbscore.entities

/**
 * Image crops for editorial pictures: [crop] replaces the "{width}x{height}" placeholder of an
 * editorial file reference (buildCropUrl).
 */
enum class EditorialCropSize(val crop: String) {
    ASPECT_RATIO_16_9("640x360"),
    ASPECT_RATIO_16_9_LARGE("1280x720"),
    ASPECT_RATIO_4_3("640x480"),
    ASPECT_RATIO_4_3_LARGE("1024x768"),
}
