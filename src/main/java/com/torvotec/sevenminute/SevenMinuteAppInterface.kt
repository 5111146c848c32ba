/*
 * Callback contract with one method, held by SevenMinuteApp after initInterface.
 */
package com.torvotec.sevenminute

interface SevenMinuteAppInterface {
    fun syncCalorie()
}
