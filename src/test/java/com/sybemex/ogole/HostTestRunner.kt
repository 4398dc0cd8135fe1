/*
 * HostTestRunner is a RobolectricTestRunner that adjusts each test's sandbox before Robolectric's
 * own per-test setup runs. It turns on content provider installation and clears Firebase's static
 * state through the sandbox's class loader.
 */
package com.sybemex.ogole

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as Android starts an app: the manifest's content providers (Facebook, Firebase,
 * Picasso) are created before Application.onCreate. Firebase keeps the last Application in statics
 * (its apps, the topic store), which a new process would not have: they are cleared first.
 */
class HostTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // The setter is found by name and called through reflection, so a renamed method fails at
        // runtime with NoSuchMethodException, not at compile time.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val loader = sandbox.robolectricClassLoader
        // The classes are loaded through the sandbox's class loader, so these are the statics that
        // the test's instrumented code sees, not copies in the runner's own loader.
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        // clearCaches is not public here, so getDeclaredMethod and isAccessible are needed before
        // it can be invoked.
        loader.loadClass("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches")
            .apply { isAccessible = true }.invoke(null)
        // super is called last, so the Application and its providers are created only after the
        // statics have been cleared.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
