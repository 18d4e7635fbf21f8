package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores the message bundle context supplier under proxykey48 in static init, for
 * SyntheticBeansProcessor initStatic to read. The project has no message bundles, so both maps are
 * empty.
 */
public class MessageBundleProcessor$createContext101827374 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MessageBundleProcessor.createContext");
        deploy_0(context, new java.lang.Object[4]);
    }

    /**
     * ApplicationImpl's static block runs this before initStatic, which reads proxykey48; if it
     * ran later, that key would not yet be stored there. Each map is a fresh instance that nothing
     * else shares.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // MessageBundleRecorder
        results[0] = new io.quarkus.qute.runtime.MessageBundleRecorder();

        // Empty map of message templates
        results[2] = new HashMap<>();

        // Empty map of bundle interfaces
        results[3] = new HashMap<>();

        // MessageBundleRecorder::createContext
        context.putValue("proxykey48", ((MessageBundleRecorder) results[0]).createContext((Map) results[2], (Map) results[3]));
    }
}
