/*
 * Declares an empty class with no members, parameters or behaviour.
 */
package com.welravel.fbscore.features.scores

class FixturesAdapterMapper
