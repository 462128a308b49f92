/*
 * Declares an empty TeamHeaderItemMapper class with no members or behaviour.
 */
package com.welravel.fbscore.mappers

class TeamHeaderItemMapper
