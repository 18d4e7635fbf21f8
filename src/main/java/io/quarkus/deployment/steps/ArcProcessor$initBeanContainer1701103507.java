package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the bean container in static init and stores it under proxykey63, which finalizeRouter
 * reads as its BeanContainer.
 */
public class ArcProcessor$initBeanContainer1701103507 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initBeanContainer");
        // Only slots 0 to 2 are filled; slot 3 is never written.
        deploy_0(context, new java.lang.Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // Any failure, checked or not, is rethrown unwrapped, so the catch in doStart logs the
        // original Throwable.
        try {
            // ArcRecorder
            results[0] = new io.quarkus.arc.runtime.ArcRecorder();

            // ArcRecorder::initContainer, with no current context factory
            results[1] = ((ArcRecorder) results[0]).initContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), null);

            // No bean container listeners
            results[2] = new ArrayList<>();

            // ArcRecorder::initBeanContainer
            context.putValue("proxykey63", ((ArcRecorder) results[0]).initBeanContainer((ArcContainer) results[1], (List) results[2]));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so t is thrown as it is; the return type only lets callers
        // write throw.
        throw (T) t;
    }
}
