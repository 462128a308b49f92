/*
 * Declares an empty singleton object with no members.
 */
package com.belralin.icutils.utils

object Installation
