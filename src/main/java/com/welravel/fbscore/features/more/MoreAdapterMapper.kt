/*
 * Declares a class named MoreAdapterMapper with no members or state.
 */
package com.welravel.fbscore.features.more

class MoreAdapterMapper
