package host

import androidx.startup.AppInitializer
import com.valrilix.hqtfn.startUp.AppStartUp
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric, its host here, and reports what the start did:
 * mvn -q test-compile exec:exec@start
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.method(Start::class.java, "start"))
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(AppTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name} (${app.packageName})")
        println("Startup task AppStartUp ran: ${AppInitializer.getInstance(app).isEagerlyInitialized(AppStartUp::class.java)}")
        println("API host (test environment, the server stand-in): ${config.DebugConfig.getInstance().getHost()}")
    }
}
