/*
 * Builds an HttpSecurityRecorder from two configs: the run-time HTTP config, wrapped in a
 * RuntimeValue, and the bare build-time HTTP config. It then publishes what setupBasicAuth returns
 * into the shared StartupContext. ApplicationImpl.doStart runs it before SyntheticBeansProcessor
 * initRuntime, which depends on that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Stores the BasicAuthenticationMechanism supplier under proxykey16, which SyntheticBeansProcessor
 * initRuntime reads.
 */
public class HttpSecurityProcessor$setupBasicAuth1484083709 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupBasicAuth");
        // Four slots: 0 holds the recorder, 2 and 3 hold the two configs, and 1 is never written.
        deploy_0(context, new java.lang.Object[4]);
    }

    /**
     * There is no catch here, so an exception from the recorder goes straight to the loop in
     * ApplicationImpl.doStart, which logs it, closes the context and rethrows.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // RunTimeConfig
        results[2] = new RuntimeValue<>(Config.HttpConfiguration);

        // BuildTimeConfig
        results[3] = Config.HttpBuildTimeConfig;

        // HttpSecurityRecorder
        results[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder((RuntimeValue<HttpConfiguration>) results[2], (HttpBuildTimeConfig) results[3]);

        // HttpSecurityRecorder::setupBasicAuth
        context.putValue("proxykey16", ((HttpSecurityRecorder) results[0]).setupBasicAuth((HttpBuildTimeConfig) results[3]));
    }
}
