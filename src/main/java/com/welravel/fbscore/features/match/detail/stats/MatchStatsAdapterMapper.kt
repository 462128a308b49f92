/*
 * A class with no members or body, declared in the stats package.
 */
package com.welravel.fbscore.features.match.detail.stats

class MatchStatsAdapterMapper
