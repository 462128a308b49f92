/*
 * Joins two strings with one space between them; "a" and "b" give "a b".
 */
package com.belralin.icutils.utils

internal object SpannedStringJoiner : (String, String) -> String {

  override operator fun invoke (string1 : String, string2 : String) : String {
    return string1 + " " + string2
  }
}
