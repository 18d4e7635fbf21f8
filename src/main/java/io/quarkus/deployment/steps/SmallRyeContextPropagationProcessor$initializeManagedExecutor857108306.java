package io.quarkus.deployment.steps;

import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Stores the SmallRyeManagedExecutor supplier under proxykey38, which SyntheticBeansProcessor
 * initRuntime reads. The executor under proxykey34 has to be stored before this runs.
 */
public class SmallRyeContextPropagationProcessor$initializeManagedExecutor857108306 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.initializeManagedExecutor");
        // Only slot 0 is used.
        deploy_0(context, new java.lang.Object[2]);
    }

    /**
     * doStart runs this after ThreadPoolSetup's task and right before initRuntime, which reads
     * proxykey38. A value under proxykey34 that is not an ExecutorService fails the cast with
     * ClassCastException.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // SmallRyeContextPropagationRecorder
        results[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();

        // SmallRyeContextPropagationRecorder::initializeManagedExecutor
        context.putValue("proxykey38", ((SmallRyeContextPropagationRecorder) results[0]).initializeManagedExecutor((ExecutorService) context.getValue("proxykey34")));
    }
}
