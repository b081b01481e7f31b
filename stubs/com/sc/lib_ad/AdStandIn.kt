// Stand-in for the ad library (com.sc.lib_ad): the screens' ad calls run, and no ad is served.
package com.sc.lib_ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup

fun loadInformationFlowAd(container: ViewGroup) {
    container.removeAllViews()
}

fun loadInformationFlowAd(activity: Activity, container: ViewGroup) = loadInformationFlowAd(container)

fun destroyInformationFlowAd() {}

fun destroyInformationFlowAd(activity: Activity) {}

fun showInformationFlowAdAndScrollToBottom(container: ViewGroup, activity: Activity, scrollView: View) =
    loadInformationFlowAd(container)

class AdUtils private constructor() {
    companion object {
        private val instance = AdUtils()

        @JvmStatic
        fun getInstance() = instance
    }

    fun loadNewInteractionAd(activity: Activity) {}
}
