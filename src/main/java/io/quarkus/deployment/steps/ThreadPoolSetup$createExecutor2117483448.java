/*
 * Builds the executor service. The ExecutorRecorder is created with the ThreadPoolConfig held by
 * Config, and setupRunTime receives the shutdown context, launch mode NORMAL, the thread factory
 * under proxykey25 and the context handler under proxykey19. Those two values come from
 * VertxCoreProcessor.createVertxThreadFactory and createVertxContextHandlers, which must therefore
 * run first. The result goes under proxykey34, where VertxCoreProcessor.build reads it as an
 * ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new java.lang.Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // RunTimeConfig
        results[2] = Config.ThreadPoolConfig;

        // ExecutorRecorder
        results[0] = new io.quarkus.runtime.ExecutorRecorder((ThreadPoolConfig) results[2]);

        // ExecutorRecorder::setupRunTime
        context.putValue("proxykey34", ((ExecutorRecorder) results[0]).setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, (ThreadFactory) context.getValue("proxykey25"), (ContextHandler) context.getValue("proxykey19")));
    }
}
