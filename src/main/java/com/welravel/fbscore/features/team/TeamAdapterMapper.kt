/*
 * Declares an empty class with no members or behavior.
 */
package com.welravel.fbscore.features.team

class TeamAdapterMapper
