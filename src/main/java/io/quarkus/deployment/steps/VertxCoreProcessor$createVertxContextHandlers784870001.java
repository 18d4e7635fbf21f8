/*
 * Creates the execution context handler from VertxCoreRecorder and stores it under proxykey19.
 * ThreadPoolSetup.createExecutor reads it from there as the ContextHandler passed to setupRunTime,
 * so this task has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, new java.lang.Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // VertxCoreRecorder
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // VertxCoreRecorder::executionContextHandler
        context.putValue("proxykey19", ((VertxCoreRecorder) results[0]).executionContextHandler());
    }
}
