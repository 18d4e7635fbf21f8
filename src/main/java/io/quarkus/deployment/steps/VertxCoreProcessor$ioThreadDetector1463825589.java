/*
 * Obtains the IO thread detector from VertxCoreRecorder.detector and publishes it in the
 * StartupContext under proxykey23. It reads no configuration and no earlier context values, so it
 * does not depend on any of the other tasks shown running first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new java.lang.Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // VertxCoreRecorder
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // VertxCoreRecorder::detector
        context.putValue("proxykey23", ((VertxCoreRecorder) results[0]).detector());
    }
}
