/*
 * Creates the main HTTP router from the Vert.x supplier under "proxykey36", along with a Mutiny
 * router built from it. It stores them under "proxykey44" and "proxykey45", where the
 * finalizeRouter task reads them as its main and Mutiny routers.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            os[2] = Config.HttpBuildTimeConfig;
            os[3] = Config.HttpConfiguration;
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) os[2];
            HttpConfiguration httpConfiguration = (HttpConfiguration) os[3];
            RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue(httpConfiguration);
            os[0] = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
            Object vertxSupplier = context.getValue("proxykey36");
            VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) os[0];
            context.putValue("proxykey44", vertxHttpRecorder.initializeRouter((Supplier) vertxSupplier));
            // The Mutiny router is built from the router just stored under "proxykey44", so that
            // put must come first.
            context.putValue("proxykey45", vertxHttpRecorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey44")));
            return;
        }
    }
}
