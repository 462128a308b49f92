/*
 * Describes one media item whose preview is itself an EditorialMedia, so previews can nest to any
 * depth.
 */
package com.welravel.fbscore.domain.entities

interface EditorialMedia {
    val id: Long
    val type: EditorialMediaType
    val description: String?
    val duration: Int?
    val aspectRatio: String?
    val event: EditorialEvent?
    val originator: EditorialMediaOriginator
    val preview: EditorialMedia?
    val links: EditorialMediaLinks?
}
