package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores the template engine's context supplier under proxykey54 in static init, for
 * SyntheticBeansProcessor initStatic to read. The project has no templates, so every list and map
 * is empty.
 */
public class QuteProcessor$createContext1122753858 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("QuteProcessor.createContext");
        deploy_0(context, new java.lang.Object[4]);
    }

    /**
     * The same list object fills four parameters, so it has to stay empty: an entry added to it
     * would show up as a resolver, a path, a tag and an initializer at once. This runs first in
     * static init.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // QuteRecorder
        results[0] = new io.quarkus.qute.runtime.QuteRecorder();

        // Empty list, passed for the resolvers, template paths, tags and initializers
        results[2] = new ArrayList<>();

        // Empty map of template variants
        results[3] = new HashMap<>();

        // QuteRecorder::createContext
        context.putValue("proxykey54", ((QuteRecorder) results[0]).createContext((List) results[2], (List) results[2], (List) results[2], (Map) results[3], (List) results[2]));
    }
}
