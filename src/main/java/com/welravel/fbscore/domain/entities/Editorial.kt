/*
 * Describes one editorial item in which only id and type are required, and every other section may
 * be null.
 */
package com.welravel.fbscore.domain.entities

interface Editorial {
    val id: Long
    val type: EditorialType
    val date: EditorialDate?
    val headline: EditorialHeadline?
    val body: EditorialBody?
    val media: List<EditorialMedia>?
    val links: EditorialLinks?
    val significance: EditorialSignificance?
    val sensitiveVideo: Boolean?
}
