/*
 * A null-or-empty check for strings; a string of only spaces counts as non-empty.
 */
package com.nortalia.module.base.utils

object XmlUtils {

  fun isNullOrEmpty(string: String?): Boolean {
    return string == null || string.isEmpty()
  }
}
