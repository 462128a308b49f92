/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.welravel.fbscore.features.scores

class ScoresAdapterMapper
