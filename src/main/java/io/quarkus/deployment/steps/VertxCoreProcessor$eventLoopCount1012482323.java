/*
 * Computes the event loop thread count by calling calculateEventLoopThreads with the
 * VertxConfiguration held by Config. It stores the result in the StartupContext under proxykey17
 * for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        // Three slots are enough because deploy_0 writes no index above 2: the recorder goes in
        // slot 0 and the configuration in slot 2.
        deploy_0(context, new java.lang.Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // VertxCoreRecorder
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // RunTimeConfig
        results[2] = Config.VertxConfiguration;

        // VertxCoreRecorder::calculateEventLoopThreads
        context.putValue("proxykey17", ((VertxCoreRecorder) results[0]).calculateEventLoopThreads((VertxConfiguration) results[2]));
    }
}
