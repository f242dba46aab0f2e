package com.bririren.jaltelor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Runs the app as a person starts it, under Robolectric: the Application from the manifest, its
 * providers (androidx.startup's initializers), then the manifest's launcher activity and the screens
 * it opens; prints the visible texts and writes a PNG screenshot (-Dapp.screenshot=path).
 * Not picked up by surefire (its name does not end in Test); started by [RunApp].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates the Application but not the manifest's providers, so the startup
        // initializers are run before any activity needs them.
        ManifestProviders.installAll()
        println("Application: ${app.javaClass.name} started; startup providers created")
        // null when no activity declares the MAIN/LAUNCHER intent filter.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            println("No launcher activity in the manifest")
            return
        }
        // setup drives create, start, postCreate, resume and visible, so the view tree exists
        // afterwards.
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        // Runs posted work, such as a delayed startActivity, before the next intent is looked for.
        shadowOf(Looper.getMainLooper()).idle()
        // follow the screens that the launcher opens (a splash screen opens the main screen)
        var next: Intent? = shadowOf(activity).nextStartedActivity
        // nextStartedActivity consumes the intent, so each is followed once; an intent without a
        // component ends the walk.
        while (next != null && next.component != null) {
            activity = Robolectric.buildActivity(
                Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        // let the first frames lay the screen out and draw it (frames follow the clock here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        println("Activity ${activity.javaClass.name} shows:")
        printTexts(activity.window.decorView)
        // A relative default resolves against the working directory.
        val out = File(System.getProperty("app.screenshot", "target/screenshots/app.png"))
        Screenshots.save(activity, out)
        println("Screenshot: ${out.absolutePath}")
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any parent is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown) return
        // Falls back to the hint when the text is blank, e.g. an empty input prints its hint.
        if (view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank())) {
            println("  ${view.javaClass.simpleName}: ${view.text.ifBlank { view.hint }}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

/**
 * `main` for exec:exec@run-app: runs [AppLauncher] with JUnitCore and always ends with exit,
 * since Robolectric leaves non-daemon threads behind.
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Set only when absent, so a -D given on the command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
        }
        // the background catalogue's remote entries come from the stand-in server (stubs/cdn)
        if (System.getProperty("app.cdn") == null) {
            System.setProperty("app.cdn", cdn.BackgroundServer.start(File("stubs/cdn")).baseUrl)
        }
        // Runs in this JVM, so the system properties set above reach the test.
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        // Flushed so every printed line is out before the process exits.
        System.out.flush()
        // Exit code 1 on any failure, so the build step calling this fails.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
