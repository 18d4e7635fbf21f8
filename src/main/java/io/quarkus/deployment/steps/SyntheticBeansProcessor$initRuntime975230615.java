/*
 * Registers the runtime instances of synthetic beans with ArcRecorder. It reads objects that
 * earlier startup tasks stored in the StartupContext and wraps two of them as suppliers. It then
 * passes a map from bean identifier to value to initRuntimeSupplierBeans. The Vertx value
 * (proxykey36) and the two EventLoopGroup values (proxykey41, proxykey42) come from
 * VertxCoreProcessor.build, so that task has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The array passes intermediate objects between the statements of deploy_0, so its size
        // must cover the highest index written, which is 3.
        deploy_0(context, new java.lang.Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // ArcRecorder
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();

        // Wrap runtime values produced by earlier steps as suppliers
        context.putValue("proxykey56", ((ArcRecorder) results[0]).createSupplier((RuntimeValue) context.getValue("proxykey44")));
        // Both suppliers are stored back into the context so the two Router entries below can read
        // them by key, which is why these putValue calls come before those getValue calls.
        context.putValue("proxykey57", ((ArcRecorder) results[0]).createSupplier((RuntimeValue) context.getValue("proxykey45")));

        // Runtime instances of synthetic beans, keyed by bean identifier
        results[2] = new HashMap<>();

        ((HashMap) results[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey42"));

        ((HashMap) results[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey36"));

        ((HashMap) results[2]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey57"));

        ((HashMap) results[2]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey38"));

        ((HashMap) results[2]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey56"));

        ((HashMap) results[2]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey16"));

        ((HashMap) results[2]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));

        ((HashMap) results[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey41"));

        // Slot 3 refers to the same HashMap rather than a copy, so every entry put above reaches
        // initRuntimeSupplierBeans.
        results[3] = results[2];

        ((ArcRecorder) results[0]).initRuntimeSupplierBeans((Map) results[3]);
    }
}
