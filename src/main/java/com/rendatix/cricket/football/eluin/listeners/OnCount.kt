/*
 * Despite its name, getCount returns nothing; it receives one integer count.
 */
package com.rendatix.cricket.football.eluin.listeners

interface OnCount {
    fun getCount(count : Int)
}
