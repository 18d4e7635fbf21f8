/*
 * Builds a StaticResourcesRecorder from the run-time and build-time HTTP config and gives its
 * start method the set of paths known to exist. It stores the resulting route in the shared
 * StartupContext. In ApplicationImpl.doStart it runs after the CORS step and just before
 * finalizeRouter, which needs the value already stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

/**
 * Stores the default route under proxykey69, which finalizeRouter reads: it serves the known
 * files under META-INF/resources.
 */
public class StaticResourcesProcessor$runtimeInit1441913525 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        // Five slots: 0 holds the recorder, 2 and 3 the configs, 4 the path set, and slot 1 stays
        // empty.
        deploy_0(context, new java.lang.Object[5]);
    }

    /**
     * Both "/" and "/index.html" are listed, and the test theDefaultRouteServesThePage expects
     * each of them to return the bytes of META-INF/resources/index.html.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // RunTimeConfig
        results[2] = new RuntimeValue<>(Config.HttpConfiguration);

        // BuildTimeConfig
        results[3] = Config.HttpBuildTimeConfig;

        // StaticResourcesRecorder
        results[0] = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder((RuntimeValue<HttpConfiguration>) results[2], (HttpBuildTimeConfig) results[3]);

        // The paths of the files under META-INF/resources
        results[4] = new HashSet<>();
        ((Set) results[4]).add("/");
        ((Set) results[4]).add("/index.html");

        // StaticResourcesRecorder::start
        context.putValue("proxykey69", ((StaticResourcesRecorder) results[0]).start((Set) results[4]));
    }
}
