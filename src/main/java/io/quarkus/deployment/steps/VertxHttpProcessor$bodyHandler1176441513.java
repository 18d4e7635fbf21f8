/*
 * Builds a VertxHttpRecorder from the generated HTTP build-time and runtime configuration. It then
 * stores the body handler that recorder creates in the StartupContext under "proxykey31", where
 * other startup tasks can fetch it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // The array has four slots, but only indexes 0, 2 and 3 are written, and deploy_0 uses
        // them as scratch storage for intermediate objects.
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
            context.putValue("proxykey31", ((VertxHttpRecorder) os[0]).createBodyHandler());
            return;
        }
    }
}
