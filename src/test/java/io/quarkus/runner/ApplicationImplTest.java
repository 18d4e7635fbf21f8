/*
 * Exercises the running application end to end. One ApplicationImpl is started before all tests
 * and every test shares it, reaching it over HTTP with a single client or through the static state
 * that the startup tasks leave behind. The ordering annotation only pins the shutdown test to the
 * end, since after it the server no longer answers; the other tests carry no order and run before
 * it.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.BlockingOperationControl;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.health.api.HealthRegistry;
import io.smallrye.health.api.HealthType;
import io.smallrye.health.registry.HealthRegistries;
import io.vertx.core.Vertx;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.json.Json;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Starts the application once, on the free port that quarkus.http.port=0 picks, and calls it over
 * HTTP.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    static final HttpClient CLIENT = HttpClient.newHttpClient();
    static ApplicationImpl application;
    static String base;

    @BeforeAll
    static void start() {
        application = new ApplicationImpl();
        application.start(new String[0]);
        // Read only after start, since with port 0 the bound port is known once the socket is
        // open.
        base = "http://localhost:" + System.getProperty("quarkus.http.port");
    }

    @AfterAll
    static void stop() {
        // Stops again after the last test has already called stop. This also covers a run where
        // that test fails before its own call.
        application.stop();
    }

    static HttpResponse<String> get(String path) throws Exception {
        return CLIENT.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    static String status(HttpResponse<String> response) {
        // Reads the status field of the JSON body; a body that is not a JSON object ends the test
        // with an exception, not a failed assertion.
        return Json.createReader(new StringReader(response.body())).readObject().getString("status");
    }

    @Test
    void everyHealthEndpointAnswersUp() throws Exception {
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/ready", "/q/health/started",
                "/q/health/well", "/q/health/group" }) {
            HttpResponse<String> response = get(path);
            // The path is the assertion message, so a failure names the endpoint.
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.headers().firstValue("content-type").orElse("").startsWith("application/json"), path);
            assertEquals("UP", status(response), path);
        }
    }

    @Test
    void aDownLivenessCheckTurnsLiveDown() throws Exception {
        HealthRegistry liveness = HealthRegistries.getRegistry(HealthType.LIVENESS);
        // The check goes on the shared liveness registry, so it must be removed in finally or
        // later health tests would see DOWN.
        liveness.register("failing", () -> HealthCheckResponse.down("failing"));
        try {
            HttpResponse<String> response = get("/q/health/live");
            assertEquals(503, response.statusCode());
            assertEquals("DOWN", status(response));
        } finally {
            liveness.remove("failing");
        }
        // Confirms that removing the check brings /q/health/live back to 200.
        assertEquals(200, get("/q/health/live").statusCode());
    }

    @Test
    void anUnknownPathIsNotFound() throws Exception {
        assertEquals(404, get("/q/nothing-here").statusCode());
    }

    @Test
    void everySyntheticBeanHasALiveSupplier() {
        Map<String, Class<?>> types = Map.of(
                "io_netty_channel_EventLoopGroup", EventLoopGroup.class,
                "io_vertx_core_Vertx", Vertx.class,
                "io_vertx_ext_web_Router", io.vertx.ext.web.Router.class,
                "io_vertx_mutiny_ext_web_Router", io.vertx.mutiny.ext.web.Router.class,
                "io_smallrye_context_SmallRyeManagedExecutor", SmallRyeManagedExecutor.class,
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism", BasicAuthenticationMechanism.class,
                "io_quarkus_qute_runtime_QuteRecorder$QuteContext", QuteRecorder.QuteContext.class,
                "io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext", MessageBundleRecorder.BundleContext.class,
                "java_lang_Object", String[].class);
        // There are ten suppliers but nine type names. Each id is a type name plus a suffix after
        // its last underscore, so "io_vertx_core_Vertx_X" looks up "io_vertx_core_Vertx". The
        // names hold underscores themselves, hence lastIndexOf. With ten ids mapping to nine
        // names, at least two ids share a type.
        assertEquals(10, ArcRecorder.supplierMap.size());
        ArcRecorder.supplierMap.forEach((id, supplier) -> {
            Class<?> type = types.get(id.substring(0, id.lastIndexOf('_')));
            assertNotNull(type, id);
            // Calls each supplier, so every synthetic bean must be buildable on the started
            // application.
            assertTrue(type.isInstance(supplier.get()), id);
        });
    }

    @Test
    void blockingIsRefusedOnTheEventLoopOnly() throws Exception {
        // proxykey36 holds a Supplier of the Vertx instance. runOnContext runs the lambda on an
        // event loop thread, where the detector handed to BlockingOperationControl makes blocking
        // refused.
        Vertx vertx = (Vertx) ((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey36")).get();
        CompletableFuture<Boolean> onEventLoop = new CompletableFuture<>();
        vertx.runOnContext(v -> onEventLoop.complete(BlockingOperationControl.isBlockingAllowed()));
        assertFalse(onEventLoop.get(10, TimeUnit.SECONDS));
        // The test thread is not an event loop thread, so blocking is allowed here.
        assertTrue(BlockingOperationControl.isBlockingAllowed());
    }

    @Test
    void aRequestWithAnOriginGetsItBack() throws Exception {
        HttpResponse<String> response = CLIENT.send(HttpRequest.newBuilder(URI.create(base + "/q/health"))
                .header("Origin", "http://example.test").build(), HttpResponse.BodyHandlers.ofString());
        // The CORS handler echoes the request Origin. This relies on quarkus.http.cors being true,
        // since otherwise the CORS step stores a null handler that finalizeRouter skips.
        assertEquals("http://example.test", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }

    @Test
    void theDefaultRouteServesThePage() throws Exception {
        String page;
        // The expected body is read from the classpath copy of the same file, and both paths
        // listed by StaticResourcesProcessor must return it.
        try (InputStream in = getClass().getResourceAsStream("/META-INF/resources/index.html")) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String path : new String[] { "/", "/index.html" }) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.headers().firstValue("content-type").orElse("").startsWith("text/html"), path);
            assertEquals(page, response.body(), path);
        }
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void shutdownRefusesRequestsThenStopClosesThePort() throws Exception {
        // Triggers the graceful shutdown listener set by setupShutdown, after which the server
        // still accepts connections but answers 503. stop then closes the socket, so the send
        // fails with IOException.
        ShutdownRecorder.runShutdown();
        assertEquals(503, get("/q/health").statusCode());
        application.stop();
        assertThrows(IOException.class, () -> get("/q/health"));
    }
}
