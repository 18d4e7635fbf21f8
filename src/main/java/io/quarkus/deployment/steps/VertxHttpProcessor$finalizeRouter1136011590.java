/*
 * Completes the main HTTP router during startup. It mounts the framework router under "/q/" on the
 * main router and wraps the handler stored under "proxykey28" into a single filter with priority
 * 300. It then passes that filter list to VertxHttpRecorder.finalizeRouter, along with the
 * routers, bean container, route consumer, Vert.x supplier, executor and configuration. The
 * routers are read from the StartupContext, so the tasks that store "proxykey44", "proxykey45" and
 * "proxykey73" must run before this one. The graceful shutdown handler is the exception: this task
 * creates it under "proxykey75" and reads it back itself.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Eleven slots: indexes 0 and 2 through 10 hold intermediates, and nothing writes index 1.
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            os[9] = Config.HttpBuildTimeConfig;
            os[10] = Config.HttpConfiguration;
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) os[9];
            HttpConfiguration httpConfiguration = (HttpConfiguration) os[10];
            RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue(httpConfiguration);
            os[0] = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
            VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) os[0];
            // Stored in the context first, then read back further down as the
            // GracefulShutdownFilter argument of finalizeRouter, so this put has to stay ahead of
            // that lookup.
            context.putValue("proxykey75", vertxHttpRecorder.createGracefulShutdownHandler());
            Object mainRouter = context.getValue("proxykey44");
            Object frameworkRouter = context.getValue("proxykey73");
            // Both routers come from earlier tasks, and the framework router is mounted under the
            // "/q/" prefix of the main router before finalizeRouter runs.
            vertxHttpRecorder.mountFrameworkRouter((RuntimeValue) mainRouter, (RuntimeValue) frameworkRouter, "/q/");
            // A list sized for one element, because the only filter it receives is the handler
            // from "proxykey28" at priority 300.
            os[4] = new ArrayList(1);
            os[2] = new Filters.SimpleFilter();
            Filters.SimpleFilter filter = (Filters.SimpleFilter) os[2];
            filter.setHandler((Handler) context.getValue("proxykey28"));
            filter.setPriority(300);
            os[3] = filter;
            List list = (List) os[4];
            list.add(os[3]);
            os[5] = list;
            os[6] = Config.LiveReloadConfig;
            os[7] = Optional.empty();
            os[8] = Config.ShutdownConfig;
            Object beanContainer = context.getValue("proxykey63");
            Object routeConsumer = context.getValue("proxykey69");
            List filterList = (List) os[5];
            Object vertxSupplier = context.getValue("proxykey36");
            LiveReloadConfig liveReloadConfig = (LiveReloadConfig) os[6];
            Optional optionalValue = (Optional) os[7];
            Object mutinyRouter = context.getValue("proxykey45");
            Object gracefulShutdownFilter = context.getValue("proxykey75");
            ShutdownConfig shutdownConfig = (ShutdownConfig) os[8];
            Object executor = context.getValue("proxykey34");
            // The root path "/", LaunchMode.NORMAL, the false flag and the null argument are
            // constants here and are not read from configuration or from the context.
            vertxHttpRecorder.finalizeRouter((BeanContainer) beanContainer, (Consumer) routeConsumer, filterList, (Supplier) vertxSupplier, liveReloadConfig, optionalValue, (RuntimeValue) mainRouter, (RuntimeValue) mutinyRouter, "/", LaunchMode.NORMAL, false, null, (GracefulShutdownFilter) gracefulShutdownFilter, shutdownConfig, (Executor) executor);
            return;
        }
    }
}
