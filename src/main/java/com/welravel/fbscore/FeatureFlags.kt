/*
 * Declares an empty class that holds no members, state or behaviour.
 */
package com.welravel.fbscore

class FeatureFlags
