/*
 * Creates a separate router through VertxHttpRecorder.initializeRouter, stores it under
 * "proxykey73", and registers six SmallRye health handlers on it as blocking routes. These cover
 * "/health" plus its "/live", "/ready", "/group", "/well" and "/started" subpaths. Each route
 * follows the same pattern: build a BasicRoute with a path, create the handler, read the router
 * back from the context, and call addRoute. The finalizeRouter task reads the same "proxykey73"
 * key and mounts this router under "/q/" on the main router.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Index 0 holds the recorder, and indexes 26 and 27 hold the configs. Indexes 2 to 25 hold
        // four entries per health route: the route, its alias, the handler and its alias (for
        // example 2, 3, 4, 5 for "/health").
        deploy_0(context, new Object[28]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            os[26] = Config.HttpBuildTimeConfig;
            os[27] = Config.HttpConfiguration;
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) os[26];
            HttpConfiguration httpConfiguration = (HttpConfiguration) os[27];
            RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue(httpConfiguration);
            os[0] = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
            Object vertxSupplier = context.getValue("proxykey36");
            VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) os[0];
            // Every addRoute call below reads the router back through "proxykey73" instead of
            // using this returned value directly, so this put has to come before them.
            context.putValue("proxykey73", vertxHttpRecorder.initializeRouter((Supplier) vertxSupplier));
            os[2] = new BasicRoute();
            BasicRoute basicRoute = (BasicRoute) os[2];
            basicRoute.setPath("/health");
            os[3] = basicRoute;
            os[4] = new SmallRyeHealthHandler();
            SmallRyeHealthHandler smallRyeHealthHandler = (SmallRyeHealthHandler) os[4];
            os[5] = smallRyeHealthHandler;
            Object healthRouter = context.getValue("proxykey73");
            BasicRoute healthRoute = (BasicRoute) os[3];
            SmallRyeHealthHandler healthHandler = (SmallRyeHealthHandler) os[5];
            // First of six registrations, and each gets its own BasicRoute and handler instance,
            // with no object shared between routes.
            vertxHttpRecorder.addRoute((RuntimeValue) healthRouter, healthRoute, healthHandler, HandlerType.BLOCKING);
            os[6] = new BasicRoute();
            BasicRoute basicRoute1 = (BasicRoute) os[6];
            // Paths are full strings: each subroute repeats the "/health" prefix rather than being
            // nested under the first route.
            basicRoute1.setPath("/health/live");
            os[7] = basicRoute1;
            os[8] = new SmallRyeLivenessHandler();
            SmallRyeLivenessHandler smallRyeLivenessHandler = (SmallRyeLivenessHandler) os[8];
            os[9] = smallRyeLivenessHandler;
            Object livenessRouter = context.getValue("proxykey73");
            BasicRoute livenessRoute = (BasicRoute) os[7];
            SmallRyeLivenessHandler livenessHandler = (SmallRyeLivenessHandler) os[9];
            vertxHttpRecorder.addRoute((RuntimeValue) livenessRouter, livenessRoute, livenessHandler, HandlerType.BLOCKING);
            os[10] = new BasicRoute();
            BasicRoute basicRoute2 = (BasicRoute) os[10];
            basicRoute2.setPath("/health/ready");
            os[11] = basicRoute2;
            os[12] = new SmallRyeReadinessHandler();
            SmallRyeReadinessHandler smallRyeReadinessHandler = (SmallRyeReadinessHandler) os[12];
            os[13] = smallRyeReadinessHandler;
            Object readinessRouter = context.getValue("proxykey73");
            BasicRoute readinessRoute = (BasicRoute) os[11];
            SmallRyeReadinessHandler readinessHandler = (SmallRyeReadinessHandler) os[13];
            // All six routes pass HandlerType.BLOCKING, so changing the type here affects only the
            // readiness route.
            vertxHttpRecorder.addRoute((RuntimeValue) readinessRouter, readinessRoute, readinessHandler, HandlerType.BLOCKING);
            os[14] = new BasicRoute();
            BasicRoute basicRoute3 = (BasicRoute) os[14];
            basicRoute3.setPath("/health/group");
            os[15] = basicRoute3;
            os[16] = new SmallRyeHealthGroupHandler();
            SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = (SmallRyeHealthGroupHandler) os[16];
            os[17] = smallRyeHealthGroupHandler;
            Object groupRouter = context.getValue("proxykey73");
            BasicRoute groupRoute = (BasicRoute) os[15];
            SmallRyeHealthGroupHandler groupHandler = (SmallRyeHealthGroupHandler) os[17];
            vertxHttpRecorder.addRoute((RuntimeValue) groupRouter, groupRoute, groupHandler, HandlerType.BLOCKING);
            os[18] = new BasicRoute();
            BasicRoute basicRoute4 = (BasicRoute) os[18];
            basicRoute4.setPath("/health/well");
            os[19] = basicRoute4;
            os[20] = new SmallRyeWellnessHandler();
            SmallRyeWellnessHandler smallRyeWellnessHandler = (SmallRyeWellnessHandler) os[20];
            os[21] = smallRyeWellnessHandler;
            Object wellnessRouter = context.getValue("proxykey73");
            BasicRoute wellnessRoute = (BasicRoute) os[19];
            SmallRyeWellnessHandler wellnessHandler = (SmallRyeWellnessHandler) os[21];
            vertxHttpRecorder.addRoute((RuntimeValue) wellnessRouter, wellnessRoute, wellnessHandler, HandlerType.BLOCKING);
            os[22] = new BasicRoute();
            BasicRoute basicRoute5 = (BasicRoute) os[22];
            basicRoute5.setPath("/health/started");
            os[23] = basicRoute5;
            os[24] = new SmallRyeStartupHandler();
            SmallRyeStartupHandler smallRyeStartupHandler = (SmallRyeStartupHandler) os[24];
            os[25] = smallRyeStartupHandler;
            Object startupRouter = context.getValue("proxykey73");
            BasicRoute startupRoute = (BasicRoute) os[23];
            SmallRyeStartupHandler startupHandler = (SmallRyeStartupHandler) os[25];
            // Last registration; after it, the router under "proxykey73" has gained all six health
            // routes for finalizeRouter to mount.
            vertxHttpRecorder.addRoute((RuntimeValue) startupRouter, startupRoute, startupHandler, HandlerType.BLOCKING);
            return;
        }
    }
}
