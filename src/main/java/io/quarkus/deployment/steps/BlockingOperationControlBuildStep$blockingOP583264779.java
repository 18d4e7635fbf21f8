package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the IO thread detector under proxykey23 to BlockingOperationControl, so that blocking is
 * refused on the Vert.x event loop threads.
 */
public class BlockingOperationControlBuildStep$blockingOP583264779 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // Slot 1 is never used; the list lives in slot 2.
        deploy_0(context, new java.lang.Object[3]);
    }

    /**
     * proxykey23 has to be stored by an earlier task, so doStart must keep this task after the
     * ones that store it.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // BlockingOperationRecorder
        results[0] = new io.quarkus.runtime.BlockingOperationRecorder();

        // The detectors: only the Vert.x one
        results[2] = new ArrayList<>();
        ((List) results[2]).add(context.getValue("proxykey23"));

        // BlockingOperationRecorder::control
        ((BlockingOperationRecorder) results[0]).control((List) results[2]);
    }
}
