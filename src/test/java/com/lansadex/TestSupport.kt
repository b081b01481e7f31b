/*
 * Helpers let Robolectric tests drive the app and wait for its asynchronous work. They idle the
 * main looper in a polling loop while IO threads run in real time, and read private state of Glide
 * requests and SmartRefreshLayout by reflection. A local HTTP server serves stubs/cdn/files, and
 * WithCdn starts one per test and points the app's CDN property at it.
 */
package com.lansadex

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cdn.CdnServer
import com.bumptech.glide.R
import com.lansadex.lib_net.client.RetrofitClient
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Idles the main looper until [done] holds; work on IO threads gets real time to finish. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    // done is checked before the deadline, so a condition that holds on the last pass still
    // passes; after the deadline, check throws IllegalStateException. With the default 10 s and 20
    // ms sleeps, that is at most about 500 passes.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Builds the activity that [from] started last, after checking its class. */
fun <T : Activity> next(from: Activity, cls: Class<T>): T {
    // nextStartedActivity removes the intent from the queue. It is null when nothing was started,
    // which makes the next line throw.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Lays [rv] out tall enough for its rows and returns row [i]'s view. */
fun RecyclerView.row(i: Int): View {
    // The list is measured 1080 wide and 20000 tall, both EXACTLY, so it lays out rows until 20000
    // px are filled. With 500 px rows, rows 0 to 39 get holders, and a larger i makes the !! below
    // throw.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** The model that Glide was asked to load into [view]. */
fun glideModel(view: View): Any? {
    // The tag holds the Request that Glide stored on the view. Its private model field is read by
    // name, so this throws if no request was set.
    val request = view.getTag(R.id.glide_custom_view_target_tag)
    return request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
}

/** Waits until Glide's request for [view] has loaded its picture, which then stands in place of any placeholder. */
fun showsLoaded(view: android.widget.ImageView) {
    idleUntil { (view.getTag(R.id.glide_custom_view_target_tag) as com.bumptech.glide.request.Request).isComplete }
    check(view.drawable is android.graphics.drawable.BitmapDrawable)
}

/** Starts the CDN stand-in on a free port and points the app's setting at it. */
fun startCdn(): HttpServer = CdnServer.start(0, Paths.get("stubs/cdn/files")).also {
    // Port 0 lets the system pick a free port; the real port is read back from the server's
    // address to build the base URL.
    System.setProperty(RetrofitClient.CDN_PROPERTY, "http://127.0.0.1:${it.address.port}/")
}

private fun refreshField(name: String) =
    com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

/** Runs the load-more listener that the screen registered, as a pull-up does. */
fun com.scwang.smart.refresh.layout.SmartRefreshLayout.pullUp() {
    (refreshField("mLoadMoreListener").get(this) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(this)
}

val com.scwang.smart.refresh.layout.SmartRefreshLayout.noMoreData get() = refreshField("mFooterNoMoreData").getBoolean(this)

/** The user answers the permission prompt that [activity] showed last. */
fun answerAsked(activity: Activity, grant: Boolean) {
    // Every requested permission gets the same answer, so two permissions denied give results
    // [DENIED, DENIED]. A denial revokes nothing already granted.
    val asked = shadowOf(activity).lastRequestedPermission
    if (grant) shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
    val result = if (grant) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
    val data = android.content.Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { result })
    // dispatchRequestPermissionsResult is not public, so it is called by reflection with the
    // request code and an intent shaped like the system's answer.
    org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(
        Activity::class.java, activity, "dispatchRequestPermissionsResult",
        org.robolectric.util.ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, asked.requestCode),
        org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent::class.java, data),
    )
}

/** The gallery's pictures folder. */
val pictures: java.io.File get() = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.items(): List<T> = (adapter as com.lansadex.lib_base.adapter.BaseRvAdapter<T>).data

/** Runs the CDN stand-in for each test, with the app's setting pointing at it. */
abstract class WithCdn {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server on its own
     * port, started before any subclass field is initialised.
     */
    protected val cdn = startCdn()

    @org.junit.After
    fun stopCdn() {
        cdn.stop(0)
        System.clearProperty(RetrofitClient.CDN_PROPERTY)
    }
}
