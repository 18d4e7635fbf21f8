/*
 * Creates a thread factory for launch mode NORMAL and stores it under proxykey25.
 * ThreadPoolSetup.createExecutor reads it from there as the ThreadFactory for setupRunTime, so
 * this task must run before the executor is built.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, new java.lang.Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // VertxCoreRecorder
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // VertxCoreRecorder::createThreadFactory
        context.putValue("proxykey25", ((VertxCoreRecorder) results[0]).createThreadFactory(LaunchMode.NORMAL));
    }
}
