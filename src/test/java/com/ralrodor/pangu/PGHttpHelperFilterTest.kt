/*
 * setUp starts a loopback HTTP server on a free port, points ApiClient's PG base URL at it and
 * makes Rx's io and main schedulers run inline. tearDown closes the server and puts back both the
 * local environment's PG address and the default schedulers. answer sets the reply body, calls
 * checkUpdateGrade and collects what reached its success and error callbacks. The expected split
 * is: 200 and 678 reach success only, 300 and 600 reach both, and 500 reaches error only.
 */
package com.ralrodor.pangu

import com.ralrodor.ApiClient
import com.tencent.mmkv.MMKV
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PGHttpHelperFilterTest {
    private lateinit var server: ServerSocket
    /**
     * The test thread writes this and the server thread reads it for each reply.
     */
    @Volatile
    private var body = ""

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // With trampoline schedulers the request and both callbacks run on the calling thread, so
        // passed and failed are filled before answer returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // A local server that answers every request with the body the test sets.
        server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            while (true) {
                // Closing the socket in tearDown makes accept throw, which ends the loop and the
                // thread.
                val socket = try { server.accept() } catch (e: IOException) { break }
                socket.use {
                    val input = it.getInputStream().bufferedReader()
                    var length = 0
                    while (true) {
                        val line = input.readLine() ?: break
                        if (line.isEmpty()) break
                        // Headers are read up to the blank line. For example, "Content-Length: 12"
                        // sets length to 12, so the request body is drained before the reply is
                        // written.
                        if (line.lowercase().startsWith("content-length:")) length = line.substringAfter(':').trim().toInt()
                    }
                    repeat(length) { input.read() }
                    val bytes = body.toByteArray()
                    it.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\n" +
                            "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray() + bytes)
                }
            }
        }
        ApiClient.instance.init()
        ApiClient.instance.switchPGBaseUrl("http://127.0.0.1:${server.localPort}/")
    }

    @After
    fun tearDown() {
        server.close()
        ApiClient.instance.switchPGBaseUrl(com.common.Constants.HTTP.httpList[com.common.Constants.HTTP.LOCAL_ENVIRONMENT].HTTP_PAN_GU)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    // checkUpdateGrade hands every response the filter lets through to success.
    private fun answer(code: Int): Pair<List<Int>, List<String>> {
        body = """{"code":$code,"data":{},"desc":"desc $code"}"""
        val passed = mutableListOf<Int>()
        val failed = mutableListOf<String>()
        PGHttpHelper.checkUpdateGrade({ passed.add(it.code) }, { failed.add(it) })
        return passed to failed
    }

    @Test
    fun filterPassesResultCodesAndReportsErrorCodes() {
        assertEquals(listOf(200) to emptyList<String>(), answer(200))
        assertEquals(listOf(300) to listOf("desc 300"), answer(300))
        assertEquals(listOf(600) to listOf("desc 600"), answer(600))
        assertEquals(listOf(678) to emptyList<String>(), answer(678))
        assertEquals(emptyList<Int>() to listOf("desc 500"), answer(500))
    }
}
