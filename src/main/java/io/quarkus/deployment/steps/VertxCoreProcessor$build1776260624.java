/*
 * Configures Vert.x at startup. configureVertx takes the VertxConfiguration from Config, launch
 * mode NORMAL, the shutdown context, an empty list and the ExecutorService stored under proxykey34
 * by ThreadPoolSetup.createExecutor, and its result is stored under proxykey36. The same recorder
 * then supplies the main and boss objects under proxykey41 and proxykey42.
 * SyntheticBeansProcessor.initRuntime maps those two to EventLoopGroup bean identifiers.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new java.lang.Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // VertxCoreRecorder
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // RunTimeConfig
        results[2] = Config.VertxConfiguration;

        // Empty list passed to configureVertx
        results[3] = new ArrayList<>();
        // Slot 4 refers to the same ArrayList, so configureVertx receives a list with no elements.
        results[4] = results[3];

        // VertxCoreRecorder::configureVertx
        context.putValue("proxykey36", ((VertxCoreRecorder) results[0]).configureVertx((VertxConfiguration) results[2], LaunchMode.NORMAL, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (List) results[4], (ExecutorService) context.getValue("proxykey34")));

        // VertxCoreRecorder::mainSupplier
        context.putValue("proxykey41", ((VertxCoreRecorder) results[0]).mainSupplier());

        // VertxCoreRecorder::bossSupplier
        context.putValue("proxykey42", ((VertxCoreRecorder) results[0]).bossSupplier());
    }
}
