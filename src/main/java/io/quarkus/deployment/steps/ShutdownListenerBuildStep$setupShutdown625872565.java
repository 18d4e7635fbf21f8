package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the graceful shutdown filter that finalizeRouter stores under proxykey75 to the shutdown
 * listeners, which Application.stop runs.
 */
public class ShutdownListenerBuildStep$setupShutdown625872565 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new java.lang.Object[4]);
    }

    /**
     * proxykey75 is stored by finalizeRouter, which doStart runs right before this task; any
     * earlier and the key would not yet be stored. The filter is the only listener, so nothing
     * else hears shutdown through this list.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // RunTimeConfig
        results[2] = Config.ShutdownConfig;

        // ShutdownRecorder
        results[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder((ShutdownConfig) results[2]);

        // The listeners: only the graceful shutdown filter
        results[3] = new ArrayList<>();
        ((List) results[3]).add(context.getValue("proxykey75"));

        // ShutdownRecorder::setListeners
        ((ShutdownRecorder) results[0]).setListeners((List) results[3]);
    }
}
