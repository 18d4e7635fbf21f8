package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Stores the CORS handler under proxykey28, which finalizeRouter installs as its priority-300
 * filter. The handler is null unless quarkus.http.cors is true, and finalizeRouter skips it then.
 */
public class CORSProcessor$corsHandler813723180 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("CORSProcessor.corsHandler");
        deploy_0(context, new java.lang.Object[3]);
    }

    /**
     * Config's static block fills the configuration on first use, so the CORS settings come from
     * that one read. doStart has to run this before finalizeRouter, which reads proxykey28.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // RunTimeConfig
        results[2] = Config.HttpConfiguration;

        // CORSRecorder
        results[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder((HttpConfiguration) results[2]);

        // CORSRecorder::corsHandler
        context.putValue("proxykey28", ((CORSRecorder) results[0]).corsHandler());
    }
}
