/*
 * Callbacks that the onboarding view raises for its skip, start, next and back buttons.
 */
package com.nortalia.torvotec.showcase.views

interface onClickListeners {

    fun onSkipClicked()
    fun onFinishedClicked()
    fun onNextClicked()
    fun onPreviousClicked()

}
