/*
 * Configures Vert.x through VertxRecorder.configureVertx with the Vert.x supplier, the shutdown
 * context and two empty maps. It then forces Vert.x to start and stores the result of forceStart
 * under "proxykey51" in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            os[0] = new VertxRecorder();
            // Both maps are created empty and nothing is added before configureVertx, so this task
            // passes no message consumer configurations or codecs.
            os[2] = new HashMap();
            os[3] = os[2];
            os[4] = new HashMap();
            os[5] = os[4];
            Object vertxSupplier = context.getValue("proxykey36");
            HashMap messageConsumerConfigurations = (HashMap) os[3];
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            HashMap codecByClass = (HashMap) os[5];
            VertxRecorder vertxRecorder = (VertxRecorder) os[0];
            vertxRecorder.configureVertx((Supplier) vertxSupplier, messageConsumerConfigurations, LaunchMode.NORMAL, (ShutdownContext) shutdownContext, codecByClass);
            // The supplier is looked up again from "proxykey36" instead of reusing vertxSupplier,
            // which was read from the same key.
            context.putValue("proxykey51", vertxRecorder.forceStart((Supplier) context.getValue("proxykey36")));
            return;
        }
    }
}
