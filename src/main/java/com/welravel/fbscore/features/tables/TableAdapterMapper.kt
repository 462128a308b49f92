/*
 * Declares TableAdapterMapper, an empty class with no members.
 */
package com.welravel.fbscore.features.tables

class TableAdapterMapper
