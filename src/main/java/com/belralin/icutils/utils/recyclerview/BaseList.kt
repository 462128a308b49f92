/*
 * Empty singleton object with no members or state.
 */
package com.belralin.icutils.utils.recyclerview

object BaseList
