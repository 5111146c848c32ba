/*
 * Callback that lets permission pages ask their host to advance.
 */
package com.nortalia.trackactivity.views.permission.fragment

interface FragmentListener {
    fun onNext()
}
