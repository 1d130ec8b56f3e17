package com.belleren.testing

import com.belleren.common.utils.BackendHost
import com.belleren.stubserver.StubServer
import java.net.ServerSocket

/**
 * The stub backend for a test class: a fresh server from the seed data on a free port of this
 * machine, and the app's setting `vic.backend` pointing every host the app names at it.
 * Call start() from @BeforeClass (before the app is created) and stop() from @AfterClass.
 */
object TestBackend {
    lateinit var server: StubServer
    var port = 0

    val url get() = "http://127.0.0.1:$port"

    fun start() {
        port = ServerSocket(0).use { it.localPort }
        server = StubServer(StubServer.seed(), port).also { it.start() }
        System.setProperty(BackendHost.PROPERTY, url)
    }

    fun stop() {
        server.stop()
        System.clearProperty(BackendHost.PROPERTY)
    }
}
