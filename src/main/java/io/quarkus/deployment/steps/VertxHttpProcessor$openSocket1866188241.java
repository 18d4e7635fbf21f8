/*
 * Builds a VertxHttpRecorder from the generated HTTP configuration and calls startServer with the
 * Vert.x supplier, shutdown context and event loop count read from the StartupContext. It also
 * passes a freshly created empty handler list and fixed flags for the normal launch mode. Any
 * Throwable raised on the way is rethrown unchanged through sneakyThrow, so checked exceptions
 * escape deploy_0 even though it declares none.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Starts the HTTP server. It runs last because it needs the Vert.x supplier and the event loop
 * count already set in the context.
 */
public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        try {
            os[4] = Config.HttpBuildTimeConfig;
            os[5] = Config.HttpConfiguration;
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) os[4];
            HttpConfiguration httpConfiguration = (HttpConfiguration) os[5];
            RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue(httpConfiguration);
            os[0] = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
            os[2] = new ArrayList();
            // The list is aliased into slot 3 and read from there as handlers. Nothing is added to
            // it, so startServer receives an empty list from this task.
            os[3] = os[2];
            Object vertxSupplier = context.getValue("proxykey36");
            // The shutdown context is keyed by its class name rather than by a proxykey.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object eventLoopCount = context.getValue("proxykey17");
            List handlers = (List) os[3];
            ((VertxHttpRecorder) os[0]).startServer((Supplier) vertxSupplier, (ShutdownContext) shutdownContext,
                    LaunchMode.NORMAL, false, true, (Supplier) eventLoopCount, handlers, false);
        } catch (Throwable t) {
            // sneakyThrow itself throws t, so this throw is never reached; it only lets the catch
            // branch end in a throw under Java's flow rules.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
